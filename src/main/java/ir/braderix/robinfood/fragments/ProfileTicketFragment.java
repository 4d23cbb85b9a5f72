/*
 * Shows the signed-in user's support tickets in a paged RecyclerView, filled from
 * userInterface.getSupports(limit, offset). apiRequest clears the list and loads the first page.
 * It is called when the slide-in animation ends, on swipe refresh, from the retry dialog, or
 * shortly after the view is created when the notice flag is set. onLoadMore appends the next page
 * when the user scrolls down to the last fully visible row, with a null placeholder row at the end
 * while it waits. The flags loading, isLoadMore and isFinished, together with offset, decide
 * whether a scroll or refresh may start a request; status and loading are observables bound into
 * the layout. Results from the ticket-creation and ticket-answer screens, and pushed updates
 * through updateTicket, either insert a ticket at index 0 or change an existing ticket's status in
 * place.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import ir.braderix.robinfood.TicketActivity;
import ir.braderix.robinfood.TicketAnswerActivity;
import ir.braderix.robinfood.adapter.TicketAdapter;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentProfileTicketBinding;
import ir.braderix.robinfood.models.Ticket;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements GeneralRecyclerTools so the adapter can call back into onItemClick and onLoadMore,
 * and OnRefreshListener so the SwipeRefreshLayout calls onRefresh.
 */
public class ProfileTicketFragment
        extends BaseSwipeBackFragment
        implements GeneralRecyclerTools,
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Request codes given to startActivityForResult; onActivityResult uses them to tell the
     * ticket-creation result (6) from the ticket-answer result (7).
     */
    private final static int SUPPORT_ACTIVITY_RESULT = 6;
    private final static int SUPPORT_DETAIL_ACTIVITY_RESULT = 7;


    private static final String TAG = "ProfileSupport";
    private static final String PART = MainActivity.FRAGMENT_TAGS[3];

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.recyclerView)
    RecyclerView rvData;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Both are read from MyApp once, when the fragment instance is constructed, not on each
     * request.
     */
    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    private MainActivity mainActivity;
    private Context context;

    /**
     * Index of the first ticket of the most recently requested page. Each load-more adds limit and
     * a failed load-more subtracts it again; refresh resets it to 0. After the first page and two
     * load-mores with limit 15, offset is 30.
     */
    private int offset = 0;
    private int limit = 15;

    // 0 => no message, 1 => have message
    private ObservableInt status = new ObservableInt(-1);
    /**
     * True only while a first-page request runs that was not started by swipe refresh. Besides the
     * layout binding, it blocks load-more and refresh.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Holds only the latest subscription from apiRequest or onLoadMore; the sendNotice and
     * updateTicket subscriptions are not kept here.
     */
    private Disposable apiD;

    private TicketAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter is given this same list, so every change below is followed by a matching notify
     * call. While a load-more runs, its last element is a null placeholder.
     */
    private List<Ticket> mainList = new ArrayList<>();

    /**
     * Set when a page returns fewer than limit tickets; stops further load-more calls until a new
     * first page is loaded.
     */
    private boolean isFinished = false;
    /**
     * True exactly while the null placeholder row is in mainList.
     */
    private boolean isLoadMore = false;

    /**
     * Built in onViewCreated. Try again reruns apiRequest and close goes back through the
     * activity.
     */
    private MaterialDialog refreshDialog;

    // when true, the list is loaded right after the view is created
    private boolean isNotice = false;

    /**
     * Index in mainList of the ticket opened in the answer screen, or -1 when none is open. It is
     * shifted when tickets are inserted above it.
     */
    private int clickedPosition = -1;


    public ProfileTicketFragment() {
        // Required empty public constructor
    }

    public static ProfileTicketFragment newInstance() {
        return new ProfileTicketFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a MainActivity; any other host
        // throws ClassCastException here.
        this.context = context;
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {
        // Only the entering animation with in_anim_from_right triggers a load, and only when the
        // animation ends, so the request starts after the slide-in finishes. Other transitions use
        // the default animation and load nothing here.
        if (enter && nextAnim == R.anim.in_anim_from_right) {
            Animation an = AnimationUtils.loadAnimation(context, nextAnim);
            an.setAnimationListener(new Animation.AnimationListener() {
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
            return an;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container == null) {
            // Returning null means no view exists, so onViewCreated is not called and the bound
            // fields stay unset.
            return null;
        }


        FragmentProfileTicketBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile_ticket, container, false);

        // The binding receives the same observable instances the fragment keeps, so later set
        // calls on loading and status update the layout without binding again.
        binding.setLoading(loading);
        binding.setStatus(status);

        // Binds the @BindView fields and the @OnClick handler to the inflated root. This has to
        // happen before initToolbar reads imgBack and progressBar.
        ButterKnife.bind(this, binding.getRoot());

        initToolbar(imgBack, progressBar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Because cancelable is false, the user must pick one of the two buttons; autoDismiss
        // closes the dialog after either.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> apiRequest())
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> {
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(true)
                .build();

        // setting recyclerview
        linearLayoutManager = new LinearLayoutManager(context);
        // The adapter receives mainList itself, so rows reflect whatever this fragment adds or
        // removes.
        adapter = new TicketAdapter(context, mainList);
        adapter.setGeneralRecyclerTools(this);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(adapter);

        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Only downward scrolls can trigger paging; upward scrolls and layout passes with
                // dy of 0 are ignored.
                if (dy > 0) {
                    if (!isFinished && !isLoadMore && !loading.get()) {
                        if (linearLayoutManager != null && mainList.size() > 0) {
                            int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            // This is the last index, not a count. With 15 tickets loaded it is
                            // 14, and onLoadMore runs once row 14 is completely visible.
                            int totalItemCount = mainList.size() - 1;

                            if (lastItemPosition == totalItemCount) {
                                onLoadMore();
                            }
                        }
                    }
                }
            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorRefresh1),
                ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3),
                ContextCompat.getColor(context, R.color.colorRefresh4),
                ContextCompat.getColor(context, R.color.colorRefresh5)
        );

        // The flag's value is captured now. After 250 ms the check runs on the main thread, and
        // the first page loads without waiting for the enter animation.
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
    public void onDestroy() {
        super.onDestroy();
        // Stops callbacks from the last stored list request from touching views after the fragment
        // is destroyed.
        if (apiD != null) {
            if (!apiD.isDisposed()) {
                apiD.dispose();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case SUPPORT_ACTIVITY_RESULT:
                if (resultCode == Activity.RESULT_OK) {
                    // The new ticket arrives as JSON in the "json" extra; without extras nothing
                    // is added.
                    if (data.getExtras() == null) {
                        return;
                    }
                    Ticket support = gson.fromJson(data.getStringExtra("json"), Ticket.class);
                    // The created ticket is shown at index 0 without reloading the list.
                    mainList.add(0, support);
                    adapter.notifyItemInserted(0);

                    // Switches from the empty state to the list state only if the last load had
                    // found no tickets.
                    if (status.get() == 0) {
                        status.set(1);
                    }

                    // Reports the new ticket id to the server; sendNotice ignores both the
                    // response and any error.
                    sendNotice(support.getId());

                } else {
                    // Any non-OK result that carries a "logout" extra logs the user out through
                    // the listener.
                    if (data != null) {
                        if (data.hasExtra("logout")) {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                        }
                    }
                }
                break;
            case SUPPORT_DETAIL_ACTIVITY_RESULT:
                if (resultCode == Activity.RESULT_OK) {

                    // Relies on clickedPosition having been set by onItemClick. The answered
                    // ticket gets status 2 with the userAnswer text, and the index is cleared
                    // afterwards.
                    mainList.get(clickedPosition)
                            .setStatus(2)
                            .setStatusText(getString(R.string.userAnswer));

                    adapter.notifyItemChanged(clickedPosition);
                    clickedPosition = -1;

                } else {

                    if (data != null) {
                        if (data.hasExtra("logout")) {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                        }
                    }

                }
                break;
        }

    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, TicketAnswerActivity.class);
        // The ticket is handed over as JSON. Its position is remembered before launch so the
        // result can locate the row.
        intent.putExtra("json", gson.toJson(mainList.get(position)));
        clickedPosition = position;
        startActivityForResult(intent, SUPPORT_DETAIL_ACTIVITY_RESULT);
    }


    @Override
    public void onLoadMore() {
        if (!loading.get() && !isLoadMore && !isFinished) {

            // Advanced before the request; onError subtracts it again, so the same page is asked
            // for next time.
            offset += limit;


            userInterface.getSupports(limit, offset)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Replaces any earlier subscription as the one onDestroy will dispose.
                            apiD = d;

                            // The null entry is the placeholder row, and the list is scrolled to
                            // it. Setting isLoadMore keeps the scroll listener and onRefresh from
                            // starting another request.
                            mainList.add(null);
                            adapter.notifyItemInserted(mainList.size() - 1);
                            rvData.scrollToPosition(mainList.size() - 1);
                            isLoadMore = true;


                        }

                        @Override
                        public void onNext(ResultModel resultModel) {
                            // The placeholder is removed before anything else. After the removal,
                            // size equals the removed index: with 15 tickets plus the placeholder
                            // at 15, the size becomes 15 and row 15 is notified.
                            mainList.remove(mainList.size() - 1);
                            adapter.notifyItemRemoved(mainList.size());
                            isLoadMore = false;
                            try {
                                Type listType = new TypeToken<List<Ticket>>() {
                                }.getType();
                                List<Ticket> list = gson.fromJson(resultModel.getResult(), listType);
                                if (!list.isEmpty()) {
                                    int beforeSize = mainList.size();
                                    mainList.addAll(list);
                                    adapter.notifyItemRangeInserted(beforeSize, list.size());
                                }
                                // With limit 15, a page of 9 tickets sets isFinished; a full page
                                // of 15 leaves paging open.
                                isFinished = list.size() < limit;


                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // A malformed page shows the retry dialog, and its retry reloads
                                // from apiRequest with the current offset.
                                refreshDialog.show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainList.remove(mainList.size() - 1);
                            adapter.notifyItemRemoved(mainList.size());
                            isLoadMore = false;
                            // The placeholder is removed and the offset is rolled back, so a later
                            // scroll requests the same page again.
                            offset -= limit;

                            // A 403 logs out. Other HTTP codes show the connection error toast,
                            // and non-HTTP failures, such as network errors, show the internet
                            // error toast.
                            if (e instanceof HttpException) {
                                int code = ((HttpException) e).code();
                                switch (code) {
                                    case 403:
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.logout();
                                        }
                                        break;

                                    case 500:
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        }
                                        break;

                                    default:
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        }

                                        break;
                                }
                            } else {
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(
                                            getString(R.string.internetError),
                                            1);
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
        // Refresh is ignored while a first page or a load-more is running, and its spinner is
        // stopped at once.
        if (!loading.get() && !isLoadMore) {
            mainList.clear();
            // Old rows and the page offset are dropped so apiRequest fetches the first page again.
            rvData.removeAllViews();
            offset = 0;
            apiRequest();

        } else {
            refresh.setRefreshing(false);
        }
    }


    /**
     * Both the floating button and the text open the ticket-creation screen, and its result comes
     * back as SUPPORT_ACTIVITY_RESULT.
     */
    @OnClick({R.id.fabAdd, R.id.txtAdd})
    public void onClick(View view) {

        Intent intent = new Intent(context, TicketActivity.class);
        startActivityForResult(intent, SUPPORT_ACTIVITY_RESULT);

    }

    /**
     * Returns this for chaining. It only has an effect if called before onViewCreated, because the
     * flag is read there.
     */
    public ProfileTicketFragment setNotice(boolean notice) {
        isNotice = notice;
        return this;
    }

    private void apiRequest() {
        userInterface.getSupports(limit, offset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // During a swipe refresh the refresh spinner is the only indicator, so the
                        // bound loading flag stays false.
                        if (!refresh.isRefreshing()) {
                            loading.set(true);
                        }
                        apiD = d;
                        // The list is emptied when the request starts, not when the response
                        // arrives, so old tickets disappear while it loads.
                        mainList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        refresh.setRefreshing(false);
                        try {
                            Type listType = new TypeToken<List<Ticket>>() {
                            }.getType();
                            // mainList was cleared in onSubscribe, so after this it holds exactly
                            // the first page.
                            mainList.addAll((List<Ticket>) gson.fromJson(resultModel.getResult(), listType));
                            adapter.notifyDataSetChanged();

                            // Same rule as in load-more: a first page shorter than limit means
                            // there is nothing more to fetch.
                            isFinished = mainList.size() < limit;

                            // status 0 selects the empty state and 1 the list state, for the
                            // layout bound to it.
                            if (mainList.isEmpty()) {
                                status.set(0);
                            } else {
                                status.set(1);
                            }

                            if (baseFragmentListener != null) {
                                // Called after every successful first-page load, through the
                                // listener when one is set.
                                baseFragmentListener.setProfileBadge(-1, 0);
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // A 403 logs out; any other failure, HTTP or not, opens the retry dialog.
                        if (e instanceof HttpException) {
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


    /**
     * Sends the ticket id to the server. The observer does nothing with the response or an error,
     * and the subscription is not stored.
     */
    private void sendNotice(int id) {

        userInterface.sendSupportNotice(id)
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


    /**
     * If isAnswer is false, a new ticket is built from the arguments and inserted at the top.
     * Otherwise the existing ticket with the same id gets the new status and status text.
     */
    public void updateTicket(int ticketId, String title, String description, String date,
                             int status, String statusText, boolean isAnswer) {


        if (!isAnswer) {
            mainList.add(
                    0,
                    new Ticket(ticketId, title, date, status, statusText));

            adapter.notifyItemInserted(0);

            if (this.status.get() == 0) {
                this.status.set(1);
            }

            // After inserting at 0, an open ticket moves down by one: a clickedPosition of 3
            // becomes 4, so the answer result still updates the right row. The list jumps to the
            // top only when no ticket is open.
            if (clickedPosition >= 0) {
                clickedPosition++;
            } else {
                rvData.scrollToPosition(0);
            }

        } else {

            // The id search runs on a new thread, and the matching ticket is delivered to onNext
            // on the main thread.
            Observable.fromCallable(() -> {

                for (int i = 0; i < mainList.size(); i++) {
                    if (mainList.get(i).getId() == ticketId) {
                        return mainList.get(i);
                    }
                }

                return null;

            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Ticket>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Ticket transaction) {
                            if (transaction != null) {


                                // The visible range is read on the main thread, right before the
                                // status change.
                                int firstVisibleItem = linearLayoutManager
                                        .findFirstVisibleItemPosition();
                                int lastVisibleItem = linearLayoutManager
                                        .findLastVisibleItemPosition();

                                int position = mainList.indexOf(transaction);

                                // The ticket object is updated even when its row is off screen;
                                // the adapter reads the new status when it binds that row later.
                                transaction.setStatus(status).setStatusText(statusText);

                                // Only a visible row is redrawn here; rows outside the range are
                                // bound again when they scroll into view.
                                if (position >= firstVisibleItem &&
                                        position <= lastVisibleItem) {
                                    adapter.notifyItemChanged(position);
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

    }


    /**
     * JSON form of the same update. It reads id, title, date, statusText, status and isAnswer, and
     * a missing key or wrong type throws JSONException, which is logged and leaves the list
     * unchanged.
     */
    public void updateTicket(JSONObject json) {
        try {

            int ticketId = json.getInt("id");
            String title = json.getString("title");
            String date = json.getString("date");
            String statusText = json.getString("statusText");
            int status = json.getInt("status");
            boolean isAnswer = json.getBoolean("isAnswer");

            if (!isAnswer) {

                mainList.add(
                        0,
                        new Ticket(
                                ticketId,
                                title,
                                date,
                                status,
                                statusText));

                adapter.notifyItemInserted(0);

                if (this.status.get() == 0) {
                    this.status.set(1);
                }

                // The same index shift as in the other overload keeps an open ticket's position
                // correct after the insert.
                if (clickedPosition >= 0) {
                    clickedPosition++;
                } else {
                    rvData.scrollToPosition(0);
                }

            } else {
                // Same background search by id as above, delivering the match on the main thread.
                Observable.fromCallable(() -> {

                    for (int i = 0; i < mainList.size(); i++) {
                        if (mainList.get(i).getId() == ticketId) {
                            return mainList.get(i);
                        }
                    }

                    return null;
                })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Ticket>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Ticket transaction) {
                                if (transaction != null) {


                                    int firstVisibleItem = linearLayoutManager
                                            .findFirstVisibleItemPosition();
                                    int lastVisibleItem = linearLayoutManager
                                            .findLastVisibleItemPosition();

                                    // The row index is taken from mainList on the main thread,
                                    // where the list is also changed.
                                    int position = mainList.indexOf(transaction);

                                    transaction.setStatus(status).setStatusText(statusText);

                                    // As above, only a row inside the visible range is redrawn
                                    // now.
                                    if (position >= firstVisibleItem &&
                                            position <= lastVisibleItem) {
                                        adapter.notifyItemChanged(position);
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


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
