/*
 * Drives a screen where the user enters a five-digit verification code sent to a temporary mobile
 * number, checks it with the server and runs a two-minute resend countdown. Once the view exists,
 * the shared seconds field feeds the timer observable, whose observer writes the remaining time to
 * timerText and switches it to the resend label at zero. Entering five characters, or pressing
 * Done, calls apiRequest. On success the number is stored in the user object and shared
 * preferences, the temporary number is cleared and the listener moves to the profile index.
 * Tapping the timer text after the countdown calls sendCodeAgain, which resets seconds and
 * restarts the timer, while the loading flag, also bound into the layout, blocks every action
 * while a request is pending.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.chaos.view.PinView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentProfileVerifyBinding;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;

public class ProfileVerifyFragment extends BaseSwipeBackFragment {

    private static final String TAG = "LoginVerify";
    private static final String PART = MainActivity.FRAGMENT_TAGS[3];

    private Context context;
    private MainActivity mainActivity;

    /**
     * User taken from MyApp when the fragment is constructed; a successful verification writes the
     * confirmed mobile number into it.
     */
    private User user = MyApp.getUser_2();
    private boolean isAnimation = false;

    /**
     * Countdown remaining in milliseconds, shared between the timer loop that decrements it and
     * sendCodeAgain that reads and resets it; 120 * 1000 is two minutes.
     */
    private int seconds = 120 * 1000;

    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Subscription of the current verify or resend request, disposed on back navigation and in
     * onDestroy.
     */
    private Disposable apiD;
    /**
     * Subscription of the running countdown; its disposed state is what sendCodeAgain checks to
     * know the countdown has ended.
     */
    private Disposable timerD;
    private Gson gson = new Gson();


    public static ProfileVerifyFragment newInstance() {
        return new ProfileVerifyFragment();
    }

    /**
     * Bound into the layout through setLoading and checked by every handler, so no second request
     * starts while one is pending.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    @BindView(R.id.editText)
    PinView etVerifyCode;
    @BindView(R.id.textView2)
    TextView description;
    @BindView(R.id.textView4)
    TextView timerText;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nested1)
    NestedScrollView nsvMain;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        this.context = context;
        // The host must be a MainActivity or this cast throws; mainActivity is used for hiding the
        // keyboard and for back navigation.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent container no view is inflated, and the binding, ButterKnife and toolbar
        // setup below never run.
        if (container == null) {
            return null;
        }
        FragmentProfileVerifyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_verify, container, false);
        binding.setLoading(loading);

        // ButterKnife binds the annotated fields and handlers against the data-binding root, so
        // both mechanisms work on one view tree.
        ButterKnife.bind(this, binding.getRoot());
        initToolbar(imgBack, progressBar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etVerifyCode.requestFocus();
        // Fills the placeholder in enterCodeDescription with the temporary mobile number the code
        // was sent to.
        String descriptionText = String.format(getString(R.string.enterCodeDescription), MyApp.getTempMobile());
        description.setText(descriptionText);

        // The countdown loop sleeps, so it runs on a new thread, while ticks are observed on the
        // main thread where timerText may be updated.
        timer.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(timerObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The keyboard is reopened and the cursor moved past the last character only when the
        // input already holds focus and nothing is loading; a user who tapped away keeps the
        // keyboard closed.
        if (!loading.get() && etVerifyCode.hasFocus()) {
            etVerifyCode.requestFocus();
            Constants.openSoftKeyboard(context, etVerifyCode);
            etVerifyCode.setSelection(etVerifyCode.getText().length());
        }
    }

    // Emits the remaining milliseconds once per second until the countdown reaches zero
    private Observable<Integer> timer = Observable.create(emitter -> {
        // The loop reads the shared seconds field, so starting at 120000 it emits 120000, 119000
        // and so on down to 1000, then seconds reaches 0 and the stream completes; each new
        // subscription runs this loop again from whatever seconds holds.
        while (seconds > 0) {
            emitter.onNext(seconds);
            try {
                Thread.sleep(1000);
                seconds -= 1000;
            } catch (InterruptedException e) {
                emitter.onComplete();
            }
        }
        emitter.onComplete();
    });
    /**
     * Turns each tick into minutes and seconds text and, on completion, marks the countdown as
     * finished.
     */
    private Observer<Integer> timerObserver = new Observer<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
            timerD = d;
        }

        @Override
        public void onNext(Integer o) {
            int min;
            // Example: for 75000 ms, min is 75000 / 60 / 1000 = 1 and sec is 75000 % 60000 =
            // 15000, so sn below is 15 and the text ends in 01:15; for 120000 ms it ends in 02:00.
            min = (o / 60) / 1000;
            Integer sec;
            sec = o % (60 * 1000);
            String minutes = "\u0632\u0645\u0627\u0646 \u062a\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f ";
            // Single digits get a leading zero so both fields are two characters wide.
            if (min < 10)
                minutes += "0" + min;
            else
                minutes += String.valueOf(min);
            minutes += ":";
            int sn = sec / 1000;
            if (sn < 10)
                minutes += "0" + sn;
            else
                minutes += String.valueOf(sn);
            timerText.setText(minutes);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            // Disposing here leaves timerD in the disposed state, which is the second condition
            // sendCodeAgain requires before a resend is allowed.
            timerD.dispose();
            timerText.setText(getString(R.string.sendAgain));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing both subscriptions stops their observers from being called after the fragment
        // and the views they touch are gone.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
            apiD = null;
        }
        if (timerD != null && !timerD.isDisposed()) {
            timerD.dispose();
        }
    }

    /**
     * afterTextChanged
     *
     * Sends the verify code as soon as five digits are entered
     *
     * @param editable Entered Text
     */
    @OnTextChanged(value = R.id.editText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterVerifyCodeComplete(Editable editable) {

        // The trimmed text is passed through Constants.enNumber before its length is checked.
        String verifyCode = Constants.enNumber(editable.toString().trim());
        // Submits automatically at exactly five characters; the loading and isAnimation checks
        // keep further text events from starting a second request.
        if (verifyCode.length() == 5 && !loading.get() && !isAnimation) {
            apiRequest(verifyCode);
        }
    }

    /**
     * onTouch
     *
     * Hide Keyboard In Other View And Clear Verify Code Input Focus
     *
     * @param view Touched View
     * @param motionEvent Touch Event
     * @return Always false, the event is not consumed
     */
    @OnTouch(value = R.id.nested1)
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Only the initial press hides the keyboard and drops focus, so moves and releases in the
        // same gesture do nothing extra.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(mainActivity);
            etVerifyCode.clearFocus();
        }
        // Leaving the event unconsumed lets the NestedScrollView still receive it and scroll.
        return false;
    }

    /**
     * onEditorAction
     *
     * When User Clicks Done On Verify Code Input
     *
     *
     * @param textView  View
     * @param actionID  Action ID
     * @param keyEvent  Key Event
     * @return          True when an invalid code was reported to the user
     */
    @OnEditorAction(R.id.editText)
    public boolean onEdit(TextView textView, int actionID, KeyEvent keyEvent) {
        // While busy the Done action is reported as unhandled and no validation runs.
        if (loading.get() || isAnimation) {
            return false;
        }

        switch (textView.getId()) {

            case R.id.editText:
                if (actionID == EditorInfo.IME_ACTION_DONE) {

                    String verifyCode = Constants.enNumber(etVerifyCode.getText().toString().trim());
                    // An empty code only prompts again; a code of the wrong length also places the
                    // cursor after the characters already entered.
                    if (verifyCode.isEmpty()) {
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(getString(R.string.enterVerifyCode), Toast.LENGTH_LONG);
                        }
                        etVerifyCode.requestFocus();
                        Constants.openSoftKeyboard(context, etVerifyCode);
                    } else if (verifyCode.length() != 5) {
                        if (baseFragmentListener != null)
                            baseFragmentListener.showToast(getString(R.string.enterValidVerifyCode), Toast.LENGTH_LONG);
                        etVerifyCode.requestFocus();
                        etVerifyCode.setSelection(verifyCode.length());
                        Constants.openSoftKeyboard(context, etVerifyCode);
                    } else {
                        // A valid code is sent and false is returned, so only the two error
                        // branches report the action as handled.
                        apiRequest(verifyCode);
                        return false;
                    }

                    return true;
                }
                break;
        }

        return false;
    }

    @OnClick({R.id.textView4, R.id.imgBack})
    public void onClick(View view) {
        if (loading.get() || isAnimation) {
            return;
        }

        switch (view.getId()) {

            case R.id.imgBack:
                // Cancels any outstanding request subscription before leaving, so its callbacks do
                // not run on a closing fragment.
                if (apiD != null && !apiD.isDisposed())
                    apiD.dispose();
                Constants.hideSoftKeyboard(mainActivity);
                etVerifyCode.clearFocus();
                mainActivity.onBackPressed();
                break;

            case R.id.textView4:
                sendCodeAgain();
                break;
        }
    }

    /**
     * Setting the text fires the afterVerifyCodeComplete text watcher, so a five-digit code passed
     * here is submitted with no user input.
     */
    public void setCode(String code) {
        etVerifyCode.setText(code);
    }

    /**
     * Api Request To Server After Check Verify Code
     *
     * @param verifyCode Verify Code
     */
    private void apiRequest(String verifyCode) {
        // Both the text watcher and the Done action reach this point, so the guard is repeated
        // here.
        if (loading.get() || isAnimation) {
            return;
        }

        // The request runs on a new thread and its result is delivered on the main thread, where
        // the views and loading flag are changed.
        userInterface.verifyCode(verifyCode, MyApp.getTempMobile()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                // loading is raised as soon as the subscription starts, before any response
                // arrives, which closes every handler's guard.
                loading.set(true);
            }

            @Override
            public void onNext(MsgModel msgModel) {
                loading.set(false);
                Constants.hideSoftKeyboard(mainActivity);
                etVerifyCode.clearFocus();
                // The countdown is no longer needed once the code is accepted, so its ticks stop
                // here.
                if (timerD != null && !timerD.isDisposed())
                    timerD.dispose();
                user.setMobile(MyApp.getTempMobile());
                SharedPreferences sharedPreferences = MyApp.getSharedPreferences();
                // commit writes the preference synchronously, before the temporary number is
                // cleared on the next line.
                sharedPreferences.edit()
                        .putString("userMobile", user.getMobile()).commit();
                // Cleared only after it has been copied into the user and saved, since both steps
                // above read it.
                MyApp.setTempMobile(null);
                if (baseFragmentListener != null)
                    baseFragmentListener.goToProfileIndex();
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                // A 403 logs the user out, a 500 shows the server's message from the error body,
                // any other HTTP status shows a connection error, and non-HTTP failures show the
                // internet error.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    switch (httpException.code()) {
                        case 403:
                            if (baseFragmentListener != null)
                                baseFragmentListener.logout();
                            break;

                        case 500:
                            try {
                                String errorBody = httpException.response().errorBody().string();
                                MsgModel errorBodyModel = gson.fromJson(errorBody, MsgModel.class);
                                // Gson returns null for an empty body, so this routes that case
                                // into the same connection-error toast used for unreadable JSON.
                                if (errorBodyModel == null)
                                    throw new JsonSyntaxException("Empty error body");
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(errorBodyModel.getMessage(), Toast.LENGTH_LONG);
                            } catch (IOException | JsonSyntaxException err) {
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                            }
                            break;

                        default:
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                            break;
                    }
                } else {
                    if (baseFragmentListener != null)
                        baseFragmentListener.showToast(getString(R.string.internetError), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * sendCodeAgain
     *
     * Send Api Request To Server For Send Verify Code Again And Reset Timer
     */
    private void sendCodeAgain() {
        // A resend is allowed only when the countdown loop has left seconds at 0 and onComplete
        // has disposed its subscription; while loading or mid-countdown the tap is ignored.
        if (loading.get() || isAnimation || seconds > 1) {
            return;
        } else if (timerD != null && !timerD.isDisposed()) {
            return;
        }

        userInterface.resendVerifyCode(MyApp.getTempMobile()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                // Drops the old, already disposed countdown subscription; timerObserver's
                // onSubscribe stores the new one when the timer restarts.
                timerD = null;
                loading.set(true);
                Constants.hideSoftKeyboard(mainActivity);
                etVerifyCode.clearFocus();
            }

            @Override
            public void onNext(MsgModel msgModel) {
                loading.set(false);
                if (baseFragmentListener != null)
                    baseFragmentListener.showToast(msgModel.getMessage(), 2);
                // seconds must be reset before resubscribing, because the timer loop reads it:
                // left at 0, the new subscription would complete at once and show the resend label
                // again.
                seconds = 120 * 1000;
                timer.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(timerObserver);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                // Same error mapping as in apiRequest: 403 logs out, 500 shows the parsed server
                // message or falls back to the connection error, other statuses show the
                // connection error, and non-HTTP failures the internet error.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    switch (httpException.code()) {
                        case 403:
                            if (baseFragmentListener != null)
                                baseFragmentListener.logout();
                            break;

                        case 500:
                            try {
                                String errorBody = httpException.response().errorBody().string();
                                MsgModel errorBodyModel = gson.fromJson(errorBody, MsgModel.class);
                                if (errorBodyModel == null)
                                    throw new JsonSyntaxException("Empty error body");
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(errorBodyModel.getMessage(), Toast.LENGTH_LONG);
                            } catch (IOException | JsonSyntaxException error) {
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                            }
                            break;

                        default:
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                            break;
                    }
                } else {
                    if (baseFragmentListener != null)
                        baseFragmentListener.showToast(getString(R.string.internetError), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
