/*
 * Fetches the FAQ list from the server, parses the JSON string into Faq objects and hands them to
 * a RecyclerView adapter. It then sets status so the layout shows either the list or its empty
 * state.
 */
package ir.braderix.robinfood;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import ir.braderix.robinfood.databinding.ActivityFaqBinding;
import ir.braderix.robinfood.adapter.FaqAdapter;
import ir.braderix.robinfood.models.Faq;
import ir.braderix.robinfood.retrofit.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Frequently asked questions; status is -1 until loaded, then 0 for an empty list (empty-state
 * views) and 1 otherwise.
 */
public class FaqActivity extends ServerPageActivity {

    private ActivityFaqBinding binding;

    private ObservableInt status = new ObservableInt(-1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.setLoading(loading);
        binding.setStatus(status);
        // The layout manager is set here, before show adds the adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initPage(binding.imgBack, binding.progressBar);
    }

    @Override
    protected Observable<ResultModel> request() {
        return userInterface.getFaq();
    }

    @Override
    protected void show(String result) {
        // TypeToken keeps the List<Faq> element type, which a plain class literal would lose, so
        // Gson builds Faq objects instead of maps.
        Type listType = new TypeToken<List<Faq>>() {
        }.getType();
        List<Faq> list = gson.fromJson(result, listType);
        binding.recyclerView.setAdapter(new FaqAdapter(list));
        status.set(list.isEmpty() ? 0 : 1);
    }
}
