/*
 * Takes the user's mobile number, checks it, stores it on MyApp.getUser_2() and sends it to the
 * login endpoint. A successful response copies id, name, phone and token into that same user,
 * hides the keyboard, fires a verification SMS request without waiting for it, and asks
 * LoginActivity to open the verify step. The loading and isAnimation flags block clicks and new
 * requests while a request is pending or the exit animation runs. Errors appear as toasts chosen
 * by HTTP status.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTouch;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.LoginActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentLoginMobileBinding;
import ir.braderix.robinfood.models.UserTemplate;
import ir.braderix.robinfood.retrofit.LoginInterface;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LoginMobileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LoginMobileFragment extends Fragment {

    private static final String TAG = "LoginMobile";

    private Context context;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * An ImageView bound under the textView3 id; the Done key on the keyboard triggers it with
     * performClick.
     */
    @BindView(R.id.textView3)
    ImageView btnNext;
    @BindView(R.id.editText)
    EditText etMobile;
    /**
     * Holds only the login subscription; the SMS request's subscription is never stored.
     */
    private Disposable apiD;
    /**
     * True while the exit animation plays, so a tap during the transition cannot start another
     * login.
     */
    private boolean isAnimation = false;
    private LoginInterface loginInterface = MyApp.getLoginInterface();
    private Gson gson = new Gson();
    private LoginActivity loginActivity;
    /**
     * Bound into the layout; set true when the login subscription starts and false on any result
     * or error.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    public LoginMobileFragment() {
        // Required empty public constructor
    }

    public static LoginMobileFragment newInstance() {
        return new LoginMobileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a LoginActivity; every toast and the navigation go through it.
        loginActivity = (LoginActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // On exit the requested animation is loaded so its listener can toggle isAnimation; if it
        // loads as null the default from super is used.
        if (!enter) {
            Animation anim = AnimationUtils.loadAnimation(context, nextAnim);
            if (anim != null) {
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimation = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isAnimation = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                return anim;
            }
        } else {
            // On enter the field takes focus and the keyboard opens, ready for typing.
            etMobile.requestFocus();
            Constants.openSoftKeyboard(context, etMobile);
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container == null) {
            return null;
        }
        final FragmentLoginMobileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_mobile,
                container, false);
        binding.setLoading(loading);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tints the indeterminate spinner white; SRC_IN keeps its shape and replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        etMobile.requestFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result repeats the login request with the stored mobile; the grant
        // results are not checked.
        apiRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard only if the field still had focus and no request is pending, and
        // puts the cursor at the end of the text.
        if (!loading.get() && etMobile.hasFocus()) {
            etMobile.requestFocus();
            Constants.openSoftKeyboard(context, etMobile);
            etMobile.setSelection(etMobile.getText().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending login so its callbacks do not touch views after destruction.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
            apiD = null;
        }
    }

    @OnTouch({R.id.docView, R.id.relativeLayout, R.id.linearLayout})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A touch on the background hides the keyboard. Returning false leaves the event for
        // normal handling, so the touched views still react.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(loginActivity);
            etMobile.clearFocus();
        }
        return false;
    }

    @OnEditorAction(R.id.editText)
    public boolean onEdit(TextView textView, int actionId, KeyEvent keyEvent) {
        // The Done action acts like the next button and is consumed by returning true; other
        // actions fall through to default handling.
        if (textView.getId() == R.id.editText && actionId == EditorInfo.IME_ACTION_DONE) {
            btnNext.performClick();
            return true;
        }
        return false;
    }

    @OnClick({R.id.textView3})
    public void onClick(View v) {
        // Drops taps while a login is pending or the exit animation is running.
        if (loading.get() || isAnimation)
            return;

        // The trimmed text goes through Constants.enNumber, and that value is what gets validated
        // and stored.
        final String mobile = Constants.enNumber(etMobile.getText().toString().trim());
        switch (v.getId()) {
            case R.id.textView3:
                if (mobile.isEmpty()) {
                    loginActivity.makeToast(getString(R.string.enterYourMobile), Toast.LENGTH_SHORT);
                    etMobile.requestFocus();
                    Constants.openSoftKeyboard(context, etMobile);
                    return;
                }
                // A non-empty but invalid number keeps the focus, moves the cursor to the end and
                // reopens the keyboard.
                if (!Constants.validateMobile(mobile)) {
                    loginActivity.makeToast(getString(R.string.enterValidMobile), Toast.LENGTH_SHORT);
                    etMobile.requestFocus();
                    etMobile.setSelection(mobile.length());
                    Constants.openSoftKeyboard(context, etMobile);
                    return;
                }
                // The number must be stored first, because apiRequest reads it from
                // MyApp.getUser_2() rather than taking it as a parameter.
                MyApp.getUser_2().setMobile(mobile);
                apiRequest();
                break;
        }
    }


    private void apiRequest() {
        // Repeats the guard because onRequestPermissionsResult calls this method directly,
        // bypassing onClick.
        if (loading.get() || isAnimation)
            return;

        loginInterface.login(MyApp.getUser_2().getMobile()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        // loading turns true as soon as the subscription starts, before any
                        // response, so double taps are blocked at once.
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Clearing loading first matters, because sendSms below returns without
                        // doing anything while loading is true.
                        loading.set(false);
                        try {
                            UserTemplate template = gson.fromJson(resultModel.getResult(), UserTemplate.class);
                            // The setters chain, so all four values land on the same shared user
                            // object.
                            MyApp.getUser_2().setId(template.getId()).setName(template.getName()).setPhone(template.getPhone()).setToken(template.getToken());
                            Constants.hideSoftKeyboard(loginActivity);
                            etMobile.clearFocus();
                            // The SMS request is fire-and-forget and the verify step opens
                            // immediately, without waiting for its outcome.
                            sendSms();
                            loginActivity.goToVerify();
                        } catch (JsonSyntaxException e) {
                            loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (e instanceof HttpException) {
                            final HttpException httpError = (HttpException) e;
                            switch (httpError.code()) {
                                case 403:
                                    loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
                                    break;
                                case 500:
                                    try {
                                        final String errorMessage = httpError.response().errorBody().string();
                                        // Gson returns null for an empty error body, which falls
                                        // back to the generic connection message.
                                        final MsgModel msgModel = gson.fromJson(errorMessage, MsgModel.class);
                                        loginActivity.makeToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), Toast.LENGTH_SHORT);
                                    } catch (IOException | JsonSyntaxException ce) {
                                        loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
                                    }
                                    break;
                                default:
                                    loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
                                    break;
                            }
                        } else {
                            loginActivity.makeToast(getString(R.string.internetError), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sendSms() {
        // Returns early while loading is set, which is why the login callback clears loading
        // before calling this.
        if (loading.get())
            return;

        // The subscription is not stored, so onDestroy cannot dispose it, and every callback
        // ignores its result.
        MyApp.getUserInterface().sendVerifySms().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultModel resultModel) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
