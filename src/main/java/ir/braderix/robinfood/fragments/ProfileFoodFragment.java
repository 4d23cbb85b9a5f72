/*
 * Shows the user's own food products as a paged list fetched from the server, with
 * pull-to-refresh, infinite scroll, quantity changes and deletion on the server. The first page
 * comes from apiRequest, which runs when the slide-in animation ends, on refresh, or on retry; it
 * fills mainList and creates the FoodAdapter on the first successful completion. onLoadMore then
 * appends further pages of limit items by moving offset forward. The flags loading, isLoadMore,
 * isLoaded and isFinished are shared by every request path and checked by each, so a fetch is
 * skipped while another is marked as running, and paging stops after a short page. Adapter
 * callbacks forward cart and delete actions to baseFragmentListener, and the host pushes cart
 * counts back through the badge methods.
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.FoodAdapter;
import ir.braderix.robinfood.adapter.FoodMakerDialogMaterialAdapter2;
import ir.braderix.robinfood.adapterTools.FoodRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentProfileFoodBinding;
import ir.braderix.robinfood.models.OrderJsonMaterial;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProfileFoodFragment extends BaseSwipeBackFragment implements SwipeRefreshLayout.OnRefreshListener, FoodRecyclerTools {

    private static final String TAG = "ProductFragment";
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView rvData;

    private Context context;
    private MainActivity mainActivity;
    /**
     * Read from MyApp when the fragment is constructed, not when it is attached.
     */
    private User user = MyApp.getUser_2();
    /**
     * API client used for both the product list requests and the delete request.
     */
    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Holds the Disposable of whichever request subscribed most recently, whether first page, next
     * page or delete; onDestroy disposes only this one.
     */
    private Disposable apiD;
    private Gson gson = new Gson();
    /**
     * Passed unchanged as the first argument of every getProducts call; nothing in this class
     * assigns it, so it stays -1.
     */
    private int id = -1;
    /**
     * Index of the first item requested; with limit 15 the pages ask for offsets 0, 15, 30 and so
     * on.
     */
    private int offset = 0;
    private int limit = 15;
    private FoodAdapter adapter;
    /**
     * Built in onViewCreated and shown when the first-page request fails; it can't be cancelled,
     * so the user must either retry or leave.
     */
    private MaterialDialog refreshDialog;

    /**
     * The same list instance is handed to FoodAdapter, so changes here followed by notify calls
     * update the rows; while a next page loads it ends with a null placeholder.
     */
    private List<Product> mainList = new ArrayList<>();

    /**
     * Set once the first page has parsed; it blocks repeat apiRequest calls until onRefresh clears
     * it, and the badge methods do nothing before it is set.
     */
    private boolean isLoaded = false;
    /**
     * Bound into the layout; true while a first-page request started outside a swipe refresh, or a
     * delete request, is in flight.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Bound into the layout: -1 before any load, 1 after a load that left items, 0 when the list
     * is empty.
     */
    private ObservableInt status = new ObservableInt(-1);
    /**
     * Set when a page returns fewer than limit items, which stops further next-page requests.
     */
    private boolean isFinished = false;
    /**
     * True from the subscription of a next-page request until its result or error; while true, the
     * last entry of mainList is the null placeholder row.
     */
    private boolean isLoadMore = false;

    public static ProfileFoodFragment newInstance() {
        return new ProfileFoodFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a MainActivity; mainActivity is later handed to the
        // material dialog adapter.
        mainActivity = (MainActivity) context;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the slide-in-from-right enter transition starts the first fetch, once the animation
        // ends, so the request and list layout don't compete with the transition; other
        // transitions fetch nothing here.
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

        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container no view is created, and every view field stays unbound.
        if (container == null) {
            return null;
        }
        FragmentProfileFoodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_food, container, false);
        // The observable fields are passed to the binding, so later set() calls update the layout
        // without explicit view code.
        binding.setLoading(loading);
        binding.setStatus(status);
        // ButterKnife binds the annotated view fields from the inflated root; this must happen
        // before initToolbar receives imgBack and progressBar.
        ButterKnife.bind(this, binding.getRoot());

        initToolbar(imgBack,progressBar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed size lets the RecyclerView skip a full relayout when items are inserted or removed
        // through notify calls.
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        // Triggers paging only when scrolling settles and no refresh, first load or next-page
        // request is running.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (refresh.isRefreshing()) {
                    return;
                }
                // The empty branch lets only the idle state continue; dragging and settling return
                // early.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                } else {
                    return;
                }
                if (isFinished) {
                    return;
                }
                if (isLoadMore) {
                    return;
                }
                if (loading.get()) {
                    return;
                }
                if (rvData.getLayoutManager() == null) {
                    return;
                }
                // Without this guard an empty list gives a target index of -1, which would equal
                // the -1 that findLastCompletelyVisibleItemPosition returns when no item is fully
                // visible.
                if (mainList.size() <= 0) {
                    return;
                }
                // load the next page once the last item is fully visible
                if (((LinearLayoutManager) rvData.getLayoutManager()).findLastCompletelyVisibleItemPosition() == mainList.size() - 1) {
                    // For example, with 15 items loaded, position 14 becoming fully visible
                    // requests the page at offset 15.
                    onLoadMore();
                }
            }
        });

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorRefresh1),
                ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3),
                ContextCompat.getColor(context, R.color.colorRefresh4),
                ContextCompat.getColor(context, R.color.colorRefresh5)
        );
        // Retry simply calls apiRequest again, which passes its guards because a failed first load
        // leaves isLoaded false.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> {
                    apiRequest();
                })
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> {
                    // Leaving is routed through a click on the back image, so whatever handler
                    // imgBack has does the navigation.
                    imgBack.performClick();
                })
                .cancelable(false)
                .autoDismiss(true)
                .build();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onIncrease(int position) {
        // Ignored during a swipe refresh, since mainList is cleared and reloaded then.
        if (refresh.isRefreshing()) {
            return;
        }
        if (baseFragmentListener != null) {
            // The listener receives the value returned by setFromProfile(true) on the tapped
            // product.
            baseFragmentListener.onIncreaseItem(mainList.get(position).setFromProfile(true));
        }
    }

    @Override
    public void onDecrease(int position) {
        if (refresh.isRefreshing()) {
            return;
        }
        // A decrease is not forwarded when getEntity() on that product is 0.
        if (mainList.get(position).getEntity() == 0) {
            return;
        }
        if (baseFragmentListener != null) {
            baseFragmentListener.onDecreaseItem(mainList.get(position).setFromProfile(true));
        }
    }

    @Override
    public void onDelete(int position) {
        // Unlike the other item callbacks, this one is forwarded even during a refresh.
        if (baseFragmentListener != null) {
            baseFragmentListener.onDeleteItem(mainList.get(position).setFromProfile(true));
        }
    }

    @Override
    public void onItemClick(int position) {
        if (refresh.isRefreshing()) {
            return;
        }
        // The product's options are a JSON string; the anonymous TypeToken subclass keeps the
        // generic List type so Gson can build OrderJsonMaterial items.
        Type listType = new TypeToken<List<OrderJsonMaterial>>() {
        }.getType();
        List<OrderJsonMaterial> list = gson.fromJson(mainList.get(position).getOptions(), listType);
        // This local adapter shadows the field of the same name and only feeds the dialog's list.
        FoodMakerDialogMaterialAdapter2 adapter = new FoodMakerDialogMaterialAdapter2(
                mainActivity,
                list,
                getString(R.string.uploadUrl),
                context.getResources().getDisplayMetrics().density
        );
        // The RecyclerView is built in code and used as the dialog's custom view; passing false as
        // wrapInScrollView keeps it from being nested in a scroll view.
        RecyclerView rvMaterial = new RecyclerView(context);
        rvMaterial.setHasFixedSize(true);
        rvMaterial.setLayoutManager(new LinearLayoutManager(context));
        rvMaterial.setAdapter(adapter);
        new MaterialDialog.Builder(context)
                .title(R.string.materialInFood)
                .customView(rvMaterial, false)
                .positiveText(R.string.close)
                .positiveColorRes(R.color.grey400)
                .autoDismiss(true)
                .cancelable(true)
                .show();
    }

    @Override
    public void onFoodDelete(int position) {
        // Null entries are the loading placeholder row, which can't be deleted.
        if (loading.get()) {
            return;
        }
        if (mainList.get(position) == null) {
            return;
        }
        new MaterialDialog.Builder(context)
                .content(R.string.sureDeleteFood)
                .positiveText(R.string.removeFood)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> {
                    // The delete uses the position captured when the confirmation dialog was
                    // opened.
                    deleteFood(position);
                })
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey400)
                .cancelable(true)
                .autoDismiss(true)
                .show();
    }

    @Override
    public void onLoadMore() {
        if (loading.get()) {
            return;
        }

        if (isLoadMore) {
            return;
        }

        if (isFinished) {
            return;
        }

        // The offset moves forward before the request and is moved back on any failure, so the
        // next attempt asks for the same page.
        offset += limit;
        userInterface.getProducts(id, limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;

                        // null entry acts as the loading row
                        mainList.add(null);
                        // Inserting and scrolling to the placeholder makes the adapter show its
                        // loading row at the bottom.
                        adapter.notifyItemInserted(mainList.size() - 1);
                        rvData.scrollToPosition(mainList.size() - 1);

                        isLoadMore = true;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // The placeholder is removed before the results are appended, so new items
                        // follow the real ones; the new size equals the placeholder's old index,
                        // which is why it is passed to notifyItemRemoved.
                        mainList.remove(mainList.size() - 1);
                        adapter.notifyItemRemoved(mainList.size());
                        isLoadMore = false;

                        try {
                            Type listType = new TypeToken<List<Product>>() {
                            }.getType();
                            List<Product> result = gson.fromJson(resultModel.getResult(), listType);
                            // For example, a page of 7 items with limit 15 sets isFinished, and
                            // scrolling to the bottom no longer loads.
                            isFinished = result.size() < limit;
                            int posStart = mainList.size();
                            mainList.addAll(result);
                            // posStart is taken after the placeholder is removed, so the inserted
                            // range starts right after the last real item.
                            adapter.notifyItemRangeInserted(posStart, result.size());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // A parse failure counts as a failed page: the offset is rolled back
                            // and only a toast is shown.
                            offset -= limit;
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(
                                        getString(R.string.connectionError),
                                        1
                                );
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path undoes the onSubscribe changes in the same order as
                        // onNext and rolls the offset back.
                        mainList.remove(mainList.size() - 1);
                        adapter.notifyItemRemoved(mainList.size());
                        isLoadMore = false;
                        offset -= limit;

                        // HTTP 403 logs the user out, any other HTTP code shows a connection
                        // error, and non-HTTP failures such as a lost connection show an internet
                        // error.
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
                                        baseFragmentListener.showToast(
                                                getString(R.string.connectionError),
                                                1
                                        );
                                    }
                                    break;
                                default:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.showToast(
                                                getString(R.string.connectionError),
                                                1
                                        );
                                    }
                                    break;
                            }
                        } else {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(
                                        getString(R.string.internetError),
                                        1
                                );
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh is refused while another request is running; the spinner is stopped so it
        // doesn't spin with nothing behind it.
        if (loading.get()) {
            refresh.setRefreshing(false);
            return;
        }

        if (isLoadMore) {
            refresh.setRefreshing(false);
            return;
        }

        // Clearing isLoaded and offset lets apiRequest pass its guards and start again from the
        // first page; isFinished is recomputed from the new first page.
        mainList.clear();
        rvData.removeAllViews();
        isLoaded = false;
        offset = 0;
        apiRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainList.clear();
        rvData.setAdapter(null);
        // Only the most recent subscription is disposed, because apiD holds one request at a time.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
    }

    @OnClick({R.id.textView40})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView40:
                if (baseFragmentListener != null) {
                    baseFragmentListener.goToMaker();
                }
                break;
        }
    }

    /**
     * Loads the first page; it does nothing if a load is running, a next page is loading, or the
     * first page is already loaded.
     */
    public void apiRequest() {
        if (loading.get()) {
            return;
        }

        if (isLoadMore) {
            return;
        }

        if (isLoaded) {
            return;
        }

        // During a swipe refresh the swipe spinner is the progress indicator, so loading stays
        // false.
        if (!refresh.isRefreshing()) {
            loading.set(true);
        }

        userInterface.getProducts(id, limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        // Old items are cleared as soon as the request subscribes; the adapter
                        // exists only after a first completion, hence the null check.
                        mainList.clear();
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);
                        refresh.setRefreshing(false);
                        try {
                            Type listType = new TypeToken<List<Product>>() {
                            }.getType();
                            mainList.addAll(gson.fromJson(resultModel.getResult(), listType));
                            // isLoaded is set only after a successful parse; a parse failure
                            // leaves it false so the retry dialog can call apiRequest again.
                            isLoaded = true;
                            // A first page shorter than limit means there is nothing more to page,
                            // for example 4 items with limit 15.
                            isFinished = mainList.size() < limit;
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        refresh.setRefreshing(false);
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            // 403 logs out; every other HTTP code, and non-HTTP errors, open the
                            // retry dialog.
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
                        // RxJava never calls onComplete after onError, so this runs only after a
                        // successful response; the adapter is created once, on the first
                        // completion that left items, and later completions just notify it.
                        if (mainList != null && mainList.size() > 0) {
                            if (adapter == null) {
                                adapter = new FoodAdapter(
                                        context,
                                        mainList,
                                        getString(R.string.uploadUrl),
                                        context.getResources().getDisplayMetrics().density
                                );
                                adapter.setFoodRecyclerTools(ProfileFoodFragment.this);
                                rvData.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            status.set(1);
                        } else {
                            // An empty result sets status 0 and keeps the adapter unset if it was
                            // never created.
                            status.set(0);
                        }
                    }
                });
    }

    /**
     * Deletes the product at position on the server, then removes it locally; it is refused while
     * any list request or refresh is running.
     */
    private void deleteFood(int position) {
        if (loading.get()) {
            return;
        }

        if (isLoadMore) {
            return;
        }

        if (refresh.isRefreshing()) {
            return;
        }

        // loading is also the busy flag that makes onFoodDelete, onLoadMore and apiRequest ignore
        // calls until the delete finishes.
        loading.set(true);
        // The product id is read when the request is built, from the item at position at that
        // moment.
        userInterface.deleteFood(mainList.get(position).getId())
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                    }

                    @Override
                    public void onNext(MsgModel msgModel) {
                        loading.set(false);
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(msgModel.getMessage(), 2);
                        }
                        // The local remove, the adapter notification and the listener call all use
                        // the same position.
                        mainList.remove(position);
                        adapter.notifyItemRemoved(position);
                        if (baseFragmentListener != null) {
                            baseFragmentListener.onDeleteFood(position);
                        }
                        if (mainList.size() == 0) {
                            // Deleting the last product switches the layout to its empty state.
                            status.set(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            int code = exception.code();
                            switch (code) {
                                case 403:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.logout();
                                    }
                                    break;
                                case 500:
                                    try {
                                        // A 500 response body is parsed as MsgModel so the
                                        // server's own message can be shown; a read or parse
                                        // failure, or a null result, falls back to the connection
                                        // error text.
                                        String json = exception.response().errorBody().string();
                                        MsgModel m = gson.fromJson(json, MsgModel.class);
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(
                                                    m != null ? m.getMessage() : getString(R.string.connectionError),
                                                    1
                                            );
                                        }
                                    } catch (IOException | JsonSyntaxException io) {
                                        if (baseFragmentListener != null) {
                                            baseFragmentListener.showToast(
                                                    getString(R.string.connectionError),
                                                    1
                                            );
                                        }
                                    }
                                    break;
                                default:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.showToast(
                                                getString(R.string.connectionError),
                                                1
                                        );
                                    }
                                    break;
                            }
                        } else {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(
                                        getString(R.string.internetError),
                                        1
                                );
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates the cart count on the first product with this id; the item is marked in the cart and
     * then unmarked if quantity is 0, for example quantity 3 gives dbCount 3 and inDb true. No
     * adapter notification is made here.
     */
    public void setProductBadge(int itemId, int quantity) {
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i) != null && mainList.get(i).getId() == itemId) {
                mainList.get(i).setDbCount(quantity).setInDb(true);
                if (quantity == 0) {
                    mainList.get(i).setInDb(false);
                }
                return;
            }
        }
    }

    /**
     * For each id, resets the first matching product to not in the cart with count 0; placeholder
     * entries are skipped and no rows are redrawn here.
     */
    public void clearBadges(List<Integer> ids) {
        if (!isLoaded) {
            return;
        }
        for (int i = 0; i < ids.size(); i++) {
            for (int j = 0; j < mainList.size(); j++) {
                if (mainList.get(j) != null && mainList.get(j).getId() == ids.get(i)) {
                    mainList.get(j).setInDb(false).setDbCount(0);
                    // Only the first product with a given id is reset; the inner loop stops after
                    // it.
                    break;
                }
            }
        }
    }

    /**
     * Redraws the visible rows whose product id is in items; rows off screen pick up their values
     * when they are bound again while scrolling.
     */
    public void setBadges(List<Integer> items) {
        if (!isLoaded) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) rvData.getLayoutManager();
        // With no visible items both positions are -1, so no real index falls in the range and
        // nothing is notified.
        int firstVisible = llm.findFirstVisibleItemPosition();
        int lastVisible = llm.findLastVisibleItemPosition();
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < mainList.size(); j++) {
                if (mainList.get(j) != null && mainList.get(j).getId() == items.get(i)) {
                    if (j >= firstVisible && j <= lastVisible) {
                        adapter.notifyItemChanged(j);
                    }
                    break;
                }
            }
        }
    }
}
