/*
 * Base for pages that fetch one server result and hand it to a subclass. A subclass sets its
 * layout in onCreate, then calls initPage, which builds the retry dialog and runs apiRequest.
 * apiRequest subscribes to request() and passes the result string to show on the main thread. The
 * loading flag is shared by every attempt, so only one call runs at a time, and apiD holds the
 * latest subscription for onDestroy to dispose. A 403 sets logout and leaves through
 * onBackPressed; other failures, and a JsonSyntaxException thrown by show, open the retry dialog,
 * whose buttons either call apiRequest again or leave.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.util.concurrent.TimeUnit;

/**
 * A More page that shows what one server call answers, as AboutActivity does: the loading flag, a
 * retry dialog, and "logout"=true back to the caller when the token is refused; it closes when a
 * notification is opened.
 */
public abstract class ServerPageActivity extends AppCompatActivity {

    /**
     * Subclasses can build their request() call from this client and parse show's string with
     * gson.
     */
    protected UserInterface userInterface = MyApp.getUserInterface();
    protected Gson gson = new Gson();
    /**
     * True from subscribe until onNext or onError; apiRequest ignores any call made while it is
     * set.
     */
    protected ObservableBoolean loading = new ObservableBoolean(false);
    private MaterialDialog refreshDialog;
    /**
     * Latest subscription, kept so onDestroy can stop a call still in flight and no callback
     * reaches a finished activity.
     */
    private Disposable apiD;
    /**
     * Set only by a 403 in apiRequest; onBackPressed always puts it in the result, true or false.
     */
    private boolean logout = false;

    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishing here skips onBackPressed, so no result is set and the caller gets
            // RESULT_CANCELED with no logout extra.
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                ServerPageActivity.this.finish();
            }
        }
    };

    /**
     * The page's server call.
     */
    protected abstract Observable<ResultModel> request();

    /**
     * Shows the call's result; a JsonSyntaxException offers a retry.
     */
    protected abstract void show(String result);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so views this activity inflates go through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Called from onCreate once the layout is set; starts the request.
     */
    protected void initPage(ImageView imgBack, ProgressBar progressBar) {
        // Cleared again in onDestroy, so the flag is on for as long as this page exists.
        MyApp.setInOtherActivity(true);
        imgBack.setOnClickListener(v -> onBackPressed());
        // Not cancelable, so the user must pick either retry or close; autoDismiss closes the
        // dialog after either button.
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
        // Tints the spinner white; SRC_IN keeps the drawable's shape and replaces only its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white),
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
        // apiD is null if nothing was ever subscribed, and an already disposed subscription is
        // left alone.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        MyApp.setInOtherActivity(false);
        unregisterReceiver(notificationR);
    }

    private void apiRequest() {
        // onSubscribe runs inside subscribe(), so loading is already true before the network call
        // starts, and a second retry tap is dropped.
        if (loading.get()) {
            return;
        }

        // The call runs on a new thread, each result is held 150 ms, and the callbacks run on the
        // main thread, where views may be touched.
        request()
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
                        // Cleared before show, so a retry started after show fails is not blocked
                        // by the guard in apiRequest.
                        loading.set(false);
                        try {
                            show(resultModel.getResult());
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

                    // Retrofit's call emits a single result, so nothing is left to do on
                    // completion.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
