/*
 * Fetches the terms from the server, parses them into an About object and renders its description
 * HTML in a WebView.
 */
package ir.braderix.robinfood;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;

import ir.braderix.robinfood.databinding.ActivityLawBinding;
import ir.braderix.robinfood.models.About;
import ir.braderix.robinfood.retrofit.ResultModel;

/**
 * Terms page: the server sends the text as HTML, shown in a WebView.
 */
public class LawActivity extends ServerPageActivity {

    private ActivityLawBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_law);
        binding.setLoading(loading);

        initPage(binding.imgBack, binding.progressBar);
    }

    @Override
    protected Observable<ResultModel> request() {
        return userInterface.getLaw();
    }

    @Override
    protected void show(String result) {
        About law = gson.fromJson(result, About.class);
        // A null base URL loads the page as about:blank; unlike loadData, this call needs no
        // percent-encoding of the HTML, and the UTF-8 argument keeps non-Latin text intact.
        binding.webView.loadDataWithBaseURL(null, law.getDescription(), "text/html", "UTF-8", null);
    }
}
