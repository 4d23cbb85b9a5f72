/*
 * Second login step. The screen shows the mobile from MyApp, starts a two-minute countdown, and
 * sends the pin to the server once it holds five characters or the confirm button is tapped.
 * checkCode raises the shared loading flag when the request is subscribed and lowers it on either
 * outcome. Success hides the keyboard and asks LoginActivity for the register step; failure clears
 * the pin and goes through showError. Resending is accepted only after the countdown finishes, a
 * successful resend restarts it, and onDestroy disposes any running request and cancels the timer.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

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
import ir.braderix.robinfood.databinding.FragmentLoginVerifyBinding;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;

/**
 * The login's second step: the five-digit code sent by SMS, typed or read from the SMS, checked
 * by the server; the code can be sent again after two minutes.
 */
public class LoginVerifyFragment extends Fragment {

    /**
     * Assigned in onAttach by casting the context, so the host must be a LoginActivity or
     * attaching throws ClassCastException.
     */
    private LoginActivity loginActivity;
    private FragmentLoginVerifyBinding binding;
    /**
     * Bound into the layout in onCreateView. checkCode also reads it to refuse a second request
     * while one is running.
     */
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final Gson gson = new Gson();
    private Disposable apiD;
    private Disposable resendD;
    private CountDownTimer timer;
    /**
     * False while a countdown runs and set true by onFinish; the resend text ignores taps until
     * then.
     */
    private boolean canResend = false;

    public static LoginVerifyFragment newInstance() {
        return new LoginVerifyFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        loginActivity = (LoginActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_verify, container, false);
        binding.setLoading(loading);
        // The format string receives the user's mobile, so MyApp.getUser_2() must already be set
        // when this view is created.
        binding.textViewMobile.setText(String.format(getString(R.string.enterCodeDescription), MyApp.getUser_2().getMobile()));
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Auto-submit: typing the fifth character, or setCode filling in five, starts
                // checkCode without the button. A four-character pin does nothing here.
                if (Constants.enNumber(editable.toString().trim()).length() == 5) checkCode();
            }
        });
        binding.btnConfirm.setOnClickListener(v -> checkCode());
        binding.textViewResend.setOnClickListener(v -> {
            if (canResend) sendAgain();
        });
        startTimer();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiD != null && !apiD.isDisposed()) apiD.dispose();
        if (resendD != null && !resendD.isDisposed()) resendD.dispose();
        if (timer != null) timer.cancel();
    }

    /**
     * Writing the pin fires the text watcher, so a five-character code passed here is checked at
     * once. onCreateView must have run first, or binding is null.
     */
    public void setCode(String code) {
        binding.pinView.setText(code);
    }

    private void startTimer() {
        canResend = false;
        // 120 * 1000 ms with a tick every 1000 ms gives a two-minute countdown. canResend is reset
        // first, so a tap during the countdown is ignored.
        timer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Minutes and seconds come from the remaining whole seconds: 95000 ms gives 95 s,
                // shown as 01:35.
                binding.textViewTimer.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                binding.textViewTimer.setText("");
                canResend = true;
            }
        }.start();
    }

    private void sendAgain() {
        MyApp.getUserInterface().sendVerifySms().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resendD = d;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Only a successful response restarts the countdown. The earlier timer has
                        // already finished, because resending requires canResend.
                        startTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void checkCode() {
        // The length is measured on Constants.enNumber's result, which is the same text that is
        // sent to the server.
        String code = Constants.enNumber(binding.pinView.getText().toString().trim());
        // Returns while a check is running, so the watcher and the button cannot start two
        // requests.
        if (loading.get()) return;
        if (code.length() != 5) {
            loginActivity.makeToast(getString(R.string.enterVerifyCode), Toast.LENGTH_SHORT);
            return;
        }
        MyApp.getUserInterface().checkCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        // loading is raised in onSubscribe, before the request runs, and lowered
                        // in both onNext and onError.
                        loading.set(true);
                    }

                    @Override
                    public void onNext(MsgModel msgModel) {
                        loading.set(false);
                        Constants.hideSoftKeyboard(loginActivity);
                        loginActivity.goToRegister();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // Clearing the pin fires the watcher too, but an empty code is not five
                        // characters, so no new check starts.
                        binding.pinView.setText("");
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 403: the login is no longer valid, back to the mobile; 500: the server's message.
     */
    private void showError(Throwable e) {
        // Anything that is not an HttpException gets the internet-error toast.
        if (!(e instanceof HttpException)) {
            loginActivity.makeToast(getString(R.string.internetError), Toast.LENGTH_SHORT);
            return;
        }
        HttpException error = (HttpException) e;
        if (error.code() == 403) {
            loginActivity.goToFirst();
        } else if (error.code() == 500) {
            try {
                // The 500 body is read once and parsed as a MsgModel. A null result, an unreadable
                // body or malformed JSON falls back to the connection-error toast.
                MsgModel msgModel = gson.fromJson(error.response().errorBody().string(), MsgModel.class);
                loginActivity.makeToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), Toast.LENGTH_SHORT);
            } catch (IOException | JsonSyntaxException ce) {
                loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
            }
        } else {
            loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
        }
    }
}
