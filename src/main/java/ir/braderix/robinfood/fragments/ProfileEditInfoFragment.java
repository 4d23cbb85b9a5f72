/*
 * Lets the user edit their full name. clickSave trims and converts the typed text, rejects empty
 * or disallowed names, and sends the result through editProfile. On success the shared User gets
 * the new name and sessionInfo() is called on it; when the call completes the fragment taps its
 * own back image. While the screen is shown the window's soft-input mode is ADJUST_PAN, and it
 * returns to ADJUST_RESIZE when the fragment is hidden or destroyed. The loading flag drives the
 * layout through data binding.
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import ir.braderix.robinfood.databinding.FragmentProfileEditInfoBinding;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;

import java.io.IOException;

public class ProfileEditInfoFragment extends BaseSwipeBackFragment {

    private static final String TAG = "ProfileEditInfo";
    private static final String PART = MainActivity.FRAGMENT_TAGS[3];

    private MainActivity mainActivity;
    private Context context;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.editText3)
    EditText etName;
    @BindView(R.id.imgSave)
    ImageView imgSave;

    /**
     * The same User instance is handed to the layout in onCreateView and updated with the new name
     * after a successful save.
     */
    private User user = MyApp.getUser_2();
    private Disposable apiD;
    /**
     * True only between the start and end of an exit animation built in onCreateAnimation.
     */
    private boolean isAnimation = false;
    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Set true when the save request is subscribed and false when a response or error arrives;
     * bound into the layout.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    private Gson gson = new Gson();

    public ProfileEditInfoFragment() {
        // Required empty public constructor
    }

    public static ProfileEditInfoFragment newInstance() {
        return new ProfileEditInfoFragment();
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
        // mainActivity is already set here because onAttach runs before onCreate.
        mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only exit transitions with a real animation resource are wrapped; enter transitions and
        // a zero resource id use the default behaviour.
        if (enter || nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation anim = AnimationUtils.loadAnimation(context, nextAnim);
        // If the resource yields no animation, the default is used and isAnimation is never set.
        if (anim == null) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // The listener flips isAnimation on at the animation's start and off at its end.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            // With no container no view is inflated, so the bound fields stay null.
            return null;
        }
        FragmentProfileEditInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_info, container, false);
        // Gives the layout the shared User so it can show the current name.
        binding.setUser(user);
        binding.setLoading(loading);
        ButterKnife.bind(this, binding.getRoot());
        // Must follow ButterKnife.bind, since imgBack and progressBar are only assigned there.
        initToolbar(imgBack, progressBar);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the window back to ADJUST_RESIZE so later screens do not keep this screen's pan
        // mode.
        mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switches the mode whenever visibility changes: pan while shown, resize while hidden.
        if (!hidden) {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @OnTouch(2131296396)
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the down event, so the view's own onTouchEvent does not run for
        // it; other actions pass through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(mainActivity);
            etName.clearFocus();
            return true;
        }
        return false;
    }

    @OnEditorAction(R.id.editText3)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action on the field runs the checks, not only Done. It returns true on
        // invalid input and false after tapping imgSave.
        if (v.getId() == R.id.editText3) {
            if (etName.getText().toString().trim().isEmpty()) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.showToast(getString(R.string.enterFullName), 1);
                }
                return true;

            }
            // A true result from isEnglish with the flag true counts as a wrong full name, and the
            // name is not saved.
            if (Constants.isEnglish(etName.getText().toString().trim(), true)) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.showToast(getString(R.string.wrongFullName), 1);
                }
                return true;
            }
            imgSave.performClick();
        }
        return false;
    }

    @OnClick(R.id.imgSave)
    public void clickSave(View view) {
        // The trimmed text is converted by enNumber before the checks, and that converted value is
        // what saveInfo sends.
        String n = Constants.enNumber(etName.getText().toString().trim());
        if (n.isEmpty()) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.enterFullName), 1);
            }
            return;
        }
        if (Constants.isEnglish(n, true)) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.wrongFullName), 1);
            }
            return;
        }
        saveInfo(n);

    }

    /**
     * Sends the name through editProfile on a new thread and handles results on the main thread;
     * the subscription is not stored.
     */
    private void saveInfo(final String name) {
        MyApp.getUserInterface().editProfile(name)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs as soon as subscribe is called, before the network call, so the
                        // busy state and hidden keyboard appear at once.
                        loading.set(true);
                        Constants.hideSoftKeyboard(mainActivity);
                    }

                    @Override
                    public void onNext(MsgModel o) {
                        // A null context means the fragment is detached, so it returns before
                        // getString or any view access can run.
                        if (getContext() == null)
                            return;
                        loading.set(false);
                        // setName returns the User, so sessionInfo() is called on the same updated
                        // object.
                        user.setName(name).sessionInfo();
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(o.getMessage(), 2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null)
                            return;
                        loading.set(false);
                        // HTTP 403 logs out, 500 shows the message parsed from the error body,
                        // other HTTP codes show connectionError, and non-HTTP failures show
                        // internetError.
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
                                        // Unreadable or malformed error bodies fall into the catch
                                        // and show connectionError; a null parse result falls back
                                        // to the same text.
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
                        // Under the Rx contract onComplete follows only a success, never an error,
                        // so the back image is tapped only after a successful save.
                        imgBack.performClick();
                    }
                });
    }
}
