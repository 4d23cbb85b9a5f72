/*
 * Shows the user's saved addresses as a paged list and lets them choose either one address or one
 * branch as the delivery target, which the parent fragment reads back through getAddress and
 * getCurrentBranch. apiRequest loads the first page into mainList, branchList and
 * baseAddressModel, and onLoadMore fetches further pages when the user scrolls to the last row,
 * with a null placeholder row shown while the request runs. Choosing an address clears the branch
 * choice, and confirming a branch clears the address choice. The observable fields status,
 * loading, showFab, hasBranch and currentBranch are bound into the layout. The parent fragment
 * pushes edits, inserts and deletes back in through onSaveAddress, onAddressFromOther and
 * onDeleteAddressFromOther.
 */
package ir.braderix.robinfood.template;

import android.content.Context;
import android.graphics.PorterDuff;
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

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.AddressAdapter;
import ir.braderix.robinfood.adapter.BranchAdapter;
import ir.braderix.robinfood.adapterTools.AddressTools;
import ir.braderix.robinfood.adapterTools.GeneralRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentShopAddressesBinding;
import ir.braderix.robinfood.fragments.ShopCartAddressFragment;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.BaseAddressModel;
import ir.braderix.robinfood.models.Branch;
import ir.braderix.robinfood.models.MyLatLng;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.models.UserCash;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopCartAddressListFragment extends BaseSwipeBackFragment implements AddressTools {
    private static final String TAG = "ShopCartAddress";
    private Context context;
    private MainActivity mainActivity;
    private ShopCartAddressFragment parentFragment;
    private BaseAddressModel baseAddressModel;
    private User user = MyApp.getUser_2();

    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    private AddressAdapter adapter;
    private BranchAdapter branchAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rvBranches;
    /**
     * Index into mainList of the chosen address, or -1 for none; every insert at the top and every
     * removal above it shifts this value so it keeps pointing at the same row.
     */
    private int selectedAddressPosition = -1;
    private int inArea = -1;
    private int id;

    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Holds the disposable of the most recent request; each of the three request methods
     * overwrites it, so onDestroy can dispose only the latest one.
     */
    private Disposable apiD;
    private Gson gson = new Gson();
    private MaterialDialog refreshDialog;

    /**
     * Paging window: onLoadMore advances offset by limit before each request and steps it back on
     * failure, so with limit 15 the pages start at 0, 15, 30.
     */
    private int offset = 0;
    private int limit = 15;

    /**
     * While a further page is loading, the last element is a null placeholder row, so code that
     * reads rows must allow for null.
     */
    private List<Address> mainList = new ArrayList<>();
    private List<Branch> branchList = new ArrayList<>();

    /**
     * Set only after the first page is parsed; it stops apiRequest from running again, while a
     * failed first load leaves it false so the retry dialog can call apiRequest again.
     */
    private boolean isLoaded = false;
    private ObservableBoolean loading = new ObservableBoolean(false);
    private ObservableBoolean showFab = new ObservableBoolean(false);
    private ObservableBoolean hasBranch = new ObservableBoolean(false);
    /**
     * Bound into the layout once and then changed in place through init, destroy and setChecked
     * rather than replaced, so the binding keeps showing this same object.
     */
    private Branch currentBranch = new Branch();

    /**
     * Starts at -1; the code sets 1 when rows are shown, 0 when the list is empty and 2 when
     * loading failed.
     */
    private ObservableInt status = new ObservableInt(-1);

    private boolean isFinished = false;
    private boolean isLoadMore = false;

    /**
     * selectedBranchPosition is the committed branch choice; selectedBranchPosition2 is the
     * pending choice while the branch dialog is open, copied into the first only on confirm.
     */
    private int selectedBranchPosition = -1;
    private int selectedBranchPosition2 = -1;

    /**
     * The id goes into the arguments Bundle rather than a field, so onCreate can read it back
     * after the fragment is recreated.
     */
    public static ShopCartAddressListFragment newInstance(int id) {
        ShopCartAddressListFragment fragment = new ShopCartAddressListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host is cast to MainActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        mainActivity = (MainActivity) this.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is cast to ShopCartAddressFragment; edits, inserts, deletes and the shared
        // loading flag all go through it.
        parentFragment = (ShopCartAddressFragment) getParentFragment();
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }

        // Built once and reused for every load failure; it cannot be cancelled, so the user must
        // either retry apiRequest or leave via the activity's back press.
        refreshDialog = new MaterialDialog.Builder(context)
                .content(R.string.connectionError)
                .positiveText(R.string.tryAgain).positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> apiRequest())
                .negativeText(R.string.close).negativeColorRes(R.color.grey500)
                .onNegative((dialog, which) -> mainActivity.onBackPressed())
                .cancelable(false).autoDismiss(true).build();
    }

    @Override
    public void onDestroy() {
        // Disposing the pending request keeps its callbacks from touching adapters and views after
        // the fragment is destroyed.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container no view is inflated, and Android then skips onViewCreated, so the list
        // and requests are never set up.
        if (container == null) {
            return null;
        }

        // The observables are handed to the binding before the root is returned, so the layout
        // reflects every later change to them.
        FragmentShopAddressesBinding shopAddressesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_addresses, container, false);
        shopAddressesBinding.setStatus(status);
        shopAddressesBinding.setLoading(loading);
        shopAddressesBinding.setShowFab(showFab);
        shopAddressesBinding.setHasBranch(hasBranch);
        shopAddressesBinding.setCurrentBranch(currentBranch);

        // ButterKnife must bind after inflation; it fills rvData and progressBar and wires the
        // @OnClick methods to views in this root.
        ButterKnife.bind(this, shopAddressesBinding.getRoot());
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        return shopAddressesBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(context);
        adapter = new AddressAdapter(mainList);
        adapter.setAddressTools(this);

        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(adapter);
        // More rows are requested only when scrolling down, with no request running, more pages
        // left, and the last row fully visible; with 15 rows, the last completely visible position
        // must be 14.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && !isFinished && !isLoadMore && !loading.get() && linearLayoutManager != null && mainList.size() > 0 &&
                        linearLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size() - 1) {
                    onLoadMore();
                }

            }
        });
        // Posting defers the first request until the current work on the main thread finishes,
        // after the view and adapter are in place.
        view.post(this::apiRequest);

        // The branch list is built in code and reused as the custom view of every branch dialog,
        // so its check marks persist between dialogs.
        rvBranches = new RecyclerView(context);
        rvBranches.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rvBranches.setHasFixedSize(true);
        rvBranches.setLayoutManager(new LinearLayoutManager(context));
        rvBranches.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundPrimary));
        branchAdapter = new BranchAdapter(branchList);
        // A tap only moves the pending check mark in selectedBranchPosition2; the committed choice
        // changes only when the dialog is confirmed.
        branchAdapter.setGeneralRecyclerTools(new GeneralRecyclerTools() {
            @Override
            public void onItemClick(int position) {
                if (selectedBranchPosition2 >= 0) {
                    branchList.get(selectedBranchPosition2).setChecked(false);
                }
                selectedBranchPosition2 = position;
                branchList.get(position).setChecked(true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        rvBranches.setAdapter(branchAdapter);

        // Starts the bound branch with the default name and address strings until a branch is
        // chosen or loaded.
        currentBranch.destroy(getString(R.string.defaultBranchName), getString(R.string.defaultBranchAddress));
    }

    /**
     * Taps are ignored while the first page is loading; otherwise the check mark moves to the
     * tapped row, and the branch choice is dropped so only the address stays chosen.
     */
    @Override
    public void onSelect(int position) {
        if (loading.get()) {
            return;
        }

        if (selectedAddressPosition >= 0) {
            mainList.get(selectedAddressPosition).setChecked(false);
        }
        mainList.get(position).setChecked(true);
        selectedAddressPosition = position;

        // With several branches the bound branch goes back to the default text; with exactly one,
        // it keeps that branch's data but is unchecked, so makeBranchDialog can check it again
        // without a dialog.
        if (branchList.size() > 1) {
            currentBranch.destroy(getString(R.string.defaultBranchName), getString(R.string.defaultBranchAddress));
        } else if (branchList.size() == 1) {
            currentBranch.setChecked(false);
        }

        if (selectedBranchPosition >= 0) {
            branchList.get(selectedBranchPosition).setChecked(false);
        }
        selectedBranchPosition = -1;
    }

    @Override
    public void onEdit(int position) {
        if (loading.get()) {
            return;
        }

        // The row index is passed along with the address so the edited copy can come back to the
        // same slot through onSaveAddress.
        parentFragment.editAddress(mainList.get(position), position);
    }

    @Override
    public void onDelete(int position) {
        if (loading.get()) {
            return;
        }

        // The delete request is sent only from the positive button; dismissing or cancelling the
        // dialog leaves the row as it is.
        new MaterialDialog.Builder(context)
                .content(R.string.sureDeleteAddress)
                .positiveText(R.string.deleteAddress).positiveColorRes(R.color.colorPrimary)
                .onPositive((dialog, which) -> deleteAddress(position))
                .negativeText(R.string.no).negativeColorRes(R.color.grey600)
                .cancelable(true).autoDismiss(true)
                .show();
    }

    @Override
    public void onLoadMore() {
        // Guarded again here, because this method is also reachable through the AddressTools
        // interface and not only from the scroll listener.
        if (loading.get() || isLoadMore || isFinished) {
            return;
        }

        // Offset moves forward before the request, so from 0 it asks for rows starting at 15; the
        // failure paths below move it back.
        offset = offset + limit;
        // The 150 ms delay holds results briefly before they are delivered on the main thread,
        // where the list and adapter are changed.
        userInterface.getAddresses(limit, offset).subscribeOn(Schedulers.newThread()).delay(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        // Appends the null placeholder row and scrolls to it; isLoadMore then
                        // blocks further page requests until a result or an error arrives.
                        mainList.add(null);
                        adapter.notifyItemInserted(mainList.size() - 1);
                        rvData.scrollToPosition(mainList.size() - 1);
                        isLoadMore = true;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // The placeholder is removed before new rows are added so they land right
                        // after the real rows; after the removal, mainList.size() is the index the
                        // placeholder had.
                        mainList.remove(mainList.size() - 1);
                        adapter.notifyItemRemoved(mainList.size());
                        isLoadMore = false;

                        try {
                            BaseAddressModel baseAddressModel = gson.fromJson(resultModel.getResult(), BaseAddressModel.class);

                            // A short page marks the end: with limit 15, a page of 9 addresses
                            // sets isFinished and stops further requests.
                            isFinished = baseAddressModel.getAddresses().size() < limit;
                            int currentSize = mainList.size();
                            mainList.addAll(baseAddressModel.getAddresses());
                            adapter.notifyItemRangeInserted(currentSize, baseAddressModel.getAddresses().size());

                            // Each page's branch list replaces the current one; an empty list
                            // clears the branches and the branch choice entirely.
                            hasBranch.set(!baseAddressModel.getBranches().isEmpty());
                            if (baseAddressModel.getBranches().isEmpty()) {
                                branchList.clear();
                                branchAdapter.notifyDataSetChanged();

                                selectedBranchPosition = -1;
                                currentBranch.destroy(getString(R.string.defaultBranchName), getString(R.string.defaultBranchAddress));
                            } else {
                                // A committed branch is looked up by id in the new list so
                                // selectedBranchPosition points at it again; if it is gone, a
                                // single remaining branch is loaded unchecked with the default
                                // name, otherwise the bound branch is reset.
                                if (selectedBranchPosition >= 0) {
                                    boolean success = false;
                                    for (int i = 0; i < baseAddressModel.getBranches().size(); i++) {
                                        if (currentBranch.getId() == baseAddressModel.getBranches().get(i).getId()) {
                                            selectedBranchPosition = i;
                                            success = true;
                                            break;
                                        }
                                    }

                                    if (!success) {
                                        if (baseAddressModel.getBranches().size() == 1) {
                                            currentBranch.init(baseAddressModel.getBranches().get(0).setChecked(false));
                                            currentBranch.setName(getString(R.string.defaultBranchName));
                                        } else if (baseAddressModel.getBranches().size() > 1) {
                                            currentBranch.destroy(getString(R.string.defaultBranchName), getString(R.string.defaultBranchAddress));
                                        } else {
                                            currentBranch.destroy(getString(R.string.defaultBranchName), getString(R.string.defaultBranchAddress));
                                        }
                                    }
                                }

                                branchList.clear();

                                // The stored model gets the new branches too; this assumes
                                // apiRequest has already set baseAddressModel.
                                ShopCartAddressListFragment.this.baseAddressModel.setBranches(baseAddressModel.getBranches());
                                branchList.addAll(baseAddressModel.getBranches());
                                branchAdapter.setMainList(branchList);
                            }
                        } catch (JsonSyntaxException ex) {
                            ex.printStackTrace();

                            // Moving the offset back means the next scroll to the bottom asks for
                            // the same page again.
                            offset = offset - limit; // reset offset count

                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removes the placeholder and rolls back the offset like the parse-failure
                        // path; a 403 logs out, and every other failure only shows a toast.
                        mainList.remove(mainList.size() - 1);
                        adapter.notifyItemRemoved(mainList.size());
                        isLoadMore = false;

                        offset = offset - limit;

                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            switch (code) {
                                case 0:
                                    if (baseFragmentListener != null)
                                        baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                    break;
                                case 500:
                                    if (baseFragmentListener != null)
                                        baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                    break;
                                case 403:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.logout();
                                    }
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

    @OnClick({R.id.textView27, R.id.fabButton})
    public void addAddress(View v) {
        // Both the text link and the floating button start a new address in the parent; the result
        // comes back through onSaveAddress.
        parentFragment.addAddress();
    }

    @OnClick(R.id.constraint)
    public void onBranchClick(View view) {
        makeBranchDialog();
    }

    public void apiRequest() {
        // Runs at most once successfully; a call during either kind of load, or after a successful
        // load, does nothing.
        if (loading.get() || isLoadMore || isLoaded) {
            return;
        }

        // Set before subscribing, so taps on rows and a second call are blocked for the whole
        // request.
        loading.set(true);

        userInterface.getAddresses(limit, offset).subscribeOn(Schedulers.newThread()).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Clearing on subscribe lets a retry after a failure start from an empty
                        // list instead of adding to old rows.
                        apiD = d;
                        mainList.clear();
                        adapter.notifyDataSetChanged();
                        rvData.removeAllViews();
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loading.set(false);

                        try {
                            // Kept in a field because getPeykPrice, getUserCash and getPolygons
                            // read from it later.
                            baseAddressModel = gson.fromJson(resultModel.getResult(), BaseAddressModel.class);
                            mainList.addAll(baseAddressModel.getAddresses());

                            isLoaded = true;
                            // Same end-of-list rule as onLoadMore: with limit 15, a first page of
                            // 15 rows still allows scrolling for more.
                            isFinished = mainList.size() < limit;

                            // Branches are added to branchList without clearing it first.
                            branchList.addAll(baseAddressModel.getBranches());
                            hasBranch.set(branchList.size() > 0);

                            branchAdapter.setMainList(branchList);

                            // With exactly one branch it is loaded into the bound branch straight
                            // away under the default name, so a tap in makeBranchDialog only needs
                            // to check it.
                            if (branchList.size() == 1) {
                                currentBranch.init(branchList.get(0));
                                currentBranch.setName(getString(R.string.defaultBranchName));
                            }


                        } catch (JsonSyntaxException ex) {
                            ex.printStackTrace();
                            // A body that cannot be parsed shows the error state and the retry
                            // dialog.
                            status.set(2);
                            refreshDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 403 logs out and leaves status unchanged; every other failure sets the
                        // error state, and the retry dialog is shown in all cases, 403 included.
                        loading.set(false);

                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            switch (code) {
                                case 0:
                                    status.set(2);
                                    break;
                                case 500:
                                    status.set(2);
                                    break;
                                case 403:
                                    if (baseFragmentListener != null) {
                                        baseFragmentListener.logout();
                                    }
                                    break;
                                default:
                                    status.set(2);
                                    break;
                            }
                        } else {
                            status.set(2);
                        }

                        refreshDialog.show();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the stream completes without an error, and sets the list
                        // or empty state and the button from the final row count.
                        if (mainList != null && mainList.size() > 0) {
                            status.set(1);
                            adapter.setMainList(mainList);
                            showFab.set(true);
                        } else {
                            showFab.set(false);
                            status.set(0);
                        }
                    }
                });
    }

    /**
     * Returns the chosen address, or null when none is chosen, even if a branch is chosen.
     */
    public Address getAddress() {
        if (selectedAddressPosition == -1 && selectedBranchPosition == -1) {
            return null;
        }

        if (selectedAddressPosition == -1) {
            return null;
        }

        return mainList.get(selectedAddressPosition);
    }

    public Branch getCurrentBranch() {
        // Returns the bound branch only when it has a non-zero id and is checked; the unchecked
        // single branch kept by onSelect therefore counts as no choice.
        if (currentBranch.getId() == 0 || !currentBranch.isChecked()) {
            return null;
        }

        return currentBranch;
    }

    public void onSaveAddress(Address address, int index, int where) {
        // A non-negative index edits that row in place; a negative index inserts a new address at
        // the top.
        if (index >= 0) { // edit address
            // A saved copy of a row that was not chosen is unchecked so the edit cannot make it
            // look chosen.
            if (selectedAddressPosition != index) {
                address.setChecked(false);
            }
            mainList.set(index, address);

            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (index >= firstVisibleItemPosition || index <= lastVisibleItemPosition)
                adapter.notifyItemChanged(index);

        } else { // insert address
            // A new address drops the branch choice: with several branches a loaded branch goes
            // back to the default text, otherwise the bound branch is only unchecked.
            if (branchList.size() > 1) {
                if (currentBranch.getId() > 0) {
                    currentBranch.destroy(getString(R.string.defaultBranchName), getString(R.string.defaultBranchAddress));
                }
            } else {
                currentBranch.setChecked(false);
            }

            if (selectedBranchPosition >= 0) {
                branchList.get(selectedBranchPosition).setChecked(false);
            }
            selectedBranchPosition = -1;

            // When where is 3 the new row is added unchecked and the current choice moves down one
            // to follow its row, from 4 to 5 for example; otherwise the new row at 0 becomes the
            // chosen address and the view scrolls to it.
            if (where == 3) {
                address.setChecked(false);
                if (selectedAddressPosition >= 0)
                    selectedAddressPosition = selectedAddressPosition + 1;
            } else {
                if (selectedAddressPosition >= 0) {
                    mainList.get(selectedAddressPosition).setChecked(false);
                }
                selectedAddressPosition = 0;
            }
            mainList.add(0, address);
            adapter.notifyItemInserted(0);
            if (where != 3)
                rvData.smoothScrollToPosition(0);

            // The first row after an empty list switches the screen from the empty state to the
            // list and shows the button.
            if (mainList.size() == 1) {
                status.set(1);
                showFab.set(true);
            }
        }
    }

    private void deleteAddress(final int position) {
        // A null placeholder row has no id to delete, so the call does nothing.
        if (mainList.get(position) == null) {
            return;
        }

        MyApp.getUserInterface().deleteAddress(mainList.get(position).getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                // Uses the parent's loading flag, so the busy state shows at the parent level
                // during the delete.
                parentFragment.getLoading().set(true);
            }

            @Override
            public void onNext(MsgModel msgModel) {
                // The server's message is shown before the row is removed locally; the row stays
                // if the request fails.
                parentFragment.getLoading().set(false);
                if (baseFragmentListener != null)
                    baseFragmentListener.showToast(msgModel.getMessage(), 2);

                mainList.remove(position);
                adapter.notifyItemRemoved(position);

                // A match with the deleted row is cleared here. A selection further down the
                // list moves up by one, as the rows after the deleted row do.
                if (selectedAddressPosition == position) {
                    selectedAddressPosition = -1;
                } else if (selectedAddressPosition > position) {
                    selectedAddressPosition = selectedAddressPosition - 1;
                }
                // The parent and the listener are told which index was removed only after the list
                // and the selection are updated.
                parentFragment.onDeleteAddress(position);

                if (mainList.size() == 0) {
                    status.set(0);
                    showFab.set(false);
                }

                if (baseFragmentListener != null)
                    baseFragmentListener.onDeleteAddress(position, 1);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {
                    HttpException ex = (HttpException) e;
                    int code = ex.code();

                    switch (code) {
                        case 0:
                            if (baseFragmentListener != null)
                                baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                            break;
                        case 500:
                            // For a 500 the error body is parsed as a MsgModel so the server's
                            // message is shown; an unreadable or unparsable body falls back to the
                            // generic connection error.
                            try {
                                String s = ex.response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(s, MsgModel.class);
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), 1);
                            } catch (IOException | JsonSyntaxException ex2) {
                                if (baseFragmentListener != null)
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                            }
                            break;
                        case 403:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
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

    private void makeBranchDialog() {
        // Several branches open a selection dialog, a single branch is chosen without one, and an
        // empty list does nothing.
        if (branchList.size() > 1) { // if there is more than one branch
            new MaterialDialog.Builder(context)
                    .title(R.string.selectBranch)
                    .customView(rvBranches, false)
                    .showListener(dialog1 -> selectedBranchPosition2 = selectedBranchPosition)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.colorPrimary)
                    .onPositive((mDialog, which) -> {
                        // Confirming with nothing picked shows a toast and, with autoDismiss off,
                        // keeps the dialog open.
                        if (selectedBranchPosition2 == -1) {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.showToast(getString(R.string.selectBranchError), 1);
                            }
                        } else {
                            // Committing a branch unchecks and clears the chosen address, so only
                            // the branch remains as the target.
                            selectedBranchPosition = selectedBranchPosition2;
                            if (selectedAddressPosition >= 0) {
                                mainList.get(selectedAddressPosition).setChecked(false);
                                selectedAddressPosition = -1;
                            }

                            currentBranch.init(branchList.get(selectedBranchPosition));
                            mDialog.dismiss();
                        }
                    })
                    .negativeText(R.string.dismiss)
                    .negativeColorRes(R.color.grey400)
                    .onNegative((mDialog, which) -> {
                        // Dismissing undoes an uncommitted tap: the pending row is unchecked and
                        // the committed row, if any, is checked again.
                        if (selectedBranchPosition2 >= 0 && selectedBranchPosition != selectedBranchPosition2) {
                            branchList.get(selectedBranchPosition2).setChecked(false);

                            if (selectedBranchPosition >= 0) {
                                branchList.get(selectedBranchPosition).setChecked(true);
                            }
                        }

                        mDialog.dismiss();
                    })
                    .cancelable(false)
                    .autoDismiss(false)
                    .show();
        } else if (branchList.size() == 1) { // if there is only one branch
            // With one branch, position 0 is committed and the bound branch, already loaded by
            // apiRequest or onLoadMore, is simply checked.
            selectedBranchPosition = 0;

            currentBranch.setChecked(true);
            if (selectedAddressPosition >= 0) {
                mainList.get(selectedAddressPosition).setChecked(false);
                selectedAddressPosition = -1;
            }
        }
    }

    /**
     * These three read from the model stored by apiRequest, so calling them before the first page
     * is parsed throws NullPointerException.
     */
    public int getPeykPrice() {
        return baseAddressModel.getPeykPrice();
    }

    public UserCash getUserCash() {
        return baseAddressModel.getUserCash();
    }

    public List<List<MyLatLng>> getPolygons() {
        return baseAddressModel.getPolygons();
    }

    /**
     * An index past the end is ignored; with update true the fields are copied into the existing
     * row, otherwise the address is inserted unchecked at the top.
     */
    public void onAddressFromOther(Address currentAddress, int lastPosition, boolean update) {
        if (lastPosition > mainList.size() - 1) {
            return;
        }

        if (update) {
            if (mainList.get(lastPosition) != null) {
                mainList.get(lastPosition).setMobile(currentAddress.getMobile())
                        .setAddress(currentAddress.getAddress())
                        .setLat(currentAddress.getLat())
                        .setLon(currentAddress.getLon());

                // If the updated row is the chosen one, the new data goes to the listener as the
                // checkout address; otherwise the row is unchecked.
                if (selectedAddressPosition == lastPosition && baseFragmentListener != null) {
                    baseFragmentListener.onCheckoutAddress(currentAddress);
                } else {
                    mainList.get(lastPosition).setChecked(false);
                }
            }
        } else {
            // The current choice moves down one to follow its row, and the view scrolls to the new
            // top row only when nothing is chosen.
            if (selectedAddressPosition != -1)
                selectedAddressPosition = selectedAddressPosition + 1;

            mainList.add(0, currentAddress.setChecked(false));
            adapter.notifyItemInserted(0);

            if (selectedAddressPosition == -1)
                rvData.smoothScrollToPosition(0);

            if (mainList.size() == 1) {
                status.set(1);
                showFab.set(true);
            }
        }
    }

    public void onDeleteAddressFromOther(int lastPosition) {
        if (lastPosition > mainList.size() - 1) {
            return;
        }

        // The id is read for the listener before the row is removed below; removing first would
        // read a different row.
        if (selectedAddressPosition == lastPosition) {
            selectedAddressPosition = -1;
            baseFragmentListener.onCheckoutAddressDelete(mainList.get(lastPosition).getId());
        } else if (selectedAddressPosition > lastPosition) {
            selectedAddressPosition = selectedAddressPosition - 1;
        }


        mainList.remove(lastPosition);
        // Every removal is passed on to the adapter, whether or not the row is visible.
        adapter.notifyItemRemoved(lastPosition);

        if (mainList.size() == 0) {
            showFab.set(false);
            status.set(0);
        }
    }

}
