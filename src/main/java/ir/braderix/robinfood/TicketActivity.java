/*
 * Lets a user submit a support request made of a title, a department id and a body text. The three
 * fields are validated when the send button is pressed, then sent through
 * UserInterface.sendSupport on a background thread, with results handled on the main thread. A
 * successful reply is returned to the caller as JSON in a RESULT_OK extra. A 403 returns
 * RESULT_CANCELED with a logout flag, and other failures show a coloured custom toast. The bound
 * loading flag tracks the request while it runs, a notificationOpen broadcast closes the screen,
 * and MyApp's in-other-activity flag is set on create and cleared on destroy.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivityTicketBinding;
import ir.braderix.robinfood.models.Ticket;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;
import java.util.List;

public class TicketActivity extends AppCompatActivity {
    private Disposable apiD;
    private Toast toast;
    private User user = MyApp.getUser_2();
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * The order of this list matters: index 0 is the title, 1 the department id and 2 the body.
     * Both onClick and apiRequest depend on these positions.
     */
    @BindViews({R.id.editText, R.id.editText2, R.id.editText3})
    List<TextInputEditText> editTexts;
    /**
     * Finishes the activity when a broadcast with action notificationOpen arrives. The null check
     * covers intents that carry no action.
     */
    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null)
                if (intent.getAction().equals("notificationOpen"))
                    finish();
        }
    };
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * Shared with the layout through binding.setLoading. It is set to true when the request is
     * subscribed and back to false on a response or an error.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views of
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.setInOtherActivity(true);
        // The content view is set through DataBindingUtil before ButterKnife.bind, because binding
        // looks up views in the window that this call fills.
        ActivityTicketBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
        binding.setLoading(loading);
        ButterKnife.bind(this);
        // Tints the spinner's indeterminate drawable white with SRC_IN, which keeps its shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onBackPressed() {
        Constants.hideSoftKeyboard(this);
        // Both the back key and imgBack end here, reporting RESULT_CANCELED with no data intent.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        // The receiver registered here is removed in onDestroy.
        registerReceiver(notificationR, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.setInOtherActivity(false);
        unregisterReceiver(notificationR);
    }

    @OnTouch(R.id.clMain)
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(this);
            editTexts.get(0).clearFocus();
            editTexts.get(1).clearFocus();
            editTexts.get(2).clearFocus();
        }
        return false;
    }

    @OnClick({R.id.imgBack, R.id.textView27})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.textView27:
                String title = Constants.enNumber(editTexts.get(0).getText().toString());
                String text = Constants.enNumber(editTexts.get(2).getText().toString());

                // Checks run in order and stop at the first failure: an empty title, then a title
                // that Constants.isEnglish(title, true) accepts, then an empty body. Each failure
                // shows an error toast and focuses the field at fault with the keyboard open. The
                // department field is not validated here.
                if (title.isEmpty()) {
                    makeToast(getString(R.string.enterSupportTitle), 1);
                    editTexts.get(0).requestFocus();
                    Constants.openSoftKeyboard(this, editTexts.get(0));
                } else if (Constants.isEnglish(title, true)) {
                    makeToast(getString(R.string.wrongSupportTitle), 1);
                    editTexts.get(0).requestFocus();
                    editTexts.get(0).setSelection(title.length());
                    Constants.openSoftKeyboard(this, editTexts.get(0));
                } else if (text.isEmpty()) {
                    makeToast(getString(R.string.enterSupportText), 1);
                    editTexts.get(2).requestFocus();
                    Constants.openSoftKeyboard(this, editTexts.get(2));
                } else {
                    Constants.hideSoftKeyboard(this);
                    apiRequest();
                }
                break;
        }
    }

    private void apiRequest() {
        // The fields are read again here rather than reusing the values checked in onClick.
        String title = Constants.enNumber(editTexts.get(0).getText().toString());
        // An empty department field, or a number too long for an int, sends 0.
        int depId;
        // Integer.valueOf also throws on any other text it cannot parse, and that case likewise
        // ends as 0.
        try {
            depId = editTexts.get(1).getText().toString().isEmpty() ? 0 : Integer.valueOf(Constants.enNumber(editTexts.get(1).getText().toString()));
        } catch (NumberFormatException e) {
            depId = 0;
        }
        String text = Constants.enNumber(editTexts.get(2).getText().toString());

        // Each subscription runs on a new thread. Callbacks are delivered on the main thread so
        // they can update views, show toasts and finish the activity.
        userInterface.sendSupport(depId, title, text)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in apiD, and the loading state is shown as soon
                        // as the subscription starts.
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // loading is cleared before parsing, so the spinner stops whether or not
                        // the JSON check passes.
                        loading.set(false);
                        try {
                            // parsed only to check that the result is a valid ticket
                            Ticket ticket = gson.fromJson(resultModel.getResult(), Ticket.class);
                            Intent intent = new Intent();
                            // The caller receives the raw result JSON string under the "json"
                            // extra, not the parsed Ticket.
                            intent.putExtra("json", resultModel.getResult().toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (JsonSyntaxException e) {
                            // A result that does not map to Ticket leaves the screen open with a
                            // connection-error toast.
                            makeToast(getString(R.string.connectionError), 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // HTTP status errors are handled by code. Any other Throwable, such as a
                        // network failure, shows the internetError message instead.
                        if (e instanceof HttpException) {
                            switch (((HttpException) e).code()) {
                                case 500:
                                    try {
                                        // On a 500 the error body is parsed as MsgModel and its
                                        // message is shown. A null parse result, an unreadable
                                        // body or malformed JSON all fall back to connectionError.
                                        String error = ((HttpException) e).response().errorBody().string();
                                        MsgModel message = gson.fromJson(error, MsgModel.class);
                                        makeToast(message != null ? message.getMessage() : getString(R.string.connectionError), 1);
                                    } catch (IOException | JsonSyntaxException ignored) {
                                        makeToast(getString(R.string.connectionError), 1);
                                    }
                                    break;
                                case 403:
                                    // On 403 a "logout" flag is set on the cancel result and the
                                    // activity finishes, so the caller sees it at once.
                                    Intent i = new Intent();
                                    i.putExtra("logout", true);
                                    setResult(RESULT_CANCELED, i);
                                    finish();
                                    break;
                                // Any other status code gets the generic connection-error toast.
                                default:
                                    makeToast(getString(R.string.connectionError), 1);
                                    break;
                            }
                        } else
                            makeToast(getString(R.string.internetError), 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels any toast still showing, so only the newest message is visible. It then inflates
     * template_toast and colours it by errorType: 1 for error, 2 for success and 3 for warning.
     * Any other value keeps the default colour pair.
     */
    public void makeToast(String str, int errorType) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        int textColor = ContextCompat.getColor(this, R.color.bgToastDefault);
        int bgColor = ContextCompat.getColor(this, R.color.txtToastDefault);
        switch (errorType) {
            case 1:
                textColor = ContextCompat.getColor(this, R.color.txtToastError);
                bgColor = ContextCompat.getColor(this, R.color.bgToastError);
                break;
            case 2:
                textColor = ContextCompat.getColor(this, R.color.txtToastSuccess);
                bgColor = ContextCompat.getColor(this, R.color.bgToastSuccess);
                break;
            case 3:
                textColor = ContextCompat.getColor(this, R.color.bgToastWarning);
                bgColor = ContextCompat.getColor(this, R.color.txtToastWarning);
                break;
        }

        View toastView = getLayoutInflater().inflate(R.layout.template_toast,
                (ViewGroup) findViewById(R.id.clToast));

        ConstraintLayout constraintLayout = toastView.findViewById(R.id.clToast);
        constraintLayout.setBackgroundColor(bgColor);

        TextView textView = toastView.findViewById(R.id.textView22);
        textView.setText(str);
        textView.setTextColor(textColor);

        // The toast is built on the application context, and the inflated custom view replaces the
        // default toast layout.
        toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }
}
