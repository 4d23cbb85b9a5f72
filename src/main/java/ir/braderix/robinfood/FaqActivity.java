package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityFaqBinding;
import ir.braderix.robinfood.adapter.FaqAdapter;
import ir.braderix.robinfood.models.Faq;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Frequently asked questions; status is -1 until loaded, then 0 for an empty list (empty-state
 * views) and 1 otherwise.
 */
public class FaqActivity extends AppCompatActivity {

    private ActivityFaqBinding binding;
    private MaterialDialog refreshDialog;

    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableInt status = new ObservableInt(-1);
    private Disposable apiD;
    private boolean logout = false;

    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                FaqActivity.this.finish();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.setInOtherActivity(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.setLoading(loading);
        binding.setStatus(status);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.imgBack.setOnClickListener(v -> onBackPressed());

        refreshDialog = new MaterialDialog.Builder(this)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> apiRequest())
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> onBackPressed())
                .cancelable(false)
                .autoDismiss(true)
                .build();

        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN);

        apiRequest();
    }

    /**
     * Always RESULT_CANCELED; the "logout" extra tells the caller whether the token was refused.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("logout", logout);
        setResult(RESULT_CANCELED, intent);
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        registerReceiver(notificationR, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        MyApp.setInOtherActivity(false);
        unregisterReceiver(notificationR);
    }

    private void apiRequest() {
        if (loading.get()) {
            return;
        }

        userInterface.getFaq()
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        try {
                            Type listType = new TypeToken<List<Faq>>() {
                            }.getType();
                            List<Faq> list = gson.fromJson(resultModel.getResult(), listType);
                            binding.recyclerView.setAdapter(new FaqAdapter(list));
                            status.set(list.isEmpty() ? 0 : 1);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // A refused token (403) leaves with logout=true; every other error offers a retry.
                        if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                            logout = true;
                            onBackPressed();
                        } else {
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
