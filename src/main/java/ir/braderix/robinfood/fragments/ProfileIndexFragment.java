/*
 * Shows the signed-in user's profile screen and sends taps to its sub-screens. When the view is
 * created, the user held by MyApp is bound to the layout. apiRequest then fetches the profile from
 * the server and copies its fields onto that same user object, and any pending app data is checked
 * for a section to open directly. Each menu tap opens a child fragment under the PART tag through
 * baseFragmentListener. A server 403, a confirmed logout or a logout result from another activity
 * all end in baseFragmentListener.logout().
 */
package ir.braderix.robinfood.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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
import ir.braderix.robinfood.databinding.FragmentProfileIndexBinding;
import ir.braderix.robinfood.models.ProfileInfo;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileIndexFragment extends BaseSwipeBackFragment {
    private static final String TAG = "ProfileIndex";
    private static final int WALLET_ACTIVITY_RESULT = 11;
    /**
     * Section tag passed with every child fragment opened from here, taken from the fourth entry
     * of MainActivity.FRAGMENT_TAGS.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[3];
    private MainActivity mainActivity;
    /**
     * Shared user model bound to the layout; apiRequest writes fetched values into it, and
     * onHiddenChanged replaces it with the instance MyApp currently returns.
     */
    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Subscription of the most recent profile request, kept so onDestroy can dispose it and stop
     * its callbacks from touching user or the listener after the fragment is destroyed.
     */
    private Disposable backgroundD;
    private Gson gson = new Gson();
    private Context context;
    /**
     * Pending app data read once when the fragment is constructed; onViewCreated reads its "key"
     * entry to pick a section to open.
     */
    private JSONObject jsonObject = MyApp.getData();


    public static ProfileIndexFragment newInstance() {
        return new ProfileIndexFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity; attaching to any other activity throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container no view is built, so the profile request and the pending-data
        // check in onViewCreated do not run.
        if (container == null) {
            return null;
        }
        FragmentProfileIndexBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_index, container, false);
        binding.setUser(user);
        // Hooks the layout's clickable views to itemClick; the layout must contain every id listed
        // in the @OnClick annotation or binding fails.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the profile fetch before the pending-data check; its result arrives later on the
        // main thread.
        apiRequest();

        // Passes the view through a new thread and back to the main thread, so the section is
        // opened in a later main-thread callback rather than inside onViewCreated itself.
        Observable.just(view)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(View view) {
                        // Open the section named by the pending app data, if any
                        if (jsonObject != null) {
                            try {
                                // A missing "key" throws JSONException, which is caught and
                                // printed; a key other than the three cases below opens nothing.
                                // For example, {"key":"cash"} leads to openCash.
                                String key = jsonObject.getString("key");
                                switch (key) {
                                    case "ticket":
                                        openTickets();
                                        break;
                                    case "message":
                                        openNotifications();
                                        break;
                                    case "cash":
                                        openCash();
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result is handled; a cancelled result leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            // A true "logout" extra logs out and returns; if no listener is attached it falls
            // through and only refreshes the user, like any other OK result.
            if (data != null && data.hasExtra("logout") && data.getBooleanExtra("logout", false)) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.logout();
                    return;
                }
            }
            // Asks the bound user to notify its observers, so the layout re-reads values changed
            // while the other activity was open.
            user.notifyChange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backgroundD != null) {
            backgroundD.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again after being hidden, the fragment refetches the profile and takes the
        // current user from MyApp, which may be a different instance from the one stored at
        // construction.
        if (!hidden) {
            apiRequest();
            user = MyApp.getUser_2();
            user.notifyChange();
        }
    }

    @OnClick({R.id.imgEdit, R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10, R.id.textView11, R.id.imgLogout})
    public void itemClick(View view) {
        // Each menu entry adds one child fragment with its own tag under PART; nothing happens
        // while no listener is attached.
        switch (view.getId()) {
            case R.id.imgEdit:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileEditInfoFragment.newInstance(), PART, "editInfo");
                }
                break;
            case R.id.textView6:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileTicketFragment.newInstance(), PART, "ticket");
                }
                break;
            case R.id.textView7:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileAddressFragment.newInstance(), PART, "myAddress");
                }
                break;
            case R.id.textView8:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileNotificationsFragment.newInstance(), PART, "notifications");
                }
                break;
            case R.id.textView9:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileChangeMobileFragment.newInstance(), PART, "changeNumber");
                }
                break;
            case R.id.textView10:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileFoodFragment.newInstance(), PART, "foods");
                }
                break;
            case R.id.textView11:
                if (baseFragmentListener != null) {
                    baseFragmentListener.onAddFragment(this, ProfileWalletFragment.newInstance(), PART, "wallet");
                }
                break;
            case R.id.imgLogout:
                // Logout asks for confirmation first; only the positive button logs out, and the
                // negative button or cancelling just closes the dialog.
                new MaterialDialog.Builder(context)
                        .content(R.string.sureLogout)
                        .positiveText(R.string.logout)
                        .positiveColorRes(R.color.colorPrimary)
                        .onPositive((dialog1, which) -> {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                        })
                        .negativeText(R.string.no)
                        .negativeColorRes(R.color.grey400)
                        .cancelable(true)
                        .autoDismiss(true)
                        .show();
                break;
        }
    }

    /**
     * Fetches the profile and merges it into user on the main thread; called from onViewCreated
     * and each time the fragment is shown again.
     */
    private void apiRequest() {
        // The response is delayed by 100 ms before it reaches the main thread; errors are not
        // delayed, because delay is used without its delayError flag.
        userInterface
                .profile()
                .subscribeOn(Schedulers.newThread())
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        backgroundD = d;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        try {
                            // Parses the result field into ProfileInfo; if it is not valid JSON
                            // for that type, the exception is swallowed and user keeps its
                            // previous values.
                            ProfileInfo info = gson.fromJson(resultModel.getResult(), ProfileInfo.class);
                            // Chained setters copy cash, gift, name, mobile and the order count
                            // onto the shared user the layout is bound to; the server's orders
                            // value becomes successfulOrders.
                            user.setCash(info.getCash())
                                    .setGift(info.getGift())
                                    .setName(info.getName())
                                    .setMobile(info.getMobile())
                                    .setSuccessfulOrders(info.getOrders());
                        } catch (JsonSyntaxException e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP 403 from the profile call logs out; every other error is ignored
                        // and the values already shown stay.
                        if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used for the "ticket" pending-data key; opens the tickets screen with its notice flag set.
     */
    public void openTickets() {
        if (baseFragmentListener != null) {
            baseFragmentListener.onGoToFragment(this, ProfileTicketFragment.newInstance().setNotice(true), PART, "ticket");
        }
    }

    public void openNotifications() {
        if (baseFragmentListener != null) {
            baseFragmentListener.onGoToFragment(this, ProfileNotificationsFragment.newInstance().setNotice(true), PART, "notifications");
        }
    }

    public void openCash() {
        // While MyApp.isInOtherActivity() is true the wallet screen is not opened, even when the
        // pending data asks for it.
        if (MyApp.isInOtherActivity()) {
            return;
        }
        if (baseFragmentListener != null) {
            baseFragmentListener.onGoToFragment(this, ProfileWalletFragment.newInstance().setNotice(true), PART, "wallet");
        }
    }
}
