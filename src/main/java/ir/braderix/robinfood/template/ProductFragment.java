/*
 * Shows a paged list of products for one id, with pull-to-refresh, paging on scroll and cart-badge
 * updates. apiRequest loads the first page at offset 0, and onLoadMore fetches the next limit
 * items. Both share mainList, which ProductAdapter renders, and the flags loading, isLoadMore,
 * isLoaded and isFinished keep requests from overlapping. The layout observes loading and status
 * through data binding: status is -1 while a load starts, 1 when items arrived, 2 when the list is
 * empty and 3 on failure. Item actions go to baseFragmentListener, and the host calls the badge
 * and delete methods to keep rows in step with the cart.
 */
package ir.braderix.robinfood.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.ProductAdapter;
import ir.braderix.robinfood.adapterTools.ShopRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentProductBinding;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductFragment extends BaseSwipeBackFragment implements ShopRecyclerTools, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ProductFragment";
    /**
     * Read from the "id" argument in onCreate. A value of -1 makes the empty state show the noFood
     * text and the makeFood link.
     */
    private int id;
    private MainActivity mainActivity;
    private Context context;
    private ProductAdapter adapter;
    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private Disposable apiD;
    private Gson gson = new Gson();
    /**
     * offset is the index of the first item to request. Each load-more adds limit (15), so pages
     * start at 0, 15, 30, and a failed page subtracts limit back.
     */
    private int offset = 0;
    private int limit = 15;
    private List<Product> mainList = new ArrayList<>();
    private static final int PRODUCT_DETAIL_RESULT = 14;
    /**
     * isLoaded becomes true once the first page has been parsed. The badge and delete methods do
     * nothing until then, and onRefresh clears it so that apiRequest's guard lets a new load
     * through.
     */
    private boolean isLoaded = false;
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableInt status = new ObservableInt(-1);
    /**
     * isFinished is set when a page returns fewer than limit items, which stops further paging.
     */
    private boolean isFinished = false;
    /**
     * isLoadMore is true from onLoadMore's onSubscribe until its onNext or onError, and it blocks
     * refresh, paging and deletes meanwhile.
     */
    private boolean isLoadMore = false;
    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    @BindView(R.id.textView38)
    TextView noProduct;
    @BindView(R.id.textView40)
    TextView makeFood;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    private LinearLayoutManager linearLayoutManager;

    public ProductFragment() {
    }

    /**
     * The id goes into the arguments Bundle so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static ProductFragment newInstance(int id) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container, no view is created, and onViewCreated is then not called.
        if (container == null) {
            return null;
        }
        FragmentProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        binding.setLoading(loading);
        binding.setStatus(status);
        // ButterKnife fills the @BindView fields from the same root that data binding inflated, so
        // both approaches refer to one view tree.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(context);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        // The adapter holds mainList itself, so every change to mainList in this class is followed
        // by a notify call.
        adapter = new ProductAdapter(context, mainList, getString(R.string.uploadUrl), context.getResources().getDisplayMetrics().density);
        rvData.setAdapter(adapter);
        adapter.setShopRecyclerTools(this);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!refresh.isRefreshing()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Paging starts only when the list is idle, no refresh or request is
                        // running and more pages may exist. It also needs the last item fully
                        // visible: with 15 items, position 14 must be completely shown.
                        if (!isFinished && !isLoadMore && !loading.get() && rvData.getLayoutManager() != null) {
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size() - 1 && mainList.size() > 0) {
                                onLoadMore();
                            }
                        }
                    }
                }
            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorRefresh1), ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3), ContextCompat.getColor(context, R.color.colorRefresh4), ContextCompat.getColor(context, R.color.colorRefresh5));
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A product position sent back from the detail screen is handled like a tap on the
        // increase control for that row.
        if (requestCode == PRODUCT_DETAIL_RESULT && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            if (position >= 0) {
                onIncrease(position);
            }
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onIncrease(int position) {
        // During a refresh, mainList is cleared and refilled, so an adapter position could point
        // past the end or at another product.
        if (refresh.isRefreshing())
            return;

        if (baseFragmentListener != null) {
            baseFragmentListener.onIncreaseItem(mainList.get(position));
        }
    }

    @Override
    public void onDecrease(int position) {
        if (refresh.isRefreshing())
            return;
        // A product whose getEntity() is 0 is not passed on for decrease.
        if (mainList.get(position).getEntity() == 0)
            return;
        if (baseFragmentListener != null) {
            baseFragmentListener.onDecreaseItem(mainList.get(position));
        }
    }

    @Override
    public void onDelete(int position) {
        if (baseFragmentListener != null) {
            baseFragmentListener.onDeleteItem(mainList.get(position));
        }
    }

    //region api request
    @Override
    public void onLoadMore() {
        // Paging is refused while any load is running or after the last page.
        if (!loading.get() && !isLoadMore && !isFinished) {
            // offset is advanced before the request. Example: offset 0 becomes 15, so items 15 to
            // 29 are requested; on failure it goes back to 0 so the same page is asked for next
            // time.
            offset += limit;
            userInterface.getProducts(id, limit, offset)
                    .subscribeOn(Schedulers.newThread())
                    .delay(150, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            apiD = d;
                            // A null entry is appended as the last row while the page loads. The
                            // badge and delete methods skip null entries, and onNext or onError
                            // removes it.
                            mainList.add(null);
                            adapter.notifyItemInserted(mainList.size() - 1);
                            rvData.scrollToPosition(mainList.size() - 1);
                            isLoadMore = true;
                        }

                        @Override
                        public void onNext(ResultModel resultModel) {
                            // The placeholder is removed first, so currentPosition is the real
                            // item count. Example: 15 items plus null make 16; after removal 15
                            // remain, and 15 new items are inserted at positions 15 to 29.
                            mainList.remove(mainList.size() - 1);
                            adapter.notifyItemRemoved(mainList.size());
                            isLoadMore = false;
                            try {
                                Type type = new TypeToken<List<Product>>() {
                                }.getType();
                                List<Product> list = gson.fromJson(resultModel.getResult(), type);
                                // A short page, such as 7 items when limit is 15, marks the end of
                                // the list.
                                isFinished = list.size() < limit;
                                int currentPosition = mainList.size();
                                mainList.addAll(list);
                                adapter.notifyItemRangeInserted(currentPosition, list.size());
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // The offset is rolled back so that the next scroll to the bottom
                                // asks for the same page again.
                                offset -= limit;
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainList.remove(mainList.size() - 1);
                            adapter.notifyItemRemoved(mainList.size());
                            isLoadMore = false;
                            offset -= limit;
                            // A 403 logs the user out. Other HTTP codes show connectionError, and
                            // non-HTTP failures, such as having no network, show internetError.
                            if (e instanceof HttpException) {
                                switch (((HttpException) e).code()) {
                                    case 403:
                                        if (baseFragmentListener != null)
                                            baseFragmentListener.logout();
                                        break;
                                    case 500:
                                        if (baseFragmentListener != null)
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        break;
                                    default:
                                        if (baseFragmentListener != null)
                                            baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                        break;
                                }
                            } else {
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(getString(R.string.internetError), 1);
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
        // A refresh only runs when no load is in progress. Otherwise the spinner is stopped at
        // once so it does not hang.
        if (!loading.get() && !isLoadMore) {
            rvData.removeAllViews();
            // isLoaded and offset are reset so apiRequest passes its guard and starts from the
            // first page; isFinished is worked out again when that page arrives.
            isLoaded = false;
            offset = 0;
            apiRequest();
        } else {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is emptied and the adapter detached. The latest request's subscription is
        // disposed so its callbacks do not run against a destroyed view.
        mainList.clear();
        rvData.setAdapter(null);
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }

    @OnClick({R.id.textView39, R.id.textView40})
    public void onClick(View view) {
        switch (view.getId()) {
            // This is the retry action. apiRequest only proceeds while isLoaded is false, which is
            // still the case after a failed first load.
            case R.id.textView39:
                status.set(-1);
                apiRequest();
                break;
            case R.id.textView40:
                if (baseFragmentListener != null)
                    baseFragmentListener.goToMaker();
                break;
        }
    }

    public void apiRequest() {
        if (!loading.get() && !isLoadMore && !isLoaded) {
            // When a swipe refresh drives the load, its spinner shows progress, so loading and
            // status are left alone.
            if (!refresh.isRefreshing()) {
                loading.set(true);
                status.set(-1);
            }
            userInterface.getProducts(id, limit, offset)
                    .subscribeOn(Schedulers.newThread())
                    .delay(150, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            apiD = d;
                            // The list is cleared when the request starts, and the adapter is told
                            // at once.
                            mainList.clear();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNext(ResultModel resultModel) {
                            // Both indicators are cleared on a response. The parsed items become
                            // visible only when onComplete notifies the adapter.
                            loading.set(false);
                            refresh.setRefreshing(false);
                            try {
                                Type type = new TypeToken<List<Product>>() {
                                }.getType();
                                mainList.addAll(gson.fromJson(resultModel.getResult(), type));
                                isLoaded = true;
                                // A first page shorter than limit means there are no further pages
                                // to fetch.
                                isFinished = mainList.size() < limit;
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                status.set(3);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.set(false);
                            refresh.setRefreshing(false);
                            // A 403 logs the user out. Any other failure sets status 3 for the
                            // error view.
                            if (e instanceof HttpException) {
                                switch (((HttpException) e).code()) {
                                    case 403:
                                        if (baseFragmentListener != null)
                                            baseFragmentListener.logout();
                                        break;
                                    case 500:
                                        status.set(3);
                                        break;
                                    default:
                                        status.set(3);
                                        break;
                                }
                            } else {
                                status.set(3);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // onComplete follows a successful response only. A non-empty list
                            // shows the content and hides makeFood. An empty list sets status 2
                            // and, for id -1, shows the noFood text and the makeFood link.
                            if (mainList != null && mainList.size() > 0) {
                                adapter.notifyDataSetChanged();
                                rvData.setLayoutManager(linearLayoutManager);
                                status.set(1);
                                makeFood.setVisibility(View.GONE);
                            } else {
                                if (id == -1) {
                                    noProduct.setText(getString(R.string.noFood));
                                    makeFood.setVisibility(View.VISIBLE);
                                }
                                status.set(2);
                            }
                        }
                    });
        }
    }
    //endregion

    //region cart badge
    public void setProductBadge(int id, int count) {
        // The first non-null product with this id gets the count and is marked in the cart. A
        // count of 0 unmarks it. The adapter is not notified here.
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i) != null && mainList.get(i).getId() == id) {
                mainList.get(i).setDbCount(count).setInDb(true);
                if (count == 0)
                    mainList.get(i).setInDb(false);
                break;
            }
        }
    }

    /**
     * Each id in clearList resets the first matching product's count to 0 and unmarks it. Nothing
     * happens before the first page has loaded.
     */
    public void clearBadges(List<Integer> clearList) {
        if (!isLoaded)
            return;
        for (int i = 0; i < clearList.size(); i++) {
            for (int j = 0; j < mainList.size(); j++) {
                if (mainList.get(j) != null && mainList.get(j).getId() == clearList.get(i)) {
                    mainList.get(j).setInDb(false).setDbCount(0);
                    break;
                }
            }
        }
    }

    public void setBadges(List<Integer> setList) {
        if (!isLoaded)
            return;
        // Only rows currently on screen are notified. Rows off screen pick up the changed product
        // data when they are next bound.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvData.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        for (int i = 0; i < setList.size(); i++) {
            for (int j = 0; j < mainList.size(); j++) {
                if (mainList.get(j) != null && mainList.get(j).getId() == setList.get(i)) {
                    if (j < firstVisible || j > lastVisible) {
                        //not visible
                    } else {
                        //visible yes
                        adapter.notifyItemChanged(j);
                    }
                    break;
                }
            }
        }
    }
    //endregion

    //region delete food
    public void deleteFood(int position) {
        // Deletes are ignored before the first load and while any load or refresh is running,
        // because positions may shift then.
        if (!isLoaded)
            return;
        if (isLoadMore || refresh.isRefreshing() || loading.get()) {
            //busy loading, ignore
        } else {
            // An out-of-range position is ignored, as is the null loading placeholder.
            if (position > mainList.size() - 1)
                return;
            if (mainList.get(position) != null) {
                mainList.remove(position);
                int firstVisible = ((LinearLayoutManager) rvData.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisible = ((LinearLayoutManager) rvData.getLayoutManager()).findLastVisibleItemPosition();
                // A removal outside the visible range refreshes the whole adapter. A visible one
                // is animated with notifyItemRemoved.
                if (position < firstVisible || position > lastVisible) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRemoved(position);
                }
                // Removing the last product shows the same empty state as an empty first load.
                if (mainList.size() == 0) {
                    status.set(2);
                    if (id == -1) {
                        noProduct.setText(getString(R.string.noFood));
                        makeFood.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    //endregion
}
