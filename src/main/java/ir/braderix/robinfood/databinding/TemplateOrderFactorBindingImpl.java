/*
 * Fills seven text views from one OrderItem, formatting six amounts through a PriceFormat and
 * showing the item's method text as is. Three dirty bits track what changed: 0x1 for the item, 0x2
 * for the formatter and 0x4 for a full refresh from invalidateAll. setItem, setPriceFormat and
 * item change notifications set bits and request a rebind. executeBindings takes the bits under
 * the object's lock and writes only the views those bits affect. The right-hand views are located
 * but never written here.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateOrderFactorBindingImpl extends TemplateOrderFactorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // right1 to right7 carry no bound expressions, so they are found by id into slots 8 to 14;
        // the root (slot 0) and left1 to left7 (slots 1 to 7) come from binding tags.
        sViewsWithIds.put(R.id.right1, 8);
        sViewsWithIds.put(R.id.right2, 9);
        sViewsWithIds.put(R.id.right3, 10);
        sViewsWithIds.put(R.id.right4, 11);
        sViewsWithIds.put(R.id.right5, 12);
        sViewsWithIds.put(R.id.right6, 13);
        sViewsWithIds.put(R.id.right7, 14);
    }
    /**
     * All bits are set at first, until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TemplateOrderFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, seven tagged left views and seven right views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateOrderFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.left1.setTag(null);
        this.left2.setTag(null);
        this.left3.setTag(null);
        this.left4.setTag(null);
        this.left5.setTag(null);
        this.left6.setTag(null);
        this.left7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside both the 0x7 and 0x5 masks, so a full refresh writes all seven
            // left views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the item and 52 the formatter, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderItem) variable);
        }
        else if (52 == variableId) {
            setPriceFormat((ir.braderix.robinfood.utilities.PriceFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.OrderItem Item) {
        // Only the item is registered as an observable local field; the formatter is never
        // observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat) {
        // No updateRegistration here, so changes inside an existing PriceFormat do not trigger a
        // rebind; only calling this setter again does.
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ir.braderix.robinfood.models.OrderItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty; notifications for other field ids are ignored.
     */
    private boolean onChangeItem(ir.braderix.robinfood.models.OrderItem Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change made during this pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        int androidTotalCost = 0;
        java.lang.String androidTaxInt = null;
        int productDiscount = 0;
        int androidOrderSum = 0;
        java.lang.String androidTotalCostInt = null;
        java.lang.String androidTotalRemainInt = null;
        java.lang.String androidWalletAmountInt = null;
        java.lang.String androidMethodText = null;
        java.lang.String discountInt = null;
        int androidTotalRemain = 0;
        int totalInt = 0;
        java.lang.String androidOrderSumInt = null;
        int androidDiscount = 0;
        int androidWalletAmount = 0;
        int androidTax = 0;
        ir.braderix.robinfood.models.OrderItem item = mItem;
        ir.braderix.robinfood.utilities.PriceFormat priceFormat = mPriceFormat;

        if ((dirtyFlags & 0x7L) != 0) {


            // methodText does not depend on the formatter, so it is read only when the item
            // changed or on a full refresh (0x5), not on a formatter-only change.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (item != null) {
                        // read item.methodText
                        androidMethodText = item.getMethodText();
                    }
            }

            // The amounts are read for any dirty bit, because a new formatter has to reformat them
            // too; with a null item they all stay 0.
            if (item != null) {
                // read item.tax
                androidTax = item.getTax();
                // read item.totalCost
                androidTotalCost = item.getTotalCost();
                // read item.discount
                androidDiscount = item.getDiscount();
                // read item.product_discount
                productDiscount = item.getProductDiscount();
                // read item.walletAmount
                androidWalletAmount = item.getWalletAmount();
                // read item.orderSum
                androidOrderSum = item.getOrderSum();
                // read item.totalRemain
                androidTotalRemain = item.getTotalRemain();
            }


            // read item.discount + item.product_discount
            totalInt = androidDiscount + productDiscount;
            // With a null formatter every formatted string stays null, so left1 to left6 get null
            // text while left7 can still show the method text.
            if (priceFormat != null) {
                // read priceFormat.getPrice(item.tax)
                androidTaxInt = priceFormat.getPrice(androidTax);
                // read priceFormat.getPrice(item.totalCost)
                androidTotalCostInt = priceFormat.getPrice(androidTotalCost);
                // read priceFormat.getPrice(item.walletAmount)
                androidWalletAmountInt = priceFormat.getPrice(androidWalletAmount);
                // read priceFormat.getPrice(item.orderSum)
                androidOrderSumInt = priceFormat.getPrice(androidOrderSum);
                // read priceFormat.getPrice(item.totalRemain)
                androidTotalRemainInt = priceFormat.getPrice(androidTotalRemain);
            }
            // The discount shown combines both discounts: discount 2000 and product_discount 500
            // give getPrice(2500) for left4.
            if (priceFormat != null) {
                // read priceFormat.getPrice(item.discount + item.product_discount)
                discountInt = priceFormat.getPrice(totalInt);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // left1 shows orderSum, left2 tax, left3 walletAmount, left4 the combined discount,
            // left5 totalCost and left6 totalRemain.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left1, androidOrderSumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left2, androidTaxInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left3, androidWalletAmountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left4, discountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left5, androidTotalCostInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left6, androidTotalRemainInt);
        }
        // left7 is skipped when only the formatter changed, so it keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left7, androidMethodText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): priceFormat
        flag 2 (0x4L): null
    flag mapping end*/
}
