/*
 * Lists the user's addresses in a RecyclerView, loading them page by page from the address API,
 * and lets the user add, edit and delete them. The first page is fetched by apiRequest once the
 * right-to-left enter animation ends, or from the retry dialog. Further pages come from onLoadMore
 * when the last row becomes fully visible while scrolling down. Adding and editing happen in
 * AddressActivity, whose results come back through onActivityResult, are merged into mainList and
 * are forwarded to baseFragmentListener; onAddressFromOther and onDeleteAddressFromOther apply
 * changes made elsewhere. The loading, isLoadMore and isFinished flags keep requests from
 * overlapping, and apiD holds the latest subscription so onDestroy can dispose it.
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
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.robinfood.AddressActivity;
import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.AddressAdapter2;
import ir.braderix.robinfood.adapterTools.AddressTools;
import ir.braderix.robinfood.databinding.FragmentProfileAddressBinding;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.BaseAddressModel;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProfileAddressFragment extends BaseSwipeBackFragment implements AddressTools {

    private static final String TAG = "ProfileAddress";

    private static final String PART = MainActivity.FRAGMENT_TAGS[3];

    /**
     * Request codes passed to startActivityForResult when opening AddressActivity;
     * onActivityResult switches on them to tell a new address from an edited one.
     */
    private static final int ADD_ADDRESS_RESULT = 4;
    private static final int EDIT_ADDRESS_RESULT=5;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    RecyclerView rvData;

    /**
     * Host activity, cast in onAttach; the retry dialog's close button sends a back press to it,
     * so the fragment must be attached to a MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mainActivity;
    private BaseAddressModel baseAddressModel;
    private AddressAdapter2 adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Kept from onAttach because onCreate builds the retry dialog before any view exists.
     */
    private Context context;

    private User user = MyApp.getUser_2();
    private UserInterface userInterface = MyApp.getUserInterface();
    private Gson gson = new Gson();
    /**
     * Each of the three requests overwrites this on subscribe, so it holds only the most recent
     * subscription and onDestroy disposes just that one.
     */
    private Disposable apiD;
    private MaterialDialog refreshDialog;

    /**
     * True only while a first-page request is in flight or a delete is running; onDelete,
     * onLoadMore and the scroll listener check it to avoid overlapping requests.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * The page window sent to getAddresses: onLoadMore advances offset by limit before asking,
     * giving 0, then 15, then 30, and steps back by limit when a page fails so the same page is
     * asked for again.
     */
    private int offset = 0;
    private int limit = 15;
    private ObservableBoolean showFab = new ObservableBoolean(false);
    /**
     * Bound into the layout: set to 1 when there are addresses, 0 when the list is empty and 2
     * after a failed first-page load; it stays -1 until the first result arrives.
     */
    private ObservableInt status = new ObservableInt(-1);
    /**
     * isFinished becomes true once a page returns fewer than limit rows, which stops further
     * load-more calls; isLoadMore is true while a load-more request is in flight, from onSubscribe
     * until onNext or onError.
     */
    private boolean isFinished = false;
    private boolean isLoadMore = false;

    /**
     * Backing list shared with the adapter; during a load-more it ends with a null placeholder
     * row, so code reading items must allow null.
     */
    private List<Address> mainList = new ArrayList<>();

    public static ProfileAddressFragment newInstance() {
        return new ProfileAddressFragment();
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

        // Built once and reused for every failed first-page load; cancelable(false) forces a
        // choice between retrying apiRequest and leaving through a back press.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> {
                    apiRequest(); })
                .negativeText(R.string.close)
                .negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> {
                    mainActivity.onBackPressed(); })
                .cancelable(false)
                .autoDismiss(true)
                .build();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the right-to-left enter animation triggers loading, and only once it has ended; any
        // other transition falls back to the default animation and starts no request here.
        if (enter && nextAnim == R.anim.in_anim_from_right) {

            Animation enterAnim = AnimationUtils.loadAnimation(context, nextAnim);
            enterAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}
                @Override public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    apiRequest();
                }
            });

            return enterAnim;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With no container, no view, binding or ButterKnife fields are created.
        if (container == null) {
            return null;
        }

        // The three observables are handed to the binding so the layout reacts to loading, status
        // and showFab changes; ButterKnife binds against the same root so the @BindView fields and
        // the @OnClick handler refer to the inflated views.
        FragmentProfileAddressBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_address,container,false);
        binding.setLoading(loading);
        binding.setStatus(status);
        binding.setShowFab(showFab);
        ButterKnife.bind(this,binding.getRoot());

        initToolbar(imgBack, progressBar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter wraps mainList itself, so every change to mainList must be followed by the
        // matching notify call.
        linearLayoutManager = new LinearLayoutManager(context);
        adapter = new AddressAdapter2(mainList);
        adapter.setAddressTools(this);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(adapter);

        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls are checked: a load-more starts when the last item of
                // mainList is completely visible, nothing is loading and more pages may exist.
                // With 15 rows, bringing position 14 fully into view calls onLoadMore.
                if (dy > 0) {
                    if (isFinished || isLoadMore || loading.get()) return;
                    if (linearLayoutManager != null && mainList.size() > 0 &&
                            linearLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size()-1) {
                        onLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (apiD != null && !apiD.isDisposed()) apiD.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK carries the saved address as JSON in the json extra; RESULT_CANCELED may carry
        // a logout flag instead.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_ADDRESS_RESULT:
                    String jsonData=data.getStringExtra("json");
                    Address address = gson.fromJson(jsonData,Address.class);
                    // A new address goes to the top and is reported to the listener with position
                    // -1; when it is the only row, status and showFab switch away from the empty
                    // state.
                    mainList.add(0,address);
                    adapter.notifyItemInserted(0);
                    if (baseFragmentListener != null) baseFragmentListener.onSaveAddress(address,-1,0);
                    rvData.smoothScrollToPosition(0);
                    if (mainList.size() == 1){
                        status.set(1);
                        showFab.set(true);

                    }
                    break;
                case EDIT_ADDRESS_RESULT:
                    String json2=data.getStringExtra("json");
                    Address addressEdit=gson.fromJson(json2,Address.class);
                    // The position makes a round trip through the intent from onEdit and is -1
                    // when absent, in which case nothing is changed or reported. Only address,
                    // mobile, lat and lon are copied onto the existing object, so its other fields
                    // such as the id are kept.
                    int addressEditPosition=data.getIntExtra("addressPosition",-1);
                    if(addressEditPosition>=0) {
                        mainList.get(addressEditPosition).setAddress(addressEdit.getAddress()).setMobile(addressEdit.getMobile()).setLat(addressEdit.getLat()).setLon(addressEdit.getLon());
                        if (baseFragmentListener != null)
                            baseFragmentListener.onSaveAddress(addressEdit, addressEditPosition, 0);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED){
            // Both the extra's presence and its true value are required before logging out.
            if (data != null && data.hasExtra("logout") && data.getBooleanExtra("logout",false)){
                if (baseFragmentListener != null) baseFragmentListener.logout();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSelect(int position) {
    }

    @Override
    public void onEdit(int position) {
        // The chosen address is serialized to JSON and its position sent along, so the
        // EDIT_ADDRESS_RESULT branch can find the same row when AddressActivity returns.
        Intent intent2=new Intent(context, AddressActivity.class).putExtra("addressAction","editAddress").putExtra("currentAddress", gson.toJson(mainList.get(position))).putExtra("addressPosition",position);
        startActivityForResult(intent2, EDIT_ADDRESS_RESULT);
    }

    @Override
    public void onDelete(int position) {
        // Deletion is refused while a first-page load or another delete is running; otherwise the
        // user must confirm before deleteAddress runs with the same position.
        if (loading.get()) return;

        new MaterialDialog.Builder(context)
                .content(R.string.sureDeleteAddress)
                .positiveText(R.string.deleteAddress)
                .positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog1, which) -> {
                    deleteAddress(position); })
                .negativeText(R.string.no)
                .negativeColorRes(R.color.grey600)
                .cancelable(true)
                .autoDismiss(true)
                .show();
    }

    @Override
    public void onLoadMore() {
        if (loading.get() || isLoadMore || isFinished)
            return;

        // The offset is advanced before the request so the next page is asked for; both failure
        // paths undo this step.
        offset+=limit;

        // subscribeOn runs the request on a new thread, and observeOn delivers the delayed result
        // on the main thread, where mainList and the adapter may be touched.
        userInterface
                .getAddresses(limit,offset)
                .subscribeOn(Schedulers.newThread())
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        // null item shows the loading row at the end of the list
                        mainList.add(null);
                        adapter.notifyItemInserted(mainList.size() - 1);
                        rvData.scrollToPosition(mainList.size()-1);
                        isLoadMore = true;

                    }

                    @Override
                    public void onNext(ResultModel resultModel) {

                        // The placeholder added in onSubscribe is the last item, so removing index
                        // size-1 and then notifying at the new size refers to the same row.
                        mainList.remove(mainList.size() - 1);
                        adapter.notifyItemRemoved(mainList.size());
                        isLoadMore = false;

                        try {
                            BaseAddressModel model = gson.fromJson(resultModel.getResult(), BaseAddressModel.class);

                            // A short page marks the end: with limit 15, a page of 7 rows sets
                            // isFinished and scrolling no longer asks for more.
                            isFinished = model.getAddresses().size() < limit;

                            int pos = mainList.size();
                            mainList.addAll(model.getAddresses());
                            adapter.notifyItemRangeInserted(pos, model.getAddresses().size());

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // A malformed body undoes the offset step so the same page is
                            // requested next time, and only a toast is shown.
                            offset-=limit;
                            if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.connectionError),1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainList.remove(mainList.size() - 1);
                        adapter.notifyItemRemoved(mainList.size());
                        isLoadMore = false;
                        offset-=limit;

                        // 403 is treated as an expired session and logs out; other HTTP codes and
                        // non-HTTP failures only show a toast and leave the loaded rows as they
                        // were.
                        if (e instanceof HttpException){
                            switch (((HttpException) e).code()){
                                case 500:
                                    if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.connectionError),1);
                                    break;
                                case 403:
                                    if (baseFragmentListener != null) baseFragmentListener.logout();
                                    break;
                                default:
                                    if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.connectionError),1);
                            }
                        } else {
                            if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.internetError),1);
                        }
                    }

                    @Override public void onComplete() {}
                });
    }

    @OnClick({R.id.fab, R.id.buttonAddAddress})
    public void addAddress(View view) {
        Intent i = new Intent(context, AddressActivity.class);
        i.putExtra("addressAction","addAddress");
        startActivityForResult(i, ADD_ADDRESS_RESULT);
    }

    public void apiRequest() {
        // A first-page load is skipped while another load or a load-more is running.
        if (loading.get() || isLoadMore) return;

        loading.set(true);

        userInterface
                .getAddresses(limit,offset)
                .subscribeOn(Schedulers.newThread())
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;

                        // The list is emptied on subscribe, so every load or retry starts from a
                        // blank list before the new page arrives.
                        mainList.clear();
                        adapter.notifyDataSetChanged();
                        rvData.removeAllViews();

                    }

                    @Override
                    public void onNext(ResultModel resultModel) {

                        loading.set(false);

                        try {
                            baseAddressModel = gson.fromJson(resultModel.getResult(), BaseAddressModel.class);
                            // Rows are added to mainList here, but the adapter is only handed the
                            // list in onComplete; because the list was just cleared, its size
                            // equals this page's size when compared with limit.
                            mainList.addAll(baseAddressModel.getAddresses());
                            isFinished = mainList.size() < limit;

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                            status.set(2);
                            // A body that can't be parsed is treated like a network failure:
                            // status 2 and the retry dialog.
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        loading.set(false);

                        if (e instanceof HttpException){
                            switch (((HttpException) e).code()){
                                case 500:
                                    status.set(2);
                                    break;
                                // On 403 status is left unchanged and the user is logged out,
                                // while the retry dialog below is still shown for every error.
                                case 403:
                                    if (baseFragmentListener != null) baseFragmentListener.logout();
                                    break;
                                default:
                                    status.set(2);
                            }
                        } else {
                            status.set(2);
                        }

                        refreshDialog.show();
                    }

                    @Override
                    public void onComplete() {

                        // The final size of mainList picks the state: the list state with status 1
                        // and a visible fab, or the empty state with status 0 and no fab.
                        if (mainList != null && mainList.size() > 0) {

                            adapter.setMainList(mainList);
                            status.set(1);
                            showFab.set(true);

                        } else {
                            showFab.set(false);
                            status.set(0);
                        }
                    }
                });
    }

    private void deleteAddress(int deletePosition) {

        // A null entry is the load-more placeholder, which has no id to delete.
        if (mainList.get(deletePosition) == null) return;

        MyApp.getUserInterface()
                .deleteAddress(mainList.get(deletePosition).getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loading.set(true);
                    }

                    @Override
                    public void onNext(MsgModel msgModel) {

                        loading.set(false);

                        if (baseFragmentListener != null) baseFragmentListener.showToast(msgModel.getMessage(),2);

                        // The row is removed only after the server confirms, at the position
                        // captured when the confirmation dialog opened.
                        mainList.remove(deletePosition);
                        adapter.notifyItemRemoved(deletePosition);

                        if (mainList.size() == 0){
                            status.set(0);
                            showFab.set(false);
                        }

                        if (baseFragmentListener != null) baseFragmentListener.onDeleteAddress(deletePosition, 0);
                    }

                    @Override
                    public void onError(Throwable e) {

                        loading.set(false);

                        if (e instanceof HttpException) {
                            HttpException ex = (HttpException) e;
                            switch (ex.code()) {
                                case 500:

                                    // For 500 the server's error body is parsed as a MsgModel and
                                    // its message shown; an unreadable or non-JSON body falls back
                                    // to the generic connection error.
                                    try {
                                        String error = ex.response().errorBody().string();
                                        MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                        if (baseFragmentListener != null) baseFragmentListener.showToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError),1);

                                    } catch (IOException | JsonSyntaxException ee) {
                                        if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.connectionError),1);
                                    }

                                    break;
                                case 403:
                                    if (baseFragmentListener != null) baseFragmentListener.logout();
                                    break;
                                default:
                                    if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.connectionError),1);
                            }
                        } else {
                            if (baseFragmentListener != null) baseFragmentListener.showToast(getString(R.string.internetError),1);
                        }
                    }

                    @Override public void onComplete() {}
                });
    }

    public void onAddressFromOther(Address address, int editPosition, boolean edit) {

        // Positions past the last index are ignored, for both edits and additions.
        if (editPosition > (mainList.size() - 1)) return;

        if (edit) {

            // The null placeholder row is skipped; edits copy the same four fields as the
            // EDIT_ADDRESS_RESULT branch.
            if (mainList.get(editPosition) != null) {
                mainList.get(editPosition).setMobile(address.getMobile())
                        .setAddress(address.getAddress())
                        .setLat(address.getLat())
                        .setLon(address.getLon());
            }

        } else {

            // Additions made elsewhere also go to the top, and the first one leaves the empty
            // state.
            mainList.add(0, address);
            adapter.notifyItemInserted(0);

            if (mainList.size() == 1){
                status.set(1);
                showFab.set(true);

            }
        }
    }

    public void onDeleteAddressFromOther(int position) {

        // As in onAddressFromOther, positions past the last index are ignored.
        if (position > (mainList.size() - 1)) return;

        mainList.remove(position);

        // The adapter is notified of every removal, whether or not the row is on screen.
        adapter.notifyItemRemoved(position);

        // Removing the last row returns the screen to the empty state, as a successful delete
        // does.
        if (mainList.size() == 0){
            showFab.set(false);
            status.set(0);
        }
    }


}
