/*
 * Shows the user's orders as a paged list. apiRequest loads the first page of `limit` items from
 * `offset` into mainList. A scroll listener calls onLoadMore to append the next page once the last
 * row is fully visible. Each entry point checks the flags loading, isLoadMore, isLoaded and
 * isFinished before it starts a request. Pull-to-refresh and refreshList clear the list, reset
 * offset to zero and call apiRequest again, while updateOrder and openOrder find an order by id
 * off the main thread and patch it in place. An HTTP 403 logs the user out; other failures show a
 * retry dialog or a toast.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ir.braderix.robinfood.adapter.OrdersAdapter;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentFallowOrderBinding;
import ir.braderix.robinfood.models.OrderItem;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FallowOrderFragment extends BaseSwipeBackFragment implements GeneralRecyclerTools, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "FallowOrder";
    /**
     * Tag passed to onAddFragment when an order's detail screen is opened.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[1];
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds only the disposable of the latest request, from apiRequest or onLoadMore, so onDestroy
     * can cancel it.
     */
    private Disposable apiD;
    private MainActivity mainActivity;
    private Context context;

    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refresh;
    private MaterialDialog refreshDialog;
    private OrdersAdapter ordersAdapter;

    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * Bound into the layout; set only by apiRequest, and left false during swipe refreshes and
     * load-more requests.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Bound into the layout: starts at -1 before any successful load, then becomes 1 when orders
     * arrived or 0 when the first page was empty.
     */
    private ObservableInt status = new ObservableInt(-1);
    /**
     * apiRequest replaces this reference with the parsed page and hands it to the adapter; while
     * onLoadMore runs, it ends with a null entry that is removed again when the request finishes.
     */
    private List<OrderItem> mainList = new ArrayList<>();

    /**
     * Page size; offset moves by this amount per extra page, and a page shorter than it sets
     * isFinished.
     */
    private int limit = 20;
    private int offset = 0;
    private boolean isFinished = false;
    private boolean isLoadMore = false;
    /**
     * True once a first page has been parsed; apiRequest does nothing while it is set, until
     * onRefresh or refreshList clears it.
     */
    private boolean isLoaded = false;

    public static FallowOrderFragment newInstance() {
        FallowOrderFragment fragment = new FallowOrderFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container no view is returned, so onViewCreated and the first request never run.
        if (container == null) {
            return null;
        }
        FragmentFallowOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fallow_order, container, false);
        binding.setLoading(loading);
        binding.setStatus(status);
        ButterKnife.bind(this, binding.getRoot());
        initToolbar(null,progressBar);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-cancelable retry dialog used by apiRequest failures: the positive button calls
        // apiRequest again, the negative one leaves via onBackPressed.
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

        linearLayoutManager = new LinearLayoutManager(context);
        ordersAdapter = new OrdersAdapter(mainList, context);
        ordersAdapter.setGeneralRecyclerTools(this);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(ordersAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Extra pages load only when scrolling stops, no refresh or request is running,
                // more pages may exist and the list is not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !refresh.isRefreshing() && !isFinished && !isLoadMore && !loading.get() &&
                        rvData.getLayoutManager() != null && mainList.size() > 0) {
                    // Fires only when the final row is fully shown, e.g. with 20 items when
                    // position 19 is completely visible.
                    if (((LinearLayoutManager) rvData.getLayoutManager()).findLastCompletelyVisibleItemPosition() == mainList.size() - 1) {
                        onLoadMore();
                    }
                }
            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorRefresh1),
                ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3),
                ContextCompat.getColor(context, R.color.colorRefresh4),
                ContextCompat.getColor(context, R.color.colorRefresh5));
        // First page load; onHiddenChanged retries it later if it did not succeed.
        apiRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request so its callbacks do not touch views after the fragment is
        // destroyed.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again and no first page has been loaded yet, the load is
        // attempted again.
        if (!hidden && !isLoaded && !loading.get()) {
            apiRequest();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (baseFragmentListener != null) {
            // Passes the tapped order serialized to JSON together with its list position.
            baseFragmentListener.onAddFragment(this, FallowOrderDetailFragment.newInstance(gson.toJson(mainList.get(position)), position), PART, "orderDetail");
        }
    }

    @Override
    public void onLoadMore() {
        if (!loading.get() && !isLoadMore && !isFinished) {
            // The offset advances before the call, e.g. from 0 to 20 for the second page; both
            // failure paths subtract limit again so the same page is requested on the next scroll.
            offset += limit;
            userInterface.getOrders(limit, offset).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    apiD = d;
                    // A null entry is appended and shown at the end while the page loads; onNext
                    // and onError both remove it before doing anything else.
                    mainList.add(null);
                    ordersAdapter.notifyItemInserted(mainList.size() - 1);
                    rvData.scrollToPosition(mainList.size() - 1);
                    isLoadMore = true;
                }

                @Override
                public void onNext(ResultModel resultModel) {
                    mainList.remove(mainList.size() - 1);
                    // After the removal, the size equals the index the null entry had, which is
                    // why mainList.size() is the position notified.
                    ordersAdapter.notifyItemRemoved(mainList.size());
                    isLoadMore = false;
                    try {
                        Type listType = new TypeToken<List<OrderItem>>() {
                        }.getType();
                        List<OrderItem> temp = gson.fromJson(resultModel.getResult(), listType);
                        // A short page means no more data, e.g. 7 items with limit 20 stops
                        // further onLoadMore calls.
                        isFinished = temp.size() < limit;
                        // New rows are inserted after the existing ones, so the range starts at
                        // the old size.
                        int start = mainList.size();
                        mainList.addAll(temp);
                        ordersAdapter.notifyItemRangeInserted(start, temp.size());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        offset -= limit;
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mainList.remove(mainList.size() - 1);
                    ordersAdapter.notifyItemRemoved(mainList.size());
                    isLoadMore = false;
                    offset -= limit;
                    // 403 calls logout; any other HTTP code shows the connection-error toast, and
                    // non-HTTP failures such as no network show the internet-error toast.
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

    @Override
    public void onRefresh() {
        if (!loading.get() && !isLoadMore) {
            // Clears and redraws the list, then reloads page one from offset 0; apiRequest only
            // runs because isLoaded is reset first.
            mainList.clear();
            ordersAdapter.notifyDataSetChanged();
            rvData.removeAllViews();
            isLoaded = false;
            offset = 0;
            apiRequest();
        } else {
            // A refresh gesture during another request is ignored and its spinner stopped.
            refresh.setRefreshing(false);
        }
    }

    private void apiRequest() {
        if (!loading.get() && !isLoadMore && !isLoaded) {
            // During a swipe refresh loading stays false, so the swipe spinner is the only busy
            // signal raised on that path.
            if (!refresh.isRefreshing()) {
                loading.set(true);
            }
            // Delivery to the main thread is delayed by 150 ms; unlike onLoadMore this request
            // uses the current offset, which callers reset to 0.
            userInterface.getOrders(limit, offset).subscribeOn(Schedulers.newThread()).delay(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    apiD = d;
                }

                @Override
                public void onNext(ResultModel resultModel) {
                    loading.set(false);
                    refresh.setRefreshing(false);
                    try {
                        Type listType = new TypeToken<List<OrderItem>>() {
                        }.getType();
                        // The parsed page replaces mainList rather than appending to it, and
                        // setMainList gives the adapter the new reference.
                        mainList = gson.fromJson(resultModel.getResult(), listType);
                        isFinished = mainList.size() < limit;
                        isLoaded = true;
                        ordersAdapter.setMainList(mainList);
                        status.set(1);
                        if (mainList.isEmpty()) {
                            status.set(0);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // A body that does not parse as an order list shows the retry dialog and
                        // leaves isLoaded false.
                        refreshDialog.show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loading.set(false);
                    refresh.setRefreshing(false);
                    // 403 calls logout; every other HTTP code and any non-HTTP error shows the
                    // retry dialog.
                    if (e instanceof HttpException) {
                        int code = ((HttpException) e).code();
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
    }


    /**
     * The parameter is used as a list index: the order at that position gets its survey flag set
     * to 1.
     */
    public void setSurvey(int status) {
        mainList.get(status).setSurvey(1);
    }

    public void updateOrder(int id,int orderStatus,double lat,double lon,String peykName) {
      // Linear search for the first order with the given id, run on a new thread; when none
      // matches the callable returns null, which RxJava 2 delivers as an error to the empty
      // onError, so nothing changes.
      Observable.fromCallable(() -> {
            for (int i = 0; i < mainList.size(); i++) {
                if (mainList.get(i).getId() == id)
                    return mainList.get(i);
            }
            return null;
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderItem>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderItem orderItem) {
                if(orderItem != null){
                    // The position is found again with indexOf so the matching row can be
                    // refreshed.
                    int index = mainList.indexOf(orderItem);
                    orderItem.setOrderStatus(orderStatus).setLat(lat).setLon(lon).setPeykName(peykName);
                    // Only a row inside the visible range is redrawn; rows off screen pick up the
                    // new values when they are bound again.
                    int start = linearLayoutManager.findFirstVisibleItemPosition();
                    int end = linearLayoutManager.findLastVisibleItemPosition();
                    if (index >= start && index <= end) {
                        ordersAdapter.notifyItemChanged(index);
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

    /**
     * Any missing or mistyped key, including "declineReasone", throws JSONException, which is
     * printed and nothing is updated.
     */
    public void openOrder(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                int id = jsonObject.getInt("orderId");
                int orderStatus = jsonObject.getInt("orderStatus");
                String peykName = jsonObject.getString("peykName");
                String declineReason = jsonObject.getString("declineReasone");
                double lat = jsonObject.getDouble("lat");
                double lon = jsonObject.getDouble("lon");
                Observable.fromCallable(() -> {
                    for (int i = 0; i < mainList.size(); i++) {
                        if (mainList.get(i).getId() == id)
                            return mainList.get(i);
                    }
                    return null;
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderItem orderItem) {
                        if(orderItem != null){
                            // The order is patched only when its status differs, so repeating the
                            // same status neither redraws nor scrolls.
                            if(orderItem.getOrderStatus() != orderStatus){
                                int index = mainList.indexOf(orderItem);
                                orderItem.setOrderStatus(orderStatus).setLat(lat).setLon(lon).setDeclineReason(declineReason).setPeykName(peykName);
                                int start = linearLayoutManager.findFirstVisibleItemPosition();
                                int end = linearLayoutManager.findLastVisibleItemPosition();
                                if (index >= start && index <= end) {
                                    ordersAdapter.notifyItemChanged(index);
                                }
                                // Scrolls to the changed order so it comes into view.
                                rvData.smoothScrollToPosition(index);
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
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same reset as onRefresh, but it also does nothing while a swipe refresh is running, and it
     * never touches the spinner.
     */
    public void refreshList() {
        if (!loading.get() && !isLoadMore && !refresh.isRefreshing()) {
            mainList.clear();
            ordersAdapter.notifyDataSetChanged();
            rvData.removeAllViews();
            isLoaded = false;
            offset = 0;
            apiRequest();
        }
    }
}
