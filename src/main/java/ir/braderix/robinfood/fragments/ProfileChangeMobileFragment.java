/*
 * Lets the user replace their mobile number. onClick normalizes and checks the typed text and
 * stores it with MyApp.setTempMobile. apiRequest then posts that stored number through
 * changeMobile. On success it shows the server message, adds ProfileVerifyFragment under the PART
 * tag and fires sendVerifySms for the same stored number. The ObservableBoolean loading is shared
 * with the layout through data binding and also guards against starting a request while one is
 * pending. The changeMobile subscription is kept in apiD and disposed in onDestroy.
 */
package ir.braderix.robinfood.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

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

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.databinding.FragmentProfileChangeMobileBinding;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;

public class ProfileChangeMobileFragment extends BaseSwipeBackFragment {

    private static final String TAG = "ProfileChangeMobile";
    /**
     * Passed as the tag argument to onAddFragment when the verify screen is added.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[3];

    private MainActivity mainActivity;
    private Context context;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Tapped in code by onEdit, so the keyboard's Done key goes through the same checks as a real
     * tap.
     */
    @BindView(R.id.textView3)
    ImageView btnNext;
    @BindView(R.id.editText)
    EditText etMobile;

    /**
     * Taken when the fragment is constructed; onClick compares its mobile with the typed value to
     * reject an unchanged number.
     */
    private User user = MyApp.getUser_2();
    /**
     * Holds only the changeMobile subscription set in onSubscribe, so onDestroy can cancel a
     * request still in flight.
     */
    private Disposable apiD;
    private boolean isAnimation = false;
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * Bound into the layout in onCreateView and checked by onClick, apiRequest, sendSms and
     * onResume as the busy flag.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    public ProfileChangeMobileFragment() {
        // Required empty public constructor
    }

    public static ProfileChangeMobileFragment newInstance() {
        return new ProfileChangeMobileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container == null) {
            // With no container no view is built, so ButterKnife.bind never runs and the bound
            // view fields stay null.
            return null;
        }
        FragmentProfileChangeMobileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_change_mobile, container, false);
        binding.setLoading(loading);
        ButterKnife.bind(this, binding.getRoot());
        // Must run after ButterKnife.bind, because imgBack and progressBar are only assigned by
        // that call.
        initToolbar(imgBack, progressBar);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etMobile.requestFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-sends the change request with the number already stored in MyApp; the guard at the
        // top of apiRequest still applies.
        apiRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard only if the field kept focus and no request is running, then moves
        // the caret to the end, e.g. to position 11 for an 11-digit number.
        if (!loading.get() && etMobile.hasFocus()) {
            etMobile.requestFocus();
            Constants.openSoftKeyboard(context, etMobile);
            etMobile.setSelection(etMobile.getText().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
            apiD = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @SuppressLint("ClickableViewAccessibility")
    @OnTouch({2131296764, 2131296340, 2131296396})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On ACTION_DOWN the keyboard is hidden and focus cleared; returning false leaves the
        // event unconsumed so the touched view still handles it normally.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(mainActivity);
            etMobile.clearFocus();
        }
        return false;
    }

    @OnEditorAction(R.id.editText)
    public boolean onEdit(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; other actions return false and keep their default
        // behaviour.
        if (v.getId() == R.id.editText && actionId == EditorInfo.IME_ACTION_DONE) {
            btnNext.performClick();
            return true;
        }
        return false;
    }

    @OnClick(R.id.textView3)
    public void onClick(View view) {
        // Ignores taps while a request is running or the flag is set.
        if (loading.get() || isAnimation)
            return;
        // The text is trimmed and converted by enNumber first, so validation, the same-number
        // check and the stored value all use the converted form.
        String s = Constants.enNumber(etMobile.getText().toString().trim());
        if (view.getId() == R.id.textView3) {
            // An empty field shows a toast and reopens the keyboard on the field instead of
            // sending anything.
            if (s.isEmpty()) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.showToast(getString(R.string.enterYourMobile), 1);
                }
                etMobile.requestFocus();
                Constants.openSoftKeyboard(context, etMobile);
                return;
            }
            if (!Constants.validateMobile(s)) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.showToast(getString(R.string.enterValidMobile), 1);
                }
                etMobile.requestFocus();
                // Puts the caret after the last character of the converted text before reopening
                // the keyboard.
                etMobile.setSelection(s.length());
                Constants.openSoftKeyboard(context, etMobile);
                return;
            }

            // An unchanged number is rejected locally, with no network call.
            if (s.equals(user.getMobile())) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.showToast(getString(R.string.sameMobile), 1);
                }
                return;
            }

            // Stored in MyApp rather than passed along, so apiRequest and sendSms both read the
            // same value from one place.
            MyApp.setTempMobile(s);
            apiRequest();
        }
    }

    /**
     * Sends the stored number through changeMobile on a new thread and handles results on the main
     * thread; returns at once if busy.
     */
    private void apiRequest() {
        if (loading.get() || isAnimation)
            return;
        userInterface.changeMobile(MyApp.getTempMobile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs when subscribe is called, before the response arrives,
                        // so loading turns true straight away and blocks repeat taps.
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(MsgModel msgModel) {
                        // Cleared before sendSms is called, because sendSms returns without doing
                        // anything while loading is true.
                        loading.set(false);
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(msgModel.getMessage(), 2);
                        }

                        if (baseFragmentListener != null) {
                            // Adds the verify screen under the tag "changeMobileVerify", then
                            // sends the verification SMS request.
                            baseFragmentListener.onAddFragment(ProfileChangeMobileFragment.this, ProfileVerifyFragment.newInstance(), PART, "changeMobileVerify");
                        }
                        sendSms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // HTTP 403 logs the user out, 500 shows the message parsed from the error
                        // body, any other HTTP code shows connectionError, and any non-HTTP
                        // failure shows internetError.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            switch (exception.code()) {
                                case 403:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.logout();
                                    }
                                    return;
                                case 500:
                                    try {
                                        // If reading the body or parsing it as MsgModel fails, the
                                        // catch shows connectionError; a null parse result also
                                        // falls back to that text.
                                        String errorStr = exception.response().errorBody().string();
                                        MsgModel msgModel = gson.fromJson(errorStr, MsgModel.class);
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), 1);
                                        }
                                    } catch (IOException | JsonSyntaxException ex) {
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        }
                                    }
                                    return;
                            }
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                            }

                        } else {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.internetError), 1);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the verification SMS for the stored number; its subscription is not kept in apiD,
     * and its result and errors produce no UI change.
     */
    private void sendSms() {
        if (loading.get())
            return;
        userInterface.sendVerifySms(MyApp.getTempMobile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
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
