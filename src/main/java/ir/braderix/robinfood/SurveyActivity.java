/*
 * Loads the survey questions for one order, shows each as a numbered group of radio buttons, and
 * posts the chosen answers with an optional free-text description. onCreate requires an "orderId"
 * extra, hands the observable fields to the layout binding, and calls apiRequest; its result
 * drives initViews. sendSurvey then reads the checked button of each group by position, so
 * questionHolder's children must line up with mainList. The loading flag blocks a second request
 * while one runs. status stays -1 until a load succeeds, becomes 0 for an empty survey and 1 once
 * questions are shown. logout is handed back to the caller through onBackPressed.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.databinding.ActivitySurveyBinding;
import ir.braderix.robinfood.models.SurveyAnswer;
import ir.braderix.robinfood.models.SurveyJson;
import ir.braderix.robinfood.models.SurveyQuestion;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SurveyActivity extends AppCompatActivity {
    private final static String TAG = "SurveyActivity";
    /**
     * Set from the "orderId" extra; -1 means the extra was absent and the activity closes.
     */
    private int orderId;
    @BindView(R.id.textView)
    TextView textCount;
    @BindView(R.id.etDescription)
    TextInputEditText etDescription;
    @BindView(R.id.textView79)
    TextView btnSurvey;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textInput)
    TextInputLayout tilDescription;
    @BindView(R.id.linear)
    LinearLayout questionHolder;

    private Context context;
    /**
     * Current description length, bound to the layout and updated on every text change.
     */
    private ObservableInt descriptionLength = new ObservableInt(0);
    private Toast toast;
    private Typeface typeface, typefaceBold;
    private MaterialDialog refreshDialog;

    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * True while a request runs. apiRequest and sendSurvey both return early when it is set, and
     * the layout is bound to it.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Held so onDestroy can dispose the question request if it is still running.
     */
    private Disposable apiD;
    /**
     * Set on an HTTP 403 and returned as the "logout" extra so the caller can act on it.
     */
    private boolean logout = false;
    /**
     * Questions in display order; index i matches the i-th child of questionHolder.
     */
    private List<SurveyQuestion> mainList = new ArrayList<>();
    private ObservableInt status = new ObservableInt(-1);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the extras checks, so after an early finish it is onDestroy that resets it.
        MyApp.setInOtherActivity(true);
        Intent intent = getIntent();
        if (intent.getExtras() == null) {
            finish();
            return;
        }
        orderId = intent.getIntExtra("orderId", -1);
        // -1 is the default getIntExtra returns when "orderId" is absent, so such launches close
        // without showing the survey.
        if (orderId == -1) {
            finish();
            return;
        }
        context = this;
        // The three observables are set on the binding here; later set() calls on them update the
        // layout without touching the views directly.
        ActivitySurveyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_survey);
        binding.setDescriptionLength(descriptionLength);
        binding.setLoading(loading);
        binding.setStatus(status);
        ButterKnife.bind(this);

        // Shown on a failed question load. Try again repeats apiRequest, close goes back with
        // RESULT_CANCELED, and cancelable(false) forces one of the two.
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
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.IranSans));
        typefaceBold = Typeface.createFromAsset(getAssets(), getString(R.string.IranSansBold));
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        apiRequest();
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_CANCELED; the logout extra tells the caller whether this close
        // came from a 403.
        Intent i = new Intent();
        i.putExtra("logout", logout);
        setResult(RESULT_CANCELED, i);
        finish();
    }

    /**
     * Closes the survey when a "notificationOpen" broadcast arrives while the receiver is
     * registered.
     */
    private BroadcastReceiver notificationR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("notificationOpen"))
                finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        /*************************** BROADCAST ************************************/
        IntentFilter filter = new IntentFilter();
        filter.addAction("notificationOpen");
        registerReceiver(notificationR, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending question request so its callbacks do not run against a destroyed
        // activity.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
        MyApp.setInOtherActivity(false);
        // the receiver is not registered when onCreate finished early
        try {
            unregisterReceiver(notificationR);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @OnTextChanged(value = R.id.etDescription, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void descriptionChange(Editable editable) {
        // Feeds the bound counter; for example, typing "abc" sets descriptionLength to 3.
        descriptionLength.set(editable.length());
    }

    @OnClick({R.id.imgBack, R.id.textView79})
    public void closeSurvey(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                Constants.hideSoftKeyboard(this);
                onBackPressed();
                break;
            case R.id.textView79:
                Constants.hideSoftKeyboard(this);
                etDescription.clearFocus();
                tilDescription.clearFocus();
                sendSurvey();
                break;
        }
    }

    @OnTouch(R.id.constraint)
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN hides the keyboard. Returning false leaves the touch unconsumed, so the
        // rest of the layout still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(this);
            etDescription.clearFocus();
        }
        return false;
    }

    private void apiRequest() {
        // Skips a retry while a load is already running.
        if (loading.get())
            return;
        // The request runs on a new thread and waits 150 ms. Results are delivered on the main
        // thread, where views and observables are updated.
        userInterface
                .getOrderSurvey()
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // loading is set before any result arrives, so a second call returns early
                        // until this one ends.
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        try {
                            Type type = new TypeToken<List<SurveyQuestion>>() {
                            }.getType();
                            // The result string is parsed as a JSON array of SurveyQuestion. A
                            // non-empty list builds the views, an empty one sets status to 0, and
                            // malformed JSON shows the retry dialog.
                            mainList = gson.fromJson(resultModel.getResult(), type);
                            if (!mainList.isEmpty())
                                initViews();
                            else
                                status.set(0);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // Only a 403 is handled differently: it marks logout and leaves. A 500,
                        // other HTTP codes and non-HTTP errors all show the retry dialog.
                        if (e instanceof HttpException) {
                            switch (((HttpException) e).code()) {
                                case 500:
                                    refreshDialog.show();
                                    break;
                                case 403:
                                    logout = true;
                                    onBackPressed();
                                    break;
                                default:
                                    refreshDialog.show();
                            }
                        } else
                            refreshDialog.show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initViews() {
        for (int i = 0; i < mainList.size(); i++) {
            SurveyQuestion question = mainList.get(i);
            // Inflated with attachToRoot false so the view is added explicitly below, after its
            // answers are filled in.
            View template = LayoutInflater.from(this).inflate(R.layout.template_question, questionHolder, false);
            TextView txtQuestion = template.findViewById(R.id.txtQuestion);
            RadioGroup radioGroup = template.findViewById(R.id.radioGroup);
            radioGroup.setTag("collapsed");
            // Numbering is 1-based; for example, the first question shows as "1 - " followed by
            // its text.
            txtQuestion.setText((i + 1) + " - " + question.getQuestion());
            for (int j = 0; j < question.getAnswers().size(); j++) {
                SurveyAnswer answer = question.getAnswers().get(j);
                RadioButton rb = new RadioButton(this);
                rb.setButtonDrawable(R.drawable.ic_radio_primary);
                rb.setText(answer.getAnswer());
                rb.setTextColor(ContextCompat.getColor(this, R.color.Tundora));
                rb.setTypeface(typeface);
                rb.setGravity(8388627);
                rb.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                // The button id is the answer id, so getCheckedRadioButtonId in sendSurvey returns
                // the answer id directly. Answer ids must be unique within a question and must not
                // be -1, which RadioGroup uses for no selection.
                rb.setId(answer.getId());
                rb.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.padding8), 0);
                rb.setTextSize(2, 12);
                // Each answer fills the width, with a margin12 gap below it.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin12));
                rb.setLayoutParams(lp);
                radioGroup.addView(rb);
            }
            questionHolder.addView(template);
        }
        // Set only after every question is added, switching the layout to the shown state.
        status.set(1);

    }

    private void sendSurvey() {
        // Ignores taps while a load or a submit is running.
        if (loading.get())
            return;

        boolean allValid = true;
        List<SurveyJson> surveys = new ArrayList<>();
        // Reads the i-th holder child for mainList item i. The first unanswered question stops the
        // loop, and no request is sent.
        for (int i = 0; i < mainList.size(); i++) {
            View template = questionHolder.getChildAt(i);
            RadioGroup rg = template.findViewById(R.id.radioGroup);
            if (rg.getCheckedRadioButtonId() == -1) {
                allValid = false;
                break;
            }
            // Pairs each question id with its checked answer id. For example, questions 7 and 9
            // answered with 31 and 40 give (7, 31) and (9, 40), which are serialized to JSON for
            // the request.
            surveys.add(new SurveyJson(mainList.get(i).getId(), rg.getCheckedRadioButtonId()));
        }
        if (!allValid) {
            makeToast(this.getString(R.string.answerAllQuestion), 1);
            return;
        }
        // The description is trimmed and passed through Constants.enNumber before it is sent.
        String description = Constants.enNumber(etDescription.getText().toString().trim());
        userInterface
                .addSurvey(orderId, gson.toJson(surveys), description)
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Blocks resubmission and edits to the description until the request ends.
                        loading.set(true);
                        etDescription.setEnabled(false);
                    }

                    @Override
                    public void onNext(MsgModel msgModel) {
                        // loading stays true so sending remains blocked while the activity
                        // finishes with RESULT_OK.
                        loading.set(true);
                        makeToast(msgModel.getMessage(), 2);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the form is re-enabled so the user can send again.
                        loading.set(false);
                        etDescription.setEnabled(true);
                        if (e instanceof HttpException) {
                            HttpException httpE = (HttpException) e;
                            switch (httpE.code()) {
                                case 403:
                                    logout = true;
                                    onBackPressed();
                                    break;
                                case 500:
                                    // For a 500, the error body is read as MsgModel to show the
                                    // server's message. A null parse result, a read failure or bad
                                    // JSON falls back to connectionError.
                                    try {
                                        String s = httpE.response().errorBody().string();
                                        MsgModel msgModel = gson.fromJson(s, MsgModel.class);
                                        makeToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), 1);
                                    } catch (IOException | JsonSyntaxException er) {
                                        makeToast(getString(R.string.connectionError), 1);
                                    }
                                    break;
                                default:
                                    makeToast(getString(R.string.connectionError), 1);
                                    break;
                            }
                        } else {
                            // Any non-HTTP failure is shown as an internet error.
                            makeToast(getString(R.string.internetError), 1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Toast سفارشی با چندتا رنگ پشت زمینه و پیام
     *
     * @param msg is string
     * @param typ
     *            <ul>
     *            <li>1: error</li>
     *            <li>2: success</li>
     *            <li>3: warning</li>
     *            </ul>
     */
    public void makeToast(String msg, int typ) {
        // Cancels the previous toast so only the latest message is visible.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        int bColor, tColor;
        // Types outside 1 to 3 use the default colour pair.
        switch (typ) {
            case 1:
                bColor = ContextCompat.getColor(context, R.color.bgToastError);
                tColor = ContextCompat.getColor(context, R.color.txtToastError);
                break;
            case 2:
                bColor = ContextCompat.getColor(context, R.color.bgToastSuccess);
                tColor = ContextCompat.getColor(context, R.color.txtToastSuccess);
                break;
            case 3:
                bColor = ContextCompat.getColor(context, R.color.txtToastWarning);
                tColor = ContextCompat.getColor(context, R.color.bgToastWarning);
                break;
            default:
                bColor = ContextCompat.getColor(context, R.color.txtToastDefault);
                tColor = ContextCompat.getColor(context, R.color.bgToastDefault);
                break;
        }
        LayoutInflater inflater = this.getLayoutInflater();
        View layout = inflater.inflate(R.layout.template_toast, findViewById(R.id.clToast));
        ConstraintLayout clToast = layout.findViewById(R.id.clToast);
        clToast.setBackgroundColor(bColor);
        TextView toastText = layout.findViewById(R.id.textView22);
        toastText.setText(msg);
        toastText.setTextColor(tColor);
        // The toast is built on the application context, with the inflated custom layout as its
        // view.
        toast = new Toast(this.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
