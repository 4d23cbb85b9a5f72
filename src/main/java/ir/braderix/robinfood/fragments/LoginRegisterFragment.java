/*
 * Collects a full name and an optional referrer mobile number inside LoginActivity, checks them,
 * and sends them to the register endpoint. Input reaches the network either from the keyboard's
 * editor action or from the next button: onEdit checks the fields and then clicks the button,
 * onClick checks them again and rejects the user's own mobile, and apiRequest subscribes to the
 * call. The bound loading flag and the isAnimation flag, set while an exit animation runs, are the
 * shared state that every entry point reads to drop input. Results go back through LoginActivity:
 * success stores the name and calls goToRegister, a 403 calls goToFirst, and other failures show a
 * toast.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.rw.keyboardlistener.KeyboardUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.LoginActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentLoginRegisterBinding;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;

public class LoginRegisterFragment extends Fragment implements KeyboardUtils.SoftKeyboardToggleListener {
    private static final String TAG = "LoginRegister";
    /**
     * Holds the running register subscription so onDestroy can dispose it.
     */
    private Disposable apiD;
    private Context context;
    private LoginActivity loginActivity;
    /**
     * Taken from MyApp when the fragment is constructed, not when it is attached.
     */
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();

    /**
     * Bound into the layout in onCreateView, set true in onSubscribe and false in onNext or
     * onError, so it stays true for exactly the life of one request.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * True from the start to the end of an exit animation, so clicks and editor actions during the
     * transition are ignored.
     */
    private boolean isAnimation = false;

    @BindView(R.id.nested1)
    NestedScrollView nsvMain;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.editText)
    TextInputEditText etFullName;
    @BindView(R.id.editText2)
    TextInputEditText etMoarefCode;
    /**
     * An ImageView despite its id; onEdit reaches the request by calling performClick on it, so
     * onClick's checks always run last.
     */
    @BindView(R.id.textView3)
    ImageView btnNext;

    public static LoginRegisterFragment newInstance() {
        return new LoginRegisterFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host activity is not a LoginActivity, so this
        // fragment can only live there.
        loginActivity = (LoginActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only exit animations get a listener that sets isAnimation; enter animations use the
        // default behaviour.
        if (!enter) {
            Animation a = AnimationUtils.loadAnimation(context, nextAnim);
            if (a != null) {
                a.setAnimationListener(new Animation.AnimationListener() {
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
                return a;
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a parent container no view is inflated and the ButterKnife fields stay unbound.
        if (container == null) {
            return null;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentLoginRegisterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_register,
                container, false);

        binding.setLoading(loading);

        // Binds the @BindView fields and the @OnClick, @OnTouch and @OnEditorAction handlers to
        // the inflated root; onViewCreated and the handlers depend on this having run.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers against the activity, so onToggleSoftKeyboard fires whenever the keyboard
        // appears or disappears.
        KeyboardUtils.addKeyboardToggleListener(loginActivity, this);
        // SRC_IN replaces the spinner drawable's colour with white while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        etFullName.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard only when no request is running and the name field still has focus;
        // setSelection moves the cursor to the end, so for the text "Ali" it lands at index 3.
        if (!loading.get() && etFullName.hasFocus()) {
            etFullName.requestFocus();
            Constants.openSoftKeyboard(context, etFullName);
            etFullName.setSelection(etFullName.getText().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the register callbacks from touching views and the activity after the
        // fragment is gone.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
            apiD = null;
        }
    }








    // --------------------------------------------------------------------------------------------
    // KeyboardToggleListener
    // --------------------------------------------------------------------------------------------

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        // When the keyboard opens, the referrer field's position in the window is used as the
        // scroll offset; for a field at window position (0, 820) the scroll view moves to y = 820.
        if (isVisible) {
            final int[] location = new int[2];
            etMoarefCode.getLocationInWindow(location);
            nsvMain.scrollTo(location[0], location[1]);
        }
    }







    // --------------------------------------------------------------------------------------------
    // onTouch
    // --------------------------------------------------------------------------------------------

    @OnTouch({2131296764, 2131296340, 2131296396})
    public boolean onTouch(View v, MotionEvent event) {
        // A touch-down hides the keyboard and clears focus from both fields; false is returned in
        // both branches, so the touched view still receives the full gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(loginActivity);
            etFullName.clearFocus();
            etMoarefCode.clearFocus();
            return false;
        } else {
            return false;
        }
    }







    // --------------------------------------------------------------------------------------------
    // onEdit
    // --------------------------------------------------------------------------------------------

    @OnEditorAction({R.id.editText, R.id.editText2})
    public boolean onEdit(TextView v, int keyCode, KeyEvent event) {
        // While loading or animating, editor actions are not handled and false lets the keyboard
        // apply its default behaviour.
        if (loading.get() || isAnimation)
            return false;

        switch (v.getId()) {
            // For the name field only the done action is checked; any other action skips the
            // checks and goes straight to the button click.
            case R.id.editText:
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    String fullName = Constants.enNumber(etFullName.getText().toString().trim());
                    if (fullName.isEmpty()) {
                        loginActivity.makeToast(getString(R.string.enterFullName), Toast.LENGTH_SHORT);
                        etFullName.requestFocus();
                        Constants.openSoftKeyboard(context, etFullName);
                        return true;
                    }

                    // A name for which isEnglish(name, true) returns true is rejected with the
                    // wrongFullName message.
                    if (Constants.isEnglish(fullName, true)) {
                        loginActivity.makeToast(getString(R.string.wrongFullName), Toast.LENGTH_SHORT);
                        etFullName.requestFocus();
                        Constants.openSoftKeyboard(context, etFullName);
                        return true;
                    }
                }

                // Reached for a valid done action or any other action; the method still returns
                // false afterwards.
                btnNext.performClick();
                break;

            // For the referrer field only the done action does anything; other actions break and
            // return false.
            case R.id.editText2:
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    String fullName = Constants.enNumber(etFullName.getText().toString().trim());
                    String code = Constants.enNumber(etMoarefCode.getText().toString().trim());

                    if (fullName.isEmpty()) {
                        loginActivity.makeToast(getString(R.string.enterFullName), Toast.LENGTH_SHORT);
                        etFullName.requestFocus();
                        Constants.openSoftKeyboard(context, etFullName);
                        return true;
                    }

                    if (Constants.isEnglish(fullName, true)) {
                        loginActivity.makeToast(getString(R.string.wrongFullName), Toast.LENGTH_SHORT);
                        etFullName.requestFocus();
                        Constants.openSoftKeyboard(context, etFullName);
                        return true;
                    }

                    // The referrer code is optional: an empty field skips the check, and a
                    // non-empty one must pass validateMobile.
                    if (!code.isEmpty()) {
                        if (!Constants.validateMobile(code)) {
                            loginActivity.makeToast(getString(R.string.enterValidMoarefCode), Toast.LENGTH_SHORT);
                            etMoarefCode.requestFocus();
                            Constants.openSoftKeyboard(context, etMoarefCode);
                            return true;
                        }
                    }

                    // Returning true consumes the done action so the keyboard does not also handle
                    // it.
                    btnNext.performClick();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }








    // --------------------------------------------------------------------------------------------
    // onClick
    // --------------------------------------------------------------------------------------------

    @OnClick({R.id.textView3})
    public void onClick(View v) {
        // Ignores taps while a request is in flight or an exit animation runs, so a second
        // register call cannot start.
        if (loading.get() || isAnimation)
            return;

        switch (v.getId()) {
            case R.id.textView3:
                // Both values are trimmed and passed through enNumber before any check, and these
                // converted strings are what get sent.
                String fullName = Constants.enNumber(etFullName.getText().toString().trim());
                String code = Constants.enNumber(etMoarefCode.getText().toString().trim());

                if (fullName.isEmpty()) {
                    loginActivity.makeToast(getString(R.string.enterFullName), Toast.LENGTH_SHORT);
                    etFullName.requestFocus();
                    Constants.openSoftKeyboard(context, etFullName);
                    return;
                }

                if (Constants.isEnglish(fullName, true)) {
                    loginActivity.makeToast(getString(R.string.wrongFullName), Toast.LENGTH_SHORT);
                    etFullName.requestFocus();
                    Constants.openSoftKeyboard(context, etFullName);
                    return;
                }

                if (!code.isEmpty()) {
                    if (!Constants.validateMobile(code)) {
                        loginActivity.makeToast(getString(R.string.enterValidMoarefCode), Toast.LENGTH_SHORT);
                        etMoarefCode.requestFocus();
                        Constants.openSoftKeyboard(context, etMoarefCode);
                        return;
                    } else if (code.equals(MyApp.getUser_2().getMobile())) {
                        loginActivity.makeToast(getString(R.string.wrongMoarefCode), Toast.LENGTH_SHORT);
                        etMoarefCode.requestFocus();
                        Constants.openSoftKeyboard(context, etMoarefCode);
                        return;
                    }
                } else {
                    // The code is already empty at this point; it is reassigned to the empty
                    // string before being sent.
                    code = "";
                }


                apiRequest(fullName, code);

                break;
            default:
                break;
        }
    }




    // --------------------------------------------------------------------------------------------
    // Api
    // --------------------------------------------------------------------------------------------

    private void apiRequest(String fullName, String code) {
        // Repeats the guard so a direct call cannot start a second request.
        if (loading.get() || isAnimation)
            return;

        // The keyboard is hidden and both fields lose focus before the call, so onResume will not
        // reopen the keyboard afterwards.
        Constants.hideSoftKeyboard(loginActivity);
        etFullName.clearFocus();
        etMoarefCode.clearFocus();

        // The request runs on a new thread, and results are delivered on the main thread so
        // loading and the views change on the UI thread.
        userInterface.register(fullName, code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // loading becomes true at subscription time, before any response arrives,
                        // which closes the guards at once.
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(MsgModel registerModel) {
                        loading.set(false);
                        // Stores the trimmed text read from the field at response time, not the
                        // enNumber-converted value that was sent.
                        MyApp.getUser_2().setName(etFullName.getText().toString().trim());
                        loginActivity.goToRegister();
                    }

                    @Override    
                    public void onError(Throwable e) {
                        loading.set(false);
                        // HTTP errors are split by status code; any other throwable shows the
                        // internetError message.
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            switch (error.code()) {
                                // A 403 sends the user back to the first screen instead of showing
                                // a message.
                                case 403:
                                    loginActivity.goToFirst();
                                    break;
                                case 500:
                                    try {
                                        // A 500 body is parsed as MsgModel and its message is
                                        // shown; a null parse result, a read failure or malformed
                                        // JSON all fall back to connectionError.
                                        String errorString = ((HttpException) e).response().errorBody().string();
                                        MsgModel errorData = gson.fromJson(errorString, MsgModel.class);
                                        loginActivity.makeToast(errorData != null ? errorData.getMessage() : getString(R.string.connectionError), Toast.LENGTH_SHORT);
                                    } catch (IOException | JsonSyntaxException e1) {
                                        loginActivity.makeToast(getString(R.string.connectionError), Toast.LENGTH_SHORT);
                                    }
                                    break;
                                // Every other HTTP status shows the generic connectionError
                                // message.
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

}
