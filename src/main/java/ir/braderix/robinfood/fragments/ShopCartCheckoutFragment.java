/*
 * Runs the cart checkout screen: it reads the cart rows stored in the local OrderItemDB table,
 * totals them, lets the user apply a discount code, spend wallet credit and pick a payment method,
 * then submits the order. After the slide-in enter animation ends, apiRequestTools asks the server
 * which payment rows to show. calculatePrice rewrites the layout-bound Checkout whenever the code,
 * the wallet switch or the address changes. addOrder serializes the cart into an OrderJson that
 * apiRequest posts. For method 1 the created order is kept in addModel, and onResume then calls
 * checkoutOrder to learn whether it was paid; the loading flag and apiD are shared by all these
 * requests.
 */
package ir.braderix.robinfood.fragments;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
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
import ir.braderix.robinfood.adapter.ErrorOrderAdapter;
import ir.braderix.robinfood.databinding.FragmentShopCartCheckoutBinding;
import ir.braderix.robinfood.models.AddModel;
import ir.braderix.robinfood.models.Address;
import ir.braderix.robinfood.models.Branch;
import ir.braderix.robinfood.models.Checkout;
import ir.braderix.robinfood.models.DiscountCode;
import ir.braderix.robinfood.models.OrderAddError;
import ir.braderix.robinfood.models.OrderAddErrorBase;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.OrderJson;
import ir.braderix.robinfood.models.OrderJsonAddress;
import ir.braderix.robinfood.models.OrderJsonItem;
import ir.braderix.robinfood.models.OrderJsonMaterial;
import ir.braderix.robinfood.models.OrderPayment;
import ir.braderix.robinfood.models.ShopCartCheckout;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.models.UserCash;
import ir.braderix.robinfood.retrofit.MsgModel;
import ir.braderix.robinfood.retrofit.ResultModel;
import ir.braderix.robinfood.retrofit.UserInterface;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.PriceFormat;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Built through newInstance so its inputs live in the arguments Bundle; the host must be a
 * MainActivity, and the ButterKnife views exist only once onCreateView has run with a non-null
 * container.
 */
public class ShopCartCheckoutFragment extends BaseSwipeBackFragment implements TimePickerDialog.OnTimeSetListener {

    private static final String TAG = "ShopCartCheckout";


    private User user = MyApp.getUser_2();
    /**
     * Service obtained from MyApp; every server call in this class goes through it and is consumed
     * as an RxJava observable, subscribed on a new thread and observed on the main thread.
     */
    private UserInterface userInterface = MyApp.getUserInterface();
    /**
     * Single state object bound to the layout: onCreate and updatePrice fill its base totals,
     * calculatePrice fills its code, wallet, method and totalToPay fields, and addOrder copies it
     * into the request.
     */
    private Checkout checkout = new Checkout();
    /**
     * Bound to the layout and used as a busy guard: reviewDiscount, addOrder, apiRequest and
     * apiRequestTools return early while it is true, but checkoutOrder does not check it.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Holds only the most recent subscription; each request overwrites it in onSubscribe, and
     * onDestroy disposes just that one.
     */
    private Disposable apiD;
    private Context context;
    private MainActivity mainActivity;
    private Gson gson = new Gson();
    /**
     * Wallet balances from the arguments; calculatePrice spends gift credit before cash.
     */
    private UserCash userCash;

    /**
     * Cart rows ordered newest first (id DESC); addOrder turns each row into one order item.
     */
    private List<OrderItemDB> mainList = new ArrayList<>();
    /**
     * Rows for the unavailable-items dialog; the same list instance is given to errorDataAdapter
     * and refilled on each entity2 error.
     */
    private List<OrderAddError> errorList = new ArrayList<>();
    /**
     * Set while a code is applied (codeId above 0); calculatePrice reads its percent only in that
     * state.
     */
    private DiscountCode discountCode;

    /**
     * Kept after addOrder so the area and time confirmations can set a force flag on it and resend
     * the same order.
     */
    private OrderJson orderJson;
    /**
     * The JSON actually posted by apiRequest; it must be regenerated from orderJson after any
     * change, as the area and time handlers do.
     */
    private String orderJsonApi;
    /**
     * Tax percent read from shared preferences, 0 when none is stored.
     */
    private int tax;
    /**
     * Server reply for the created order; while it is non-null, each onResume calls checkoutOrder,
     * which clears it after any parsed reply.
     */
    private AddModel addModel;
    /**
     * Added into every total; forced to 0 when there is no address, and by onAddressChanged when
     * the new address reports inArea other than 0.
     */
    private int peykPrice;

    private Branch branch;
    private Address address;

    @BindView(R.id.editText)
    EditText etCode;
    @BindView(R.id.editText2)
    EditText etDescription;
    /**
     * Index 0 is the radioButton1 row (method 1, made visible when tools report online), index 1
     * the radioButton2 row (method 0, visible when offline); calculatePrice enables and disables
     * these rows.
     */
    @BindViews({R.id.radioButton1, R.id.radioButton2})
    List<LinearLayout> methods;
    @BindView(R.id.textView10)
    TextView btnDiscount;
    /**
     * Wallet switch; its listener is attached in onViewCreated and detached in calculatePrice
     * while a code covers the whole total, so unchecking it from code does not call calculatePrice
     * again.
     */
    @BindView(R.id.switchButton)
    SwitchCompat cashButton;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created once in onViewCreated over errorList and attached to the dialog's RecyclerView on
     * each entity2 error.
     */
    private ErrorOrderAdapter errorDataAdapter;

    /**
     * Any of address, branch and userCash may be null as far as this factory goes; a null address
     * later makes onCreate zero peykPrice and apiRequestTools send address id 0.
     */
    public static ShopCartCheckoutFragment newInstance(Address address, Branch branch, UserCash userCash, int peykPrice) {
        ShopCartCheckoutFragment fragment = new ShopCartCheckoutFragment();
        Bundle args = new Bundle();
        args.putParcelable("address", address);
        args.putParcelable("branch", branch);
        args.putParcelable("userCash", userCash);
        args.putInt("peykPrice", peykPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast needs the host to be a MainActivity and throws ClassCastException otherwise;
        // mainActivity is used to hide the keyboard and to call fallowOrders.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The tools request waits until the slide-in animation ends, so it starts only when the
        // fragment enters with in_anim_from_right; any other transition falls through to the
        // default animation and does not start it from here.
        if (enter && nextAnim > 0 && nextAnim == R.anim.in_anim_from_right) {
            Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs on the main thread once the view is laid out and the animation has
                    // finished.
                    apiRequestTools();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the inputs from arguments, so the same values return when the fragment is
        // recreated.
        if (getArguments() != null) {
            address = getArguments().getParcelable("address");
            branch = getArguments().getParcelable("branch");
            userCash = getArguments().getParcelable("userCash");
            peykPrice = getArguments().getInt("peykPrice");
        }
        // Without an address the passed peykPrice is ignored and 0 is used, which keeps delivery
        // out of every total below.
        if (address == null) {
            peykPrice = 0;
        }
        // Branch id 0 is stored when no branch was given.
        if (branch != null) {
            checkout.setBranchId(branch.getId());
        } else {
            checkout.setBranchId(0);
        }
        tax = MyApp.getSharedPreferences().getInt("tax", 0);

        // Loads every cart row, newest first; addOrder later converts this list item by item.
        mainList.addAll(new Select().from(OrderItemDB.class).orderBy("id DESC").execute());
        try {
            // One aggregate query returns the line total SUM(price*quantity), the discount
            // SUM(discountAmount*quantity) and the row count; for example, rows 50000×2 with
            // discountAmount 5000 and 30000×1 give total 130000 and product discount 10000.
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT SUM(price * quantity), SUM(discountAmount * quantity), COUNT(id) FROM " + OrderItemDB.class.getSimpleName(), null);
            if (cursor.moveToFirst()) {
                // Tax is charged on the price after product discounts: with tax 9, (130000 −
                // 10000) × 9 / 100 = 10800, using integer division; with peykPrice 15000,
                // totalToPay = 130000 + 10800 + 15000 − 10000 = 145800.
                checkout.setTotalPrice(cursor.getInt(0))
                        .setProductDiscount(cursor.getInt(1))
                        .setItemsCount(cursor.getInt(2))
                        .setTotalTax((checkout.getTotalPrice() - checkout.getProductDiscount()) * tax / 100)
                        .setPeykPrice(peykPrice)
                        .setTotalToPay(checkout.getTotalPrice() + checkout.getTotalTax() + checkout.getPeykPrice() - checkout.getProductDiscount());
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure here is only printed, leaving the checkout totals as they were.
            e.printStackTrace();
        }
        // The item count is then replaced by the size of the loaded list.
        checkout.setItemsCount(mainList.size());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container no view is made, so neither the binding nor the ButterKnife fields are
        // set up and onViewCreated is not called.
        if (container == null) {
            return null;
        }
        FragmentShopCartCheckoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_cart_checkout, container, false);
        // The layout reads Checkout, UserCash, the loading flag and PriceFormat directly, so
        // changes to checkout fields are what update the screen.
        binding.setCheckout(checkout);
        binding.setUserCash(userCash);
        binding.setPriceFormat(new PriceFormat());
        binding.setLoading(loading);

        // ButterKnife binds to the data-binding root, so the @BindView fields and click handlers
        // refer to the same inflated views the layout binds Checkout to.
        ButterKnife.bind(this, binding.getRoot());
        initToolbar(imgBack, progressBar);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is attached here rather than in the layout so calculatePrice can detach and
        // reattach it.
        cashButton.setOnCheckedChangeListener(cashChangeListener);
        errorDataAdapter = new ErrorOrderAdapter(errorList, getString(R.string.uploadUrl));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the last stored subscription, which ends a pending request's callbacks
        // after the fragment is destroyed.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An addModel here means an order was created earlier; coming back to the screen, for
        // example from the browser payment page, triggers a status check for it.
        if (addModel != null) {
            checkoutOrder();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnTouch({R.id.constraint, R.id.constraint5})
    public boolean onTouch(View view, MotionEvent event) {
        // Touching either background container hides the keyboard and drops focus from both text
        // fields.
        switch (view.getId()) {
        case R.id.constraint:
        case R.id.constraint5:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Constants.hideSoftKeyboard(mainActivity);
                etCode.clearFocus();
                etDescription.clearFocus();
            }
            // Returning false leaves the touch unconsumed, so the container's normal handling
            // still runs.
            return false;
        }
        return true;
    }

    @OnClick({R.id.radioButton1, R.id.radioButton2})
    public void paymentMethodClick(View view) {
        Constants.hideSoftKeyboard(mainActivity);
        etCode.clearFocus();
        etDescription.clearFocus();
        switch (view.getId()) {
        case R.id.radioButton1:
            // radioButton1 selects method 1, which apiRequest treats as paying through the
            // checkout web page; radioButton2 selects method 0.
            checkout.setMethod(1);
            break;
        case R.id.radioButton2:
            checkout.setMethod(0);
            break;
        }
    }

    @OnClick(R.id.textView10)
    public void reviewDiscount(View view) {
        // Ignored while any guarded request is running, so a pending check cannot be doubled.
        if (loading.get()) {
            return;
        }

        // A selected button means a code is applied; clicking again removes it, and codeId 0 makes
        // calculatePrice skip the code branch.
        if (btnDiscount.isSelected()) {
            checkout.setCodeId(0);
            discountCode = null;
            btnDiscount.setSelected(false);
            etCode.setText(null);

            Constants.hideSoftKeyboard(mainActivity);
            etCode.clearFocus();
            etDescription.clearFocus();
            calculatePrice();
            return;
        }

        // The trimmed text is normalized with Constants.enNumber before sending; an empty code
        // only shows a toast and makes no request.
        String s = Constants.enNumber(etCode.getText().toString().trim());
        if (s.isEmpty()) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.enterTheDiscountCode), 1);
            }
            return;
        }

        userInterface.checkDiscount(s).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // loading is set in onSubscribe, before any result arrives, so further taps are
                // ignored until onNext or onError clears it.
                apiD = d;
                loading.set(true);
            }

            @Override
            public void onNext(ResultModel resultModel) {
                loading.set(false);
                try {
                    // The result is parsed into a DiscountCode; storing its id in checkout sends
                    // it with the order and turns on the code branch of calculatePrice.
                    discountCode = gson.fromJson(resultModel.getResult(), DiscountCode.class);
                    checkout.setCodeId(discountCode.getId());

                    // Marks the button as holding an applied code, so the next click takes the
                    // removal path above.
                    btnDiscount.setSelected(true);

                    Constants.hideSoftKeyboard(mainActivity);
                    etCode.clearFocus();
                    etDescription.clearFocus();
                    calculatePrice();
                } catch (JsonSyntaxException e) {
                    // A result that is not valid DiscountCode JSON leaves no code applied and
                    // shows the connection error.
                    if (baseFragmentListener != null) {
                        baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                // HTTP 500 carries a JSON MsgModel whose message is shown; 403 logs the user out;
                // other status codes show the generic connection error, and any non-HTTP throwable
                // shows the internet error.
                if (e instanceof HttpException) {
                    switch (((HttpException) e).code()) {
                        case 500:
                            try {
                                // Reading the error body can throw IOException and a malformed
                                // body JsonSyntaxException; both fall back to the generic
                                // connection message, and a null parse result does the same inside
                                // the toast call.
                                String error = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), 1);
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                }
                            }
                            break;
                        case 403:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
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

    @OnClick({R.id.textView45})
    public void addOrder(View view) {
        // Ignored while a request is running, which stops a double submit.
        if (loading.get()) {
            return;
        }

        Constants.hideSoftKeyboard(mainActivity);
        etCode.clearFocus();
        etDescription.clearFocus();

        // -1 means no payment method is chosen; calculatePrice also resets the method to -1 when a
        // choice it forced no longer applies.
        if (checkout.getMethod() == -1) {
            if (baseFragmentListener != null) {
                baseFragmentListener.showToast(getString(R.string.selectPaymentMethod), 1);
            }
            return;
        }

        orderJson = new OrderJson();
        List<OrderJsonItem> list = new ArrayList<>();

        // The order is sent with a null address when the screen was opened without one.
        OrderJsonAddress addr = null;
        if (address != null) {
            addr = new OrderJsonAddress();
            addr.init(address);
        }

        // Type token for a List<OrderJsonMaterial>, needed because Gson cannot read a generic list
        // type from a plain class.
        final Type type1 = new TypeToken<List<OrderJsonMaterial>>() {}.getType();

        for (int i = 0; i < mainList.size(); i++) {
            OrderJsonItem item = new OrderJsonItem();
            // Only rows of type 1 carry an options JSON that is parsed into materials; rows of any
            // other type send null options.
            if (mainList.get(i).getType() == 1) {
                item.init(mainList.get(i), gson.fromJson(mainList.get(i).getOptions(), type1));
            } else {
                item.init(mainList.get(i), null);
            }
            list.add(item);
        }
        // Snapshots the current checkout, so the method, code id and wallet amounts computed by
        // calculatePrice at this moment go into the order.
        orderJson.init(checkout, list, addr);

        // The serialized string is kept in orderJsonApi so a forced resend can rebuild it from the
        // same orderJson.
        orderJsonApi = gson.toJson(orderJson);
        apiRequest();
    }


    @OnTextChanged(value = {R.id.editText2}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void descriptionChanged(Editable editable) {
        // Each edit is trimmed, normalized and stored on checkout, so the description is current
        // whenever addOrder runs.
        String s = Constants.enNumber(editable.toString().trim());
        checkout.setDescription(s);
    }

    // Applies the discount code first, then gift credit, then the cash balance
    private void calculatePrice() {
        // The total is recomputed from the base fields on every call rather than read from
        // totalToPay, so repeated calls never stack discounts; with the onCreate example it starts
        // at 145800.
        int total = checkout.getTotalPrice() + checkout.getTotalTax() + checkout.getPeykPrice() - checkout.getProductDiscount();

        if (checkout.getCodeId() > 0) {
            // The percent applies to the whole total including tax and peykPrice: at 20 percent,
            // 145800 × 20 / 100 = 29160, leaving 116640.
            int codeDiscount = total * discountCode.getPercent() / 100;
            // A discount equal to or above the total caps it at the total, clears every wallet
            // amount, disables the switch and forces method 0 because nothing remains to pay.
            if (codeDiscount >= total) {
                codeDiscount = total;
                checkout.setCodeDiscount(codeDiscount);
                total = 0;
                // The listener is removed first so setChecked(false) does not re-enter
                // calculatePrice in the middle of this pass.
                cashButton.setOnCheckedChangeListener(null);
                cashButton.setChecked(false);
                cashButton.setEnabled(false);
                checkout.setTotalCash(0);
                checkout.setUseCash(false);
                checkout.setTotalGift(0);
                checkout.setUseGift(false);
                checkout.setMethod(0);
            } else {
                checkout.setCodeDiscount(codeDiscount);
                total -= checkout.getCodeDiscount();
                // When a smaller code or no code follows a full cover, the switch is enabled again
                // and its listener restored.
                if (!cashButton.isEnabled()) {
                    cashButton.setEnabled(true);
                    cashButton.setOnCheckedChangeListener(cashChangeListener);
                }
            }
        } else {
            if (!cashButton.isEnabled()) {
                cashButton.setEnabled(true);
                cashButton.setOnCheckedChangeListener(cashChangeListener);
            }
        }

        // Wallet credit is applied only to a positive remainder and only while the switch is on.
        if (total > 0) {
            if (cashButton.isChecked()) {
                // Gift alone covers the rest: for example gift 200000 against 116640 spends 116640
                // of gift, no cash, leaves 0 and forces method 2.
                if (userCash.getGift() >= total) {
                    checkout.setTotalCash(0);
                    checkout.setUseCash(false);
                    checkout.setTotalGift(total);
                    checkout.setUseGift(true);
                    total = 0;
                    checkout.setMethod(2);
                } else {
                    // Gift and cash together cover it: gift 30000 and cash 100000 against 116640
                    // spend all the gift, leaving 86640, which cash covers, so totalCash is 86640
                    // and the method becomes 2.
                    if (userCash.getGift() + userCash.getCash() >= total) {
                        if (userCash.getGift() > 0) {
                            checkout.setTotalGift(userCash.getGift());
                            checkout.setUseGift(true);
                        }
                        total -= userCash.getGift();

                        if (userCash.getCash() >= total) {
                            checkout.setTotalCash(total);
                            checkout.setUseCash(true);
                            total = 0;
                            checkout.setMethod(2);
                        } else {
                            checkout.setTotalCash(userCash.getCash());
                            checkout.setUseCash(true);
                            total -= userCash.getCash();
                        }
                    } else {
                        // Wallet falls short: gift 30000 and cash 50000 against 116640 spend both,
                        // leaving 36640 to pay with a chosen method, and the method is left
                        // unchanged.
                        if (userCash.getGift() + userCash.getCash() < total) {
                            if (userCash.getGift() > 0) {
                                checkout.setTotalGift(userCash.getGift());
                                checkout.setUseGift(true);
                            }
                            if (userCash.getCash() > 0) {
                                checkout.setTotalCash(userCash.getCash());
                                checkout.setUseCash(true);
                            }
                            total -= (userCash.getCash() + userCash.getGift());
                        }
                    }
                }
            } else {
                // With the switch off, earlier wallet amounts are cleared so they do not remain in
                // checkout.
                checkout.setTotalGift(0);
                checkout.setUseGift(false);
                checkout.setTotalCash(0);
                checkout.setUseCash(false);
            }
        }

        // When nothing is left to pay, the method forced above decides which rows lock: after a
        // full code discount (method 0) only the online row is disabled, after full wallet payment
        // (method 2) both are, and other methods change neither row.
        if (total == 0) {
            switch (checkout.getMethod()) {
                case 0:
                    methods.get(0).setEnabled(false);
                    break;
                case 2:
                    methods.get(0).setEnabled(false);
                    methods.get(1).setEnabled(false);
                    break;
            }
        } else {
            // A method forced while nothing was due no longer applies, so it must be picked again.
            if (!methods.get(0).isEnabled()) {
                checkout.setMethod(-1);
            }
            methods.get(0).setEnabled(true);
            methods.get(1).setEnabled(true);
        }

        // totalToPay becomes the remainder after code and wallet, which is what the layout shows
        // as due.
        checkout.setTotalToPay(total);
    }

    /**
     * Public entry for reloading after the cart changes elsewhere; it repeats onCreate's query and
     * then calls calculatePrice so the code, wallet and address settings are applied again. Unlike
     * onCreate, it keeps the COUNT result as the item count.
     */
    public void updatePrice() {
        mainList.clear();
        // checkout.destroy() runs before the base totals are refilled, and notifyChange is called
        // on checkout once they are set.
        checkout.destroy();
        mainList.addAll(new Select().from(OrderItemDB.class).orderBy("id DESC").execute());
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT SUM(price * quantity), SUM(discountAmount * quantity), COUNT(id) FROM " + OrderItemDB.class.getSimpleName(), null);
            if (cursor.moveToFirst()) {
                checkout.setTotalPrice(cursor.getInt(0))
                        .setProductDiscount(cursor.getInt(1))
                        .setItemsCount(cursor.getInt(2))
                        .setTotalTax((checkout.getTotalPrice() - checkout.getProductDiscount()) * tax / 100)
                        .setPeykPrice(peykPrice)
                        .setTotalToPay(checkout.getTotalPrice() + checkout.getTotalTax() + checkout.getPeykPrice() - checkout.getProductDiscount())
                        .notifyChange();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        calculatePrice();
    }

    /**
     * Recomputes prices whenever the wallet switch flips, then hides the keyboard so the new
     * totals are visible.
     */
    private CompoundButton.OnCheckedChangeListener cashChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            calculatePrice();
            Constants.hideSoftKeyboard(mainActivity);
            etCode.clearFocus();
            etDescription.clearFocus();
        }
    };

    private void apiRequest() {
        // This guard also covers the forced resends from the area and time dialogs; they pass
        // because onError has already cleared loading.
        if (loading.get()) {
            return;
        }

        userInterface.orderAdd(orderJsonApi).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;

                loading.set(true);
                // The menu is locked for the whole submission and unlocked in both onNext and
                // onError.
                if (baseFragmentListener != null) {
                    baseFragmentListener.lockMenu(true);
                }
            }

            @Override
            public void onNext(ResultModel resultModel) {
                loading.set(false);
                if (baseFragmentListener != null) {
                    baseFragmentListener.lockMenu(false);
                }
                try {
                    // Stored before the method branch, so both branches can use the new order's
                    // id.
                    addModel = gson.fromJson(resultModel.getResult(), AddModel.class);

                    // Method 1 shows the server message and opens the order's checkout page in an
                    // external viewer; the cart is not cleared here, and onResume later runs
                    // checkoutOrder to see whether it was paid.
                    if (checkout.getMethod() == 1) {
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(addModel.getMessage(), 2);
                        }
                        // The page address is built from baseUrl, the orderCheckout path, the new
                        // order id and a fixed final segment.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.baseUrl) + "orderCheckout/" + addModel.getId() + "/CHECKOUT_KEY_PLACEHOLDER"));
                        startActivity(intent);
                    } else {

                        // Methods 0 and 2 need no payment page, so the cart is cleared and the id
                        // goes to mainActivity.fallowOrders; addModel stays set here too, so a
                        // later onResume also runs checkoutOrder for this order.
                        if (baseFragmentListener != null) {
                            baseFragmentListener.onClearShopCart();
                        }
                        mainActivity.fallowOrders(addModel.getId());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                if (baseFragmentListener != null) {
                    baseFragmentListener.lockMenu(false);
                }
                if (e instanceof HttpException) {
                    switch (((HttpException) e).code()) {
                        case 500:
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                final MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                // A null parse is turned into a JsonSyntaxException so the shared
                                // catch below shows the connection error.
                                if (msgModel == null)
                                    throw new JsonSyntaxException("Empty error body");
                                // The part field selects the reaction; a null part becomes the
                                // empty string and lands in default.
                                switch (msgModel.getPart() == null ? "" : msgModel.getPart()) {
                                    case "noOrder":
                                        new MaterialDialog.Builder(context)
                                                .content(msgModel.getMessage())
                                                .positiveText(R.string.close)
                                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                                .onPositive((dialog, which) -> dialog.dismiss())
                                                .autoDismiss(true)
                                                .cancelable(true)
                                                .show();
                                        break;
                                    // Answering yes sets forceAddArea on both checkout and
                                    // orderJson, re-serializes the order and posts it again.
                                    case "area":
                                        new MaterialDialog.Builder(context)
                                                .content(msgModel.getMessage())
                                                .positiveText(R.string.yes)
                                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                                .onPositive((dialog, which) -> {
                                                    checkout.setForceAddArea(1);
                                                    orderJson.setForceAddArea("1");
                                                    orderJsonApi = gson.toJson(orderJson);
                                                    apiRequest();
                                                })
                                                .negativeText(R.string.no)
                                                .negativeColor(ContextCompat.getColor(context, R.color.grey400))
                                                .autoDismiss(true)
                                                .cancelable(true)
                                                .show();
                                        break;
                                    // Answering yes sets forceAddTime on both checkout and
                                    // orderJson, re-serializes and resends the same order.
                                    case "time":
                                        new MaterialDialog.Builder(context)
                                                .content(msgModel.getMessage())
                                                .positiveText(R.string.yes)
                                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                                .onPositive((dialog, which) -> {
                                                    checkout.setForceAddTime(1);
                                                    orderJson.setForceAddTime("1");
                                                    orderJsonApi = gson.toJson(orderJson);
                                                    apiRequest();
                                                })
                                                .negativeText(R.string.no)
                                                .negativeColor(ContextCompat.getColor(context, R.color.grey400))
                                                .autoDismiss(true)
                                                .cancelable(true)
                                                .show();
                                        break;
                                    // area2 and time2 only show the message with a close button;
                                    // no resend is offered for them.
                                    case "area2":
                                    case "time2":
                                        new MaterialDialog.Builder(context)
                                                .content(msgModel.getMessage())
                                                .positiveText(R.string.close)
                                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                                .autoDismiss(true)
                                                .cancelable(true)
                                                .show();
                                        break;
                                    case "entity":
                                        if (msgModel.getData() != null && !msgModel.getData().toString().isEmpty()) {

                                        }
                                        break;
                                    case "entity2":
                                        if (msgModel.getData() != null && !msgModel.getData().toString().isEmpty()) {
                                            try {
                                                // Cleared first so a repeated error does not append
                                                // to the rows of a previous dialog.
                                                errorList.clear();
                                                @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.template_order_add_error_dialog, null);
                                                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                                                recyclerView.setHasFixedSize(true);
                                                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                                recyclerView.setAdapter(errorDataAdapter);
                                                TextView textView = v.findViewById(R.id.textView97);
                                                textView.setText(msgModel.getMessage());

                                                // The error data lists unavailable products and
                                                // materials; each non-empty group gets a header
                                                // entry (second argument true) placed before its
                                                // rows.
                                                OrderAddErrorBase orderAddErrorBase = gson.fromJson(msgModel.getData(), OrderAddErrorBase.class);
                                                if (orderAddErrorBase.getProducts().size() > 0) {
                                                    OrderAddError orderAddError = new OrderAddError("محصولات ناموجود در سفارش", true);
                                                    errorList.add(orderAddError);
                                                    errorList.addAll(orderAddErrorBase.getProducts());
                                                }
                                                if (orderAddErrorBase.getMaterials().size() > 0) {
                                                    OrderAddError orderAddError = new OrderAddError("مواد ناموجود در سفارش", true);
                                                    errorList.add(orderAddError);
                                                    errorList.addAll(orderAddErrorBase.getMaterials());
                                                }

                                                // Hands the rebuilt list to the adapter before the
                                                // dialog is shown.
                                                errorDataAdapter.setMainList(errorList);
                                                new MaterialDialog.Builder(context)
                                                        .customView(v, false)
                                                        .positiveText(R.string.goToShopCart)
                                                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                                        .onPositive((dialog, which) -> {
                                                            // The positive button sends the user back to the
                                                            // cart to change the order.
                                                            if (baseFragmentListener != null) {
                                                                baseFragmentListener.goToShopCart();
                                                            }
                                                        })
                                                        .negativeText(R.string.close)
                                                        .negativeColorRes(R.color.grey400)
                                                        .autoDismiss(true)
                                                        .cancelable(true)
                                                        .show();
                                            } catch (JsonSyntaxException e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                        break;
                                    default:
                                        if (baseFragmentListener != null) {
                                            // Any other part only shows the server's message as a
                                            // toast.
                                            baseFragmentListener.showToast(msgModel.getMessage(), 1);
                                        }
                                        break;
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                }
                            }
                            break;
                        case 403:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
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

    /**
     * Asks the server for the payment state of addModel's order; it does not check loading, so it
     * starts whenever onResume finds an order.
     */
    private void checkoutOrder() {
        userInterface.orderCheckoutApp(addModel.getId()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                loading.set(true);
                apiD = d;
            }

            @Override
            public void onNext(ResultModel resultModel) {
                // Skips all UI work if the fragment is no longer attached when the reply arrives.
                if (getContext() == null) {
                    return;
                }
                loading.set(false);
                try {
                    OrderPayment orderPayment = gson.fromJson(resultModel.getResult(), OrderPayment.class);

                    // Status 0 only shows the server message and keeps the cart; any other status
                    // clears the cart and passes the id to fallowOrders.
                    if (orderPayment.getPaymentStatus() == 0) {
                        if (baseFragmentListener != null) {
                            baseFragmentListener.showToast(orderPayment.getMessage(), 1);
                        }
                    } else {

                        if (baseFragmentListener != null) {
                            baseFragmentListener.onClearShopCart();
                        }
                        mainActivity.fallowOrders(addModel.getId());
                    }
                    // Cleared after any parsed reply; on an error or unparseable reply addModel
                    // stays set, so the next onResume checks again.
                    addModel = null;
                } catch (JsonSyntaxException e) {
                    if (baseFragmentListener != null) {
                        baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same detached guard as in onNext, since getString below would need an attached
                // fragment.
                if (getContext() == null) {
                    return;
                }
                loading.set(false);
                if (e instanceof HttpException) {
                    switch (((HttpException) e).code()) {
                        case 500:
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(msgModel != null ? msgModel.getMessage() : getString(R.string.connectionError), 1);
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                if (baseFragmentListener != null) {
                                    baseFragmentListener.showToast(getString(R.string.connectionError), 1);
                                }
                            }
                            break;
                        case 403:
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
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

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

    }

    /**
     * Has an effect only when the screen was opened with an address; the new mobile, text,
     * coordinates and inArea are copied into that object, which keeps its id.
     */
    public void onAddressChanged(Address newAddress, int peykPrice) {
        if (address != null) {
            address.setMobile(newAddress.getMobile())
                    .setAddress(newAddress.getAddress())
                    .setLat(newAddress.getLat())
                    .setLon(newAddress.getLon())
                    .setInArea(newAddress.getInArea());

            // inArea 0 keeps the given peykPrice, any other value makes delivery free; for example
            // inArea 1 with 15000 passed sets peykPrice to 0.
            if (newAddress.getInArea() == 0) {
                this.peykPrice = peykPrice;
            } else {
                this.peykPrice = 0;
            }
            // The new peykPrice is stored on checkout before calculatePrice, which reads it when
            // rebuilding the total.
            checkout.setPeykPrice(this.peykPrice);
            calculatePrice();
        }
    }

    /**
     * onAddressChanged copies only contact and location fields, so this is the id from the address
     * given at creation.
     */
    public int getAddressId() {
        return address.getId();
    }

    /**
     * Fetches the order tools for the current address; it is started after the enter animation and
     * again from the retry buttons of its error dialogs.
     */
    private void apiRequestTools() {
        Log.d(TAG, "apiRequestTools: " + loading.get());
        if (loading.get()) {
            return;
        }

        // Address id 0 is sent when the screen has no address.
        int addressId = address != null ? address.getId() : 0;
        userInterface.orderTools(addressId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                loading.set(true);

                if (baseFragmentListener != null) {
                    baseFragmentListener.lockMenu(true);
                }
            }

            @Override
            public void onNext(ResultModel resultModel) {
                loading.set(false);
                if (baseFragmentListener != null) {
                    baseFragmentListener.lockMenu(false);
                }
                try {
                    ShopCartCheckout shopCartCheckout = gson.fromJson(resultModel.getResult(), ShopCartCheckout.class);

                    // This only ever makes rows visible; a false flag leaves a row as the layout
                    // set it, so at least one flag must be true for a method to be selectable.
                    if (shopCartCheckout.isOnline()) {
                        methods.get(0).setVisibility(View.VISIBLE);
                    }
                    if (shopCartCheckout.isOffline()) {
                        methods.get(1).setVisibility(View.VISIBLE);
                    }

                    Log.d(TAG, "onNext: " + shopCartCheckout.toString());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                if (baseFragmentListener != null) {
                    baseFragmentListener.lockMenu(false);
                }
                // Error dialogs here cannot be cancelled and do not auto-dismiss: each button
                // dismisses itself, then either retries apiRequestTools or backs out of the screen
                // through requireActivity().onBackPressed().
                if (e instanceof HttpException) {
                    switch (((HttpException) e).code()) {
                        case 500:
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                // A null parse is thrown as JsonSyntaxException so the catch shows
                                // the generic retry dialog.
                                if (msgModel == null)
                                    throw new JsonSyntaxException("Empty error body");
                                new MaterialDialog.Builder(context)
                                        .content(msgModel.getMessage())
                                        .positiveText(R.string.tryAgain)
                                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                        .onPositive((dialog, which) -> {
                                            dialog.dismiss();
                                            apiRequestTools();
                                        })
                                        .negativeText(R.string.close)
                                        .negativeColorRes(R.color.black)
                                        .onNegative((dialog, which) -> {
                                            dialog.dismiss();
                                            requireActivity().onBackPressed();
                                        })
                                        .autoDismiss(false)
                                        .cancelable(false)
                                        .show();
                            } catch (IOException | JsonSyntaxException e1) {
                                new MaterialDialog.Builder(context)
                                        .content(getString(R.string.connectionError))
                                        .positiveText(R.string.tryAgain)
                                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                        .onPositive((dialog, which) -> {
                                            dialog.dismiss();
                                            apiRequestTools();
                                        })
                                        .negativeText(R.string.close)
                                        .negativeColorRes(R.color.black)
                                        .onNegative((dialog, which) -> {
                                            dialog.dismiss();
                                            requireActivity().onBackPressed();
                                        })
                                        .autoDismiss(false)
                                        .cancelable(false)
                                        .show();
                            }
                            break;
                        case 403:
                            // 403 logs the user out without a dialog.
                            if (baseFragmentListener != null) {
                                baseFragmentListener.logout();
                            }
                            break;
                        default:
                            new MaterialDialog.Builder(context)
                                    .content(getString(R.string.connectionError))
                                    .positiveText(R.string.tryAgain)
                                    .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                    .onPositive((dialog, which) -> {
                                        dialog.dismiss();
                                        apiRequestTools();
                                    })
                                    .negativeText(R.string.close)
                                    .negativeColorRes(R.color.black)
                                    .onNegative((dialog, which) -> {
                                        dialog.dismiss();
                                        requireActivity().onBackPressed();
                                    })
                                    .autoDismiss(false)
                                    .cancelable(false)
                                    .show();
                            break;
                    }
                } else {
                    // Any non-HTTP failure offers the same retry or close choice with the internet
                    // error message.
                    new MaterialDialog.Builder(context)
                            .content(getString(R.string.internetError))
                            .positiveText(R.string.tryAgain)
                            .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                apiRequestTools();
                            })
                            .negativeText(R.string.close)
                            .negativeColorRes(R.color.black)
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                                requireActivity().onBackPressed();
                            })
                            .autoDismiss(false)
                            .cancelable(false)
                            .show();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
