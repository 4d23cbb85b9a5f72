package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityContactBinding;
import ir.braderix.robinfood.databinding.TemplateContactInfoBinding;
import ir.braderix.robinfood.models.ContactInfo;
import ir.braderix.robinfood.models.TitleValue;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Contact page: a row per phone, e-mail and address, each opening the app that handles it, and a
 * row per social link the server gives.
 */
public class ContactActivity extends AppCompatActivity {

    private ActivityContactBinding binding;
    private MaterialDialog refreshDialog;

    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    private ObservableBoolean loading = new ObservableBoolean(false);
    private Disposable apiD;
    private boolean logout = false;

    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                ContactActivity.this.finish();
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        binding.setLoading(loading);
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

        userInterface.getContact()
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
                            showContact(gson.fromJson(resultModel.getResult(), ContactInfo.class));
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

    private void showContact(ContactInfo contactInfo) {
        binding.setItem(contactInfo);
        binding.linear.removeAllViews();
        addRows(contactInfo.getTel(), android.R.drawable.ic_menu_call, Intent.ACTION_DIAL, "tel:");
        addRows(contactInfo.getEmail(), android.R.drawable.ic_dialog_email, Intent.ACTION_SENDTO, "mailto:");
        addRows(contactInfo.getAddress(), android.R.drawable.ic_dialog_map, Intent.ACTION_VIEW, "geo:0,0?q=");
        binding.textView5.setOnClickListener(v -> openLink(contactInfo.getInstagram()));
        binding.textView6.setOnClickListener(v -> openLink(contactInfo.getTelegram()));
        binding.textView7.setOnClickListener(v -> openLink(contactInfo.getFacebook()));
        binding.textView8.setOnClickListener(v -> openLink(contactInfo.getTwitter()));
        binding.textView13.setOnClickListener(v -> openLink(contactInfo.getGoogle()));
        binding.frameLayout.setOnClickListener(v -> openLink("geo:" + contactInfo.getLat() + "," + contactInfo.getLon()
                + "?q=" + contactInfo.getLat() + "," + contactInfo.getLon()));
    }

    /**
     * A row shows "title : value"; tapping it starts action on the uri prefix followed by the bare
     * value.
     */
    private void addRows(List<TitleValue> items, int icon, String action, String uriPrefix) {
        if (items == null) {
            return;
        }
        for (TitleValue item : items) {
            item.setShowFull(false);
            String value = item.getValue();
            item.setShowFull(true);
            TemplateContactInfoBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.template_contact_info, binding.linear, true);
            row.setItem(item);
            row.imageView.setImageResource(icon);
            row.getRoot().setOnClickListener(v -> startActivity(new Intent(action, Uri.parse(uriPrefix + Uri.encode(value)))));
        }
    }

    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
