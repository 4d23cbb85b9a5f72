/*
 * Shows the signed-in user's wallet entries as a paged list and keeps the shared user's cash and
 * gift balances in step with new entries. apiRequest fetches the first page when the slide-in
 * animation ends, or 250 ms after the view is created if setNotice(true) was called. onLoadMore
 * fetches each further page once the list is scrolled to its last row and comes to rest. mainList
 * is the same list the WalletAdapter holds, so every change to it is followed by an adapter
 * notification. New entries come from the checkout activity's result or from addItemToList and go
 * in at the top.
 */
package ir.braderix.robinfood.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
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
import ir.braderix.robinfood.WalletCheckoutActivity;
import ir.braderix.robinfood.adapter.WalletAdapter;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentProfileWalletBinding;
import ir.braderix.robinfood.models.Cash;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.PriceFormat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileWalletFragment extends BaseSwipeBackFragment implements GeneralRecyclerTools {
    private static final String TAG = "ProfileWalletFragment";
    /**
     * Request code that links the startActivityForResult call in closeSurvey to the matching
     * branch of onActivityResult.
     */
    private static final int WALLET_ACTIVITY_RESULT = 10;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Status is -1 before the first page arrives, 0 when the first fetch returned no entries and 1
     * once the list holds entries; it is bound to the layout in onCreateView.
     */
    private ObservableInt status = new ObservableInt(-1);
    private Context context;
    private MainActivity mainActivity;
    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private MaterialDialog refreshDialog;
    private Gson gson = new Gson();
    /**
     * True only while apiRequest's first-page call is in flight; it stops duplicate first-page
     * requests and also blocks onLoadMore and the scroll trigger meanwhile.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Holds the subscription of the latest request so onDestroy can dispose it; each new request
     * overwrites it.
     */
    private Disposable apiD;
    private WalletAdapter adapter;
    private boolean logout = false;
    /**
     * Holds entries of type Cash for WalletAdapter; while a page is loading, a trailing null entry
     * stands for the loading footer.
     */
    private List<Cash> mainList = new ArrayList<>();
    /**
     * Set when a page returns fewer than limit entries, which stops further scroll-triggered
     * loads.
     */
    private boolean isFinished = false;
    /**
     * True from onLoadMore's subscribe until its result or error arrives, so page requests never
     * overlap.
     */
    private boolean isLoadMore = false;
    private int limit = 20;
    /**
     * Index of the first entry of the last requested page; with limit 20 the pages start at 0, 20,
     * 40 and so on.
     */
    private int offset = 0;
    private PriceFormat priceFormat = new PriceFormat();
    private boolean isNotice = false;

    public static ProfileWalletFragment newInstance() {
        return new ProfileWalletFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the enter animation from the right gets a listener, so the first fetch starts once
        // the slide has finished; other transitions keep the default and load only through the
        // other triggers in this class.
        if (enter && nextAnim == R.anim.in_anim_from_right) {
            Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    apiRequest();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentProfileWalletBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_wallet, container, false);
        binding.setLoading(loading);
        binding.setStatus(status);
        binding.setUser(user);
        ButterKnife.bind(this, binding.getRoot());
        // Hands the back button and progress bar to the base class's toolbar setup.
        initToolbar(imgBack, progressBar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A single dialog serves every load failure: retry calls apiRequest again, close leaves
        // the screen, and it cannot be dismissed any other way.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> apiRequest())
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> mainActivity.onBackPressed())
                .cancelable(false)
                .autoDismiss(true)
                .build();

        adapter = new WalletAdapter(mainList);
        adapter.setGeneralRecyclerTools(this);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last entry fully visible,
                // the list is not empty, nothing is loading and the end has not been reached; with
                // 20 entries, position 19 must be completely visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isFinished && !isLoadMore && !loading.get() && rvData.getLayoutManager() != null && mainList.size() > 0 && ((LinearLayoutManager) rvData.getLayoutManager()).findLastCompletelyVisibleItemPosition() == mainList.size() - 1) {
                    onLoadMore();
                }
            }
        });

        // Emits the isNotice flag on the main thread after 250 ms; when it is true the first fetch
        // starts here instead of waiting for the animation.
        Observable.just(isNotice)
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            apiRequest();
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
        // A successful checkout returns the new entry as JSON in the "json" extra; it is placed at
        // the top and its amount is added to the cash balance.
        if (resultCode == Activity.RESULT_OK && requestCode == WALLET_ACTIVITY_RESULT) {
            if (data != null && data.hasExtra("json")) {
                Cash cash = gson.fromJson(data.getStringExtra("json"), Cash.class);
                // Setting status to 1 before the insert switches the layout from the empty state
                // to the list.
                if (mainList.size() == 0) {
                    status.set(1);
                }
                mainList.add(0, cash);
                adapter.notifyItemInserted(0);
                rvData.smoothScrollToPosition(0);
                user.setCash(user.getCash() + cash.getAmount());
            }
        } else {
            // Any other result, whether cancelled or from another request, is checked only for a
            // "logout" extra set to true, which asks the listener to log out.
            if (data != null) {
                if (data.hasExtra("logout") && data.getBooleanExtra("logout", false)) {
                    if (baseFragmentListener != null) {
                        baseFragmentListener.logout();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending request keeps its callbacks from touching views after the fragment
        // is destroyed.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore() {
        if (!isLoadMore && !loading.get()) {
            // Offset advances before the call, and both failure paths subtract limit again so that
            // a retry asks for the same page: offset 20 becomes 40, and returns to 20 on error.
            offset += limit;
            userInterface.getCash(limit, offset)
                    .subscribeOn(Schedulers.newThread())
                    .delay(150, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The null footer row and the isLoadMore flag are set as soon as the
                            // call subscribes, before any result, so the scroll listener already
                            // sees a load in progress.
                            apiD = d;
                            // a null entry shows the loading footer
                            mainList.add(null);
                            adapter.notifyItemInserted(mainList.size() - 1);
                            isLoadMore = true;
                        }

                        @Override
                        public void onNext(ResultModel resultModel) {
                            // The footer is removed first; once the list has shrunk by one, the
                            // footer's old index equals the new size, which is the position
                            // notifyItemRemoved receives.
                            mainList.remove(mainList.size() - 1);
                            adapter.notifyItemRemoved(mainList.size());
                            isLoadMore = false;

                            try {
                                Type type = new TypeToken<List<Cash>>() {
                                }.getType();
                                List<Cash> list = gson.fromJson(resultModel.getResult(), type);
                                if (list.size() > 0) {
                                    // New items go after the existing ones, so the inserted range
                                    // starts at the old size; 20 existing entries plus 20 new ones
                                    // give the range 20 to 39.
                                    int position = mainList.size();
                                    mainList.addAll(list);
                                    adapter.notifyItemRangeInserted(position, list.size());

                                }

                                // A page shorter than limit means there is nothing more to fetch;
                                // a page of 7 entries with limit 20 sets isFinished.
                                isFinished = !(list.size() >= limit);

                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                offset -= limit;
                                refreshDialog.show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            offset -= limit;
                            mainList.remove(mainList.size() - 1);
                            adapter.notifyItemRemoved(mainList.size());
                            isLoadMore = false;

                            // A 403 logs the user out; other HTTP codes and non-HTTP failures only
                            // show a toast, and because offset and isLoadMore are restored,
                            // scrolling to the end again retries the same page.
                            if (e instanceof HttpException) {
                                int code = ((HttpException) e).code();

                                switch (code) {
                                    default:
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        }
                                        break;
                                    case 403:
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.logout();
                                        }
                                        break;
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
    }

    @OnClick(R.id.textView90)
    public void closeSurvey(final View v) {
        switch (v.getId()) {
            case R.id.textView90:
                startActivityForResult(new Intent(context, WalletCheckoutActivity.class), WALLET_ACTIVITY_RESULT);
                break;
        }
    }

    /**
     * Builder-style setter meant to be called before the fragment is shown; when true, the view
     * starts the first fetch on its own after 250 ms.
     */
    public ProfileWalletFragment setNotice(boolean notice) {
        isNotice = notice;
        return this;
    }

    private void apiRequest() {
        // Returns early while a first-page call is running, so repeated triggers (animation end,
        // notice, retry, refresh) don't issue parallel requests.
        if (loading.get()) return;

        userInterface.getCash(limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        try {
                            Type type = new TypeToken<List<Cash>>() {
                            }.getType();
                            // Appends to mainList rather than replacing it; refresh clears the
                            // list before it calls here.
                            mainList.addAll(gson.fromJson(resultModel.getResult(), type));
                            adapter.setMainList(mainList);
                            // Picks the empty state (0) or the list state (1) from what was
                            // loaded.
                            if (mainList.isEmpty()) {
                                status.set(0);
                            } else {
                                status.set(1);
                            }

                            // Uses the total list size rather than the page size: a first load of
                            // 20 entries with limit 20 leaves more pages possible, while 5 entries
                            // mark the end.
                            isFinished = !(mainList.size() >= limit);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();

                            // A 403 logs the user out; any other HTTP code and any non-HTTP
                            // failure show the retry dialog.
                            switch (code) {
                                case 403:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.logout();
                                    }
                                    break;
                                case 500:
                                    refreshDialog.show();
                                    break;
                                default:
                                    refreshDialog.show();
                                    break;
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
     * Resets to the unloaded state and fetches again from the first page.
     */
    public void refresh() {
        // Offset and list are reset before apiRequest, so the request asks for the first page and
        // its results fill an empty list.
        offset = 0;
        mainList.clear();
        adapter.setMainList(mainList);
        rvData.removeAllViews();
        status.set(-1);
        apiRequest();
    }

    /**
     * Inserts an entry received as JSON at the top and applies its amount to the balance chosen by
     * its "isCash" flag. Payment type 0 subtracts the amount and any other type adds it, so a gift
     * entry of 5000 with type 0 lowers the gift balance by 5000. Malformed JSON or a missing
     * "isCash" key is caught before the insert and leaves the list and balances unchanged.
     */
    public void addItemToList(String data) {
        try {
            JSONObject json = new JSONObject(data);
            Cash notice = gson.fromJson(data, Cash.class);

            boolean isCash = json.getBoolean("isCash");
            if (mainList.size() == 0) {
                status.set(1);
            }
            mainList.add(0, notice);
            adapter.notifyItemInserted(0);
            rvData.smoothScrollToPosition(0);

            if (isCash) {
                if (notice.getPaymentType() == 0) {
                    user.setCash(user.getCash() - notice.getAmount());
                } else {
                    user.setCash(user.getCash() + notice.getAmount());
                }
            } else {
                if (notice.getPaymentType() == 0) {
                    user.setGift(user.getGift() - notice.getAmount());
                } else {
                    user.setGift(user.getGift() + notice.getAmount());
                }
            }
        } catch (JsonSyntaxException | JSONException e) {
            e.printStackTrace();
        }
    }

}
