/*
 * Shows the user's notices as a paged list and fetches them with userInterface.getMessages(limit,
 * offset), and mainList is the list shared with the RecyclerView adapter. The first page comes
 * from apiRequest, which starts either when the slide-in enter animation ends or 250 ms after the
 * view is created if setNotice(true) was called. Later pages are appended by onLoadMore once the
 * user scrolls to the last item. The flags loading, isLoadMore and isFinished decide when
 * pull-to-refresh and load-more may start, and status drives the bound layout state. A 403
 * response logs the user out, and other failures show the retry dialog or a toast.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import ir.braderix.robinfood.adapter.NotificationsAdapter;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentProfileNoticeBinding;
import ir.braderix.robinfood.models.MyNotice;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProfileNotificationsFragment extends BaseSwipeBackFragment implements GeneralRecyclerTools, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ProfileSupport";
    /**
     * Fourth entry of MainActivity.FRAGMENT_TAGS, passed as the part name when the detail fragment
     * is added.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[3];
    private LinearLayoutManager linearLayoutManager;
    private Context context;

    private MainActivity mainActivity;
    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refresh;
    private NotificationsAdapter adapter;
    /**
     * Each request stores its disposable here and replaces the previous one, so onDestroy can
     * cancel only the latest request.
     */
    private Disposable apiD;
    /**
     * Index of the first notice requested. It is 0 for the first page and moves by limit for each
     * extra page (0, 15, 30 with limit 15).
     */
    private int offset = 0;
    private int limit = 15;
    /**
     * Bound to the layout: -1 is the default state before any result, 0 means an empty list, 1
     * means data is shown.
     */
    private ObservableInt status = new ObservableInt(-1);
    /**
     * Set only by apiRequest while a first-page load runs without the swipe spinner, and bound to
     * the layout.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    private List<MyNotice> mainList = new ArrayList<>();
    /**
     * Set once a page returns fewer than limit items. After that, scrolling no longer starts
     * onLoadMore until a reload resets it from a fresh first page.
     */
    private boolean isFinished = false;
    private boolean isLoadMore = false;
    /**
     * Read once in onViewCreated, so it takes effect only when setNotice is called before the view
     * is created.
     */
    private boolean isNotice = false;
    private MaterialDialog refreshDialog;

    public static ProfileNotificationsFragment newInstance() {
        return new ProfileNotificationsFragment();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {

        // Only the in_anim_from_right enter animation gets a listener, and the first page is
        // requested when it ends. Other transitions use the default animation and start no request
        // here.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container no view is built, so the bound views stay null.
        if (container == null) {
            return null;
        }
        FragmentProfileNoticeBinding fragmentProfileNoticeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_notice, container, false);
        fragmentProfileNoticeBinding.setLoading(loading);
        fragmentProfileNoticeBinding.setStatus(status);
        // Binds the ButterKnife fields to the inflated root, and initToolbar and onViewCreated
        // depend on them.
        ButterKnife.bind(this, fragmentProfileNoticeBinding.getRoot());
        initToolbar(imgBack, progressBar);
        return fragmentProfileNoticeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once and shared by both request paths for parse errors and failures. Retry calls
        // apiRequest, close goes back through the activity, and the dialog can't be cancelled by
        // touching outside.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, action) -> apiRequest())
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, action) -> mainActivity.onBackPressed())
                .cancelable(false)
                .autoDismiss(true)
                .build();

        linearLayoutManager = new LinearLayoutManager(context);
        adapter = new NotificationsAdapter(mainList);
        adapter.setGeneralRecyclerTools(this);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(adapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolling can trigger paging.
                if (dy > 0) {

                    // Fires when the last list item is fully visible and no request or earlier
                    // page is pending. With 15 items, that is when position 14 becomes the last
                    // completely visible one.
                    if (!isFinished && !isLoadMore && !loading.get() && linearLayoutManager != null && mainList.size() > 0 &&
                            linearLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size() - 1) {
                        onLoadMore();
                    }
                }
            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorRefresh1), ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3), ContextCompat.getColor(context, R.color.colorRefresh4), ContextCompat.getColor(context, R.color.colorRefresh5));
        // Captures isNotice now, waits 250 ms off the main thread, then delivers the value on the
        // main thread, and a true value loads the first page.
        Observable.just(isNotice).subscribeOn(Schedulers.newThread()).delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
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
    public void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished request so its callbacks don't update the list after the fragment
        // is destroyed.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onItemClick(int position) {

        if (baseFragmentListener != null) {
            // The detail fragment receives the tapped notice and is added under PART with the tag
            // "notificationsDetail".
            ProfileNotificationsDetailFragment fragment = ProfileNotificationsDetailFragment.newInstance();
            fragment.setMyNotice(mainList.get(position));
            baseFragmentListener.onAddFragment(this, fragment, PART, "notificationsDetail");
        }
    }


    @Override
    public void onLoadMore() {

        if (!loading.get() && !isLoadMore && !isFinished) {

            // Offset advances before the request, and onError takes the same step back so the
            // failed page is asked for again on the next scroll.
            offset = offset + limit;
            userInterface.getMessages(limit, offset).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    apiD = d;
                    // null entry stands for the loading row at the end of the list
                    mainList.add(null);
                    // Shows the loading row and scrolls to it. isLoadMore then blocks any further
                    // load-more until this one answers.
                    adapter.notifyItemInserted(mainList.size() - 1);
                    rvData.scrollToPosition(mainList.size() - 1);
                    isLoadMore = true;
                }

                @Override
                public void onNext(ResultModel resultModel) {
                    // The loading row is still the last entry, because this path appends notices
                    // only after removing it.
                    mainList.remove(mainList.size() - 1);
                    adapter.notifyItemRemoved(mainList.size());
                    isLoadMore = false;

                    try {

                        Type listType = new TypeToken<List<MyNotice>>() {
                        }.getType();
                        List<MyNotice> list = gson.fromJson(resultModel.getResult(), listType);
                        if (!list.isEmpty()) {
                            int first = mainList.size();
                            mainList.addAll(list);
                            adapter.notifyItemRangeInserted(first, list.size());
                        }
                        // A short page ends paging. With limit 15, a reply of 9 notices, or of
                        // none, sets isFinished.
                        isFinished = list.size() < limit;

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        refreshDialog.show();
                    }
                }

                @Override
                public void onError(Throwable e) {

                    // Same removal of the loading row as in onNext, so the list never keeps a
                    // stray null entry.
                    mainList.remove(mainList.size() - 1);
                    adapter.notifyItemRemoved(mainList.size());
                    isLoadMore = false;
                    offset = offset - limit;
                    // 403 logs out, and 500 and every other HTTP code show the connection-error
                    // toast. Any non-HTTP throwable shows the internet-error toast instead.
                    if (e instanceof HttpException) {
                        switch (((HttpException) e).code()) {
                            case 403:
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.logout();
                                }
                                break;
                            case 500:
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                                }
                                break;
                            default:
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), Toast.LENGTH_LONG);
                                }
                                break;

                        }

                    } else {
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(getString(R.string.internetError), Toast.LENGTH_LONG);
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onRefresh() {

        // A refresh while another request is pending is dropped and the spinner is stopped at
        // once. Otherwise the list restarts from offset 0.
        if (!loading.get() && !isLoadMore) {

            mainList.clear();
            // Detaches the current row views. The adapter itself is notified when apiRequest
            // subscribes.
            rvData.removeAllViews();
            offset = 0;
            apiRequest();
        } else {
            refresh.setRefreshing(false);
        }


    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ProfileNotificationsFragment setNotice(boolean notice) {
        isNotice = notice;
        return this;
    }

    private void apiRequest() {

        userInterface.getMessages(limit, offset).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // When the swipe spinner is already showing, the bound loading indicator is left
                // off so only one progress display appears.
                if (!refresh.isRefreshing()) {
                    loading.set(true);
                }
                apiD = d;
                // Clearing on subscribe makes the reply replace the list instead of appending to
                // it.
                mainList.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(ResultModel resultModel) {
                loading.set(false);
                refresh.setRefreshing(false);

                try {
                    Type listType = new TypeToken<List<MyNotice>>() {
                    }.getType();
                    // Since the list was just cleared, its size equals this page's size, so a
                    // first page under limit items marks the end.
                    mainList.addAll(gson.fromJson(resultModel.getResult(), listType));
                    adapter.notifyDataSetChanged();
                    isFinished = mainList.size() < limit;


                    if (mainList.isEmpty()) {
                        status.set(0);//empty
                    } else {
                        status.set(1);//data
                    }

                    if (baseFragmentListener != null) {
                        // Called after every successfully parsed first page, before any error path
                        // can run.
                        baseFragmentListener.setProfileBadge(0, -1);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    refreshDialog.show();
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                if (e instanceof HttpException) {
                    // Only 403 logs out. Every other HTTP code and any other throwable show the
                    // retry dialog.
                    if (((HttpException) e).code() == 403) {

                        if (baseFragmentListener != null) {
                            baseFragmentListener.logout();
                        }
                    } else {

                        refreshDialog.show();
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

    public void updateMessage(String title, String content, String date) {
        // Puts the new notice at the top locally and sends no request. The list scrolls up so the
        // notice is visible.
        mainList.add(0, new MyNotice(title, content, date));
        adapter.notifyItemInserted(0);
        rvData.smoothScrollToPosition(0);
        // Leaves the empty state once a first notice exists; default and data states are kept.
        if (status.get() == 0) {
            status.set(1);//data
        }
    }

    /**
     * Unlike onRefresh, this runs without checking for a pending request and puts status back to
     * its default before reloading page one.
     */
    public void refreshData() {
        offset = 0;
        mainList.clear();
        adapter.notifyDataSetChanged();
        rvData.removeAllViews();
        status.set(-1);//default
        apiRequest();
    }
}
