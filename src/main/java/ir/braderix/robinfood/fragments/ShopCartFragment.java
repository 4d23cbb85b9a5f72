/*
 * Shows the cart's stored order items in a list with running totals for price, discount and tax,
 * and keeps those totals in step as the host reports changes. onCreate loads every OrderItemDB row
 * newest first and sums the totals in SQL; the view then binds the status flag, the ShopCartPrice
 * totals and the list adapter. Taps on list rows and buttons are passed up to
 * baseFragmentListener, and the host later calls the public methods below so the list and totals
 * follow the stored cart. The status field holds -1 until the view is built, 0 when the cart is
 * empty and 1 when it holds items.
 */
package ir.braderix.robinfood.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.braderix.robinfood.BaseSwipeBackFragment;
import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.adapter.ShopCartAdapter;
import ir.braderix.robinfood.adapterTools.ShopRecyclerTools;
import ir.braderix.robinfood.databinding.FragmentShopCartBinding;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.ShopCartPrice;
import ir.braderix.robinfood.utilities.PriceFormat;

import java.util.ArrayList;
import java.util.List;

public class ShopCartFragment extends BaseSwipeBackFragment implements ShopRecyclerTools {

    private static final String TAG = "ShopCart";
    /**
     * Tag used when this fragment opens the address step in onNext.
     */
    private static final String PART = MainActivity.FRAGMENT_TAGS[2];

    /**
     * Shared with the adapter, so removals and insertions here must be followed by the matching
     * adapter notify call.
     */
    private List<OrderItemDB> mainList = new ArrayList<>();
    private ShopCartAdapter adapter;
    private Context context;
    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    private MainActivity mainActivity;
    public ShopCartFragment() {
        // Required empty public constructor
    }


    @BindView(R.id.recyclerView)
    RecyclerView rvData;
    /**
     * -1 before the view exists, then 0 for an empty cart and 1 for a cart with items;
     * showShopCart and hideShopCart check it to skip repeat work.
     */
    private ObservableInt status = new ObservableInt(-1);
    private ShopCartPrice shopCartPrice = new ShopCartPrice();
    /**
     * Tax rate as a whole percent read from shared preferences, 0 when none is stored.
     */
    private int tax;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host is not a MainActivity.
        this.mainActivity = ((MainActivity) context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Newest rows first, matching addNewItem, which inserts at index 0.
        mainList.addAll(new Select().from(OrderItemDB.class).orderBy("id DESC").execute());
        tax = MyApp.getSharedPreferences().getInt("tax", 0);
        try {
            Cursor cursor = ActiveAndroid.getDatabase()
                    .rawQuery("SELECT SUM(price * quantity), SUM(discountAmount * quantity) FROM " + OrderItemDB.class.getSimpleName(), null);
            if (cursor.moveToFirst()) {
                // Tax is taken on the net total with integer division: with 50000 total, 5000
                // discount and tax 9, (45000 * 9) / 100 = 4050.
                shopCartPrice.setTotalPrice(cursor.getInt(0))
                        .setTotalDiscount(cursor.getInt(1))
                        .setTotalTax(( shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount() ) * tax / 100);
            }
            cursor.close();

        } catch (Exception e) {
            // A failed query only logs, leaving the totals at their prior values.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // No container means no inflated view, so rvData and adapter stay unset.
        if (container == null)
            return null;
        FragmentShopCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_cart, container, false);
        binding.setStatus(status);
        binding.setPriceFormat(new PriceFormat());
        binding.setShopCartPrice(shopCartPrice);
        // Binds rvData and the click handlers onto the data-binding root, so it must come after
        // inflation.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ShopCartAdapter(mainActivity, mainList, getString(R.string.uploadUrl) , context.getResources().getDisplayMetrics().density);
        adapter.setShopRecyclerTools(this);
        // The RecyclerView's own size is fixed; item changes do not resize it.
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(adapter);

        // Picks the empty (0) or filled (1) state from the list loaded in onCreate.
        if (mainList.isEmpty())
            status.set(0);
        else
            status.set(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing before notifying leaves the adapter with no rows before it is detached.
        mainList.clear();
        adapter.notifyDataSetChanged();
        rvData.setAdapter(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    /**
     * Adapter callbacks pass row positions; each looks up the row in mainList and hands it to the
     * host.
     */
    @Override
    public void onIncrease(int position) {
        if (baseFragmentListener != null)
            baseFragmentListener.onIncreaseItem(mainList.get(position));
    }

    @Override
    public void onDecrease(int position) {
        if (mainList.get(position) == null) return;
        if (baseFragmentListener != null)
            baseFragmentListener.onDecreaseItem(mainList.get(position));
    }

    @Override
    public void onDelete(int position) {
        if (mainList.get(position) == null) return;
        if (baseFragmentListener != null)
            baseFragmentListener.onDeleteItem(mainList.get(position));
    }


    /**
     * Opens the address step on top of this fragment under the tag PART.
     */
    @OnClick(R.id.textView45)
    public void onNext(View view) {
        if (baseFragmentListener != null) {
            baseFragmentListener.onAddFragment(this, ShopCartAddressFragment.newInstance(), PART, "shopCartAddress");
        }
    }

    @OnClick({R.id.imageView22, R.id.textView46})
    public void onDeleteAll(View view) {

        // imageView22 asks for confirmation before clearing the cart; textView46 goes back to the
        // menu with no dialog.
        switch (view.getId()) {
            case R.id.imageView22:

                new MaterialDialog.Builder(context)
                        .content(R.string.sureDeleteShopCart)
                        .positiveText(R.string.yes)
                        .positiveColorRes(R.color.colorPrimary)
                        .onPositive((dialog, which) -> {
                            if (baseFragmentListener != null) {
                                baseFragmentListener.onClearShopCart();
                            }
                        })
                        .negativeText(R.string.no)
                        .negativeColorRes(R.color.grey600)
                        .cancelable(true)
                        .autoDismiss(true)
                        .show();

                break;
            case R.id.textView46:
                if (baseFragmentListener != null)
                    baseFragmentListener.goToMenu();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore() {

    }
    //region Methods
    public void showShopCart() {
        // Already showing items; skips reloading.
        if (status.get() == 1) return;

        // Replaces mainList with a new list, so the adapter must receive it through setMainList.
        mainList = new Select().from(OrderItemDB.class).orderBy("id DESC").execute();
        adapter.setMainList(mainList);
        try {

            Cursor cursor = ActiveAndroid.getDatabase()
                    .rawQuery("SELECT SUM(price * quantity), SUM(discountAmount * quantity) FROM " + OrderItemDB.class.getSimpleName(), null);
            if (cursor.moveToFirst()) {
                shopCartPrice.setTotalPrice(cursor.getInt(0))
                        .setTotalDiscount(cursor.getInt(1))
                        .setTotalTax(( shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount() ) * tax / 100);
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the totals so status 1 is only reached once the list and sums are reloaded.
        status.set(1);
    }

    public void hideShopCart() {
        // Already empty; skips the clear.
        if (status.get() == 0) return;
        mainList.clear();
        adapter.setMainList(mainList);
        status.set(0);
        // Resets the totals held by ShopCartPrice once the list is empty.
        shopCartPrice.destroy();
    }

    public void removeItem(int itemId) {
        // Finds the first row whose item id matches; nothing changes if none does.
        int index = -1;
        for (int i = 0 ; i < mainList.size() ; i++)
            if (mainList.get(i).getItemId() == itemId) {
                index = i;
                break;
            }
        if (index >= 0) {
            // Subtracts the whole row, price and discount each times quantity, then recomputes tax
            // from the totals the two setters above have just written.
            shopCartPrice
                    .setTotalPrice(shopCartPrice.getTotalPrice() - mainList.get(index).getPrice() * mainList.get(index).getQuantity())
                    .setTotalDiscount(shopCartPrice.getTotalDiscount() - mainList.get(index).getDiscountAmount() * mainList.get(index).getQuantity())
                    .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
            mainList.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }
    /**
     * Same as the other removeItem, but matches on the row's database id instead of the item id.
     */
    public void removeItem(long id) {
        int index = -1;
        for (int i = 0 ; i < mainList.size() ; i++)
            if (mainList.get(i).getId().equals(id)) {
                index = i;
                break;
            }
        if (index >= 0) {
            shopCartPrice
                    .setTotalPrice(shopCartPrice.getTotalPrice() - mainList.get(index).getPrice() * mainList.get(index).getQuantity())
                    .setTotalDiscount(shopCartPrice.getTotalDiscount() - mainList.get(index).getDiscountAmount() * mainList.get(index).getQuantity())
                    .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
            mainList.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    public void addNewItem(OrderItemDB orderItem) {

        // Index 0 keeps newest-first order; the scroll brings the new row into view.
        mainList.add(0, orderItem);
        adapter.notifyItemInserted(0);
        rvData.smoothScrollToPosition(0);

        // Adds a single unit's price and discount, not price times quantity.
        shopCartPrice
                .setTotalPrice(shopCartPrice.getTotalPrice() + orderItem.getPrice())
                .setTotalDiscount(shopCartPrice.getTotalDiscount() + orderItem.getDiscountAmount() )
                .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
    }

    /**
     * Copies the new quantity from the given item onto the matching row and adds one unit's price
     * and discount; nothing changes if no row shares its id.
     */
    public void increaseQuantity(OrderItemDB orderItem) {
        for (int i = 0; i < mainList.size(); i++)
            if (mainList.get(i).getId().equals(orderItem.getId())) {
                mainList.get(i).setQuantity(orderItem.getQuantity());
                shopCartPrice
                        .setTotalPrice(shopCartPrice.getTotalPrice() + orderItem.getPrice())
                        .setTotalDiscount(shopCartPrice.getTotalDiscount() + orderItem.getDiscountAmount() )
                        .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
                break;
            }
    }

    /**
     * Mirror of increaseQuantity: takes the new quantity and subtracts one unit from the totals.
     */
    public void decreaseQuantity(OrderItemDB orderItem) {
        for (int i = 0; i < mainList.size(); i++)
            if (mainList.get(i).getId().equals(orderItem.getId())) {
                mainList.get(i).setQuantity(orderItem.getQuantity());
                shopCartPrice
                        .setTotalPrice(shopCartPrice.getTotalPrice() - orderItem.getPrice())
                        .setTotalDiscount(shopCartPrice.getTotalDiscount() - orderItem.getDiscountAmount() )
                        .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
                break;
            }
    }

    /**
     * Subtracts one unit from the totals when a row with the same id is listed, but leaves that
     * row's quantity as it is.
     */
    public void decreaseItem(OrderItemDB orderItem) {
        for (int i = 0; i < mainList.size(); i++)
            if (mainList.get(i).getId().equals(orderItem.getId())) {
                shopCartPrice
                        .setTotalPrice(shopCartPrice.getTotalPrice() - orderItem.getPrice())
                        .setTotalDiscount(shopCartPrice.getTotalDiscount() - orderItem.getDiscountAmount() )
                        .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
                break;
            }
    }

    /**
     * Adds one unit to the totals without looking for the item in mainList.
     */
    public void increaseItem(OrderItemDB orderItem) {
        shopCartPrice
                .setTotalPrice(shopCartPrice.getTotalPrice() + orderItem.getPrice())
                .setTotalDiscount(shopCartPrice.getTotalDiscount() + orderItem.getDiscountAmount() )
                .setTotalTax((shopCartPrice.getTotalPrice() - shopCartPrice.getTotalDiscount()) * tax / 100);
    }
    //endregion
}
