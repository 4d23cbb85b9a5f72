/*
 * Shows a screen that loads a description text from the server into a text view, with a retry
 * dialog on failure. onCreate binds the layout, builds the dialog and starts apiRequest. The
 * request's callbacks switch the bound loading flag, fill the text or show the dialog, and on a
 * 403 record a logout flag. onBackPressed returns that flag to the caller as a result extra. A
 * receiver registered in onResume closes the screen on a "notificationOpen" broadcast, and
 * onDestroy cancels the request and unregisters the receiver.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityAboutBinding;
import ir.braderix.robinfood.models.About;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.util.concurrent.TimeUnit;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private ObservableInt status = new ObservableInt(-1);
    private static final String TAG = "SurveyActivity";
    @BindView(R.id.textView7)
    TextView aboutText;
    private Toast toast;
    private MaterialDialog refreshDialog;

    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * True from subscription until a result or error arrives; it is passed to the layout binding
     * in onCreate and checked by apiRequest to drop a second request while one is running.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Holds the running request's subscription so onDestroy can cancel it.
     */
    private Disposable apiD;
    /**
     * Set only by a 403 response; onBackPressed hands it back to the caller under the "logout"
     * extra.
     */
    private boolean logout = false;

    /**
     * Closes this screen when a broadcast with action "notificationOpen" arrives; null actions are
     * ignored.
     */
    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen")) {
                AboutActivity.this.finish();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context through ViewPump lets its interceptors act on views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set true here and reset to false in onDestroy, so it stays true for this screen's
        // lifetime.
        MyApp.setInOtherActivity(true);
        ((ActivityAboutBinding) DataBindingUtil.setContentView(this, R.layout.activity_about)).setLoading(loading);
        // Must come after setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        // One dialog is built and reused for every failure: the positive button retries
        // apiRequest, the negative one leaves through onBackPressed. Because it is not cancelable,
        // the user must pick one of the two.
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

        // Tints the spinner white with SRC_IN, keeping the drawable's shape but replacing its
        // colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN);

        apiRequest();
    }


    @Override
    public void onBackPressed() {
        // The result is always RESULT_CANCELED; the caller learns only the logout extra from it.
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
        // The receiver is registered on each resume and unregistered only in onDestroy.
        registerReceiver(notificationR, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops callbacks from touching views after the activity is gone.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        MyApp.setInOtherActivity(false);
        unregisterReceiver(notificationR);
    }

    @OnClick(R.id.imgBack)
    public void closeSurvey(View view) {
        if (view.getId() == R.id.imgBack) {
            Constants.hideSoftKeyboard(this);
            onBackPressed();
        }
    }


    private void apiRequest() {
        // A retry tapped while a request is already running returns here without starting another.
        if (loading.get()) {
            return;
        }

        userInterface.getAbout()
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading turns true on subscription, before any result, so the guard
                        // above takes effect at once.
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Cleared first so a retry from the dialog can pass the loading guard.
                        loading.set(false);
                        try {
                            // The result is parsed as About; malformed JSON is caught and treated
                            // like a network failure by showing the retry dialog.
                            About about = gson.fromJson(resultModel.getResult(), About.class);
                            aboutText.setText(about.getDescription());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // Only 403 leaves the screen with logout set; every other HTTP code and
                        // every non-HTTP error, such as a timeout, shows the retry dialog.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            switch (httpException.code()) {
                                case 403:
                                    logout = true;
                                    onBackPressed();
                                    break;
                                case 404:

                                    refreshDialog.show();
                                    break;
                                case 409:

                                    refreshDialog.show();
                                    break;
                                case 500:
                                    refreshDialog.show();
                                    break;
                                case 504:

                                    refreshDialog.show();
                                    break;
                                default:

                                    refreshDialog.show();
                            }
                        } else {
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Shows a custom short toast whose colours depend on type: 1 error, 2 success, 3 warning,
     * anything else the default pair. Any toast still showing is cancelled first, so only one is
     * visible at a time.
     */
    public void makeToast(String message, int type) {
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
        }
        int textColor, bgColor;
        switch (type) {
            case 1:/*Error*/
                textColor = ContextCompat.getColor(this, R.color.txtToastError);
                bgColor = ContextCompat.getColor(this, R.color.bgToastError);
                break;
            case 2: /*Success*/
                textColor = ContextCompat.getColor(this, R.color.txtToastSuccess);
                bgColor = ContextCompat.getColor(this, R.color.bgToastSuccess);
                break;
            case 3: /*Warning*/
                textColor = ContextCompat.getColor(this, R.color.bgToastWarning);
                bgColor = ContextCompat.getColor(this, R.color.txtToastWarning);
                break;
            default:/*default*/
                textColor = ContextCompat.getColor(this, R.color.bgToastDefault);
                bgColor = ContextCompat.getColor(this, R.color.txtToastDefault);
                break;
        }
        View toastLayout;
        ConstraintLayout container;
        TextView txtMessage;
        // The template layout supplies the toast's view; its container and message are then
        // coloured and filled.
        toastLayout = getLayoutInflater().inflate(R.layout.template_toast, (ViewGroup) findViewById(R.id.clToast));
        container = toastLayout.findViewById(R.id.clToast);
        container.setBackgroundColor(bgColor);
        txtMessage = (TextView) toastLayout.findViewById(R.id.textView22);
        txtMessage.setText(message);
        txtMessage.setTextColor(textColor);
        // The application context lets the toast outlive this activity for its short duration.
        this.toast = new Toast(getApplicationContext());
        this.toast.setDuration(Toast.LENGTH_SHORT);
        this.toast.setView(toastLayout);
        this.toast.show();
    }

}
