/*
 * Keeps three text views of a card layout in step with one OrderItem: the order time, an order id
 * line, and a price built from totalRemain plus totalCost. setItem, a change notification from the
 * item, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and writes the views. The views are found
 * once in the constructor and kept in final fields.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.utilities.PriceFormat;

public class TemplateOrderDeclinedBindingImpl extends TemplateOrderDeclinedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are looked up by id into slots 5 to 7 of
        // the bindings array; slots 0 to 4 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStub, 5);
        sViewsWithIds.put(R.id.textView76, 6);
        sViewsWithIds.put(R.id.textView74, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TemplateOrderDeclinedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the five tagged views plus the three id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateOrderDeclinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.textView72.setTag(null);
        this.textView73.setTag(null);
        this.textView75.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore runs with the full-refresh bit set, so the
        // views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: bit 0x2 alone is enough, because executeBindings
            // recomputes everything for any bit in 0x3.
            mDirtyFlags = 0x2L;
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
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.OrderItem Item) {
        // Registers a listener on the item as local field 0, so later changes inside it reach
        // onFieldChange; a new item replaces the previous registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
     * Only field id 0 marks the item dirty; other field ids return false and cause no rebind.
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
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are written sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNumber75000ResTextView73GetResourcesGetStringRIdOrderId = null;
        int androidTotalRemainAndroidTotalCost = 0;
        int androidTotalCost = 0;
        java.lang.String ir_braderix_robinfood_utilities_PriceFormat_formatPriceAndroidTotalRemainAndroidTotalCost = null;
        java.lang.String androidOrderTime = null;
        int androidId = 0;
        int androidTotalRemain = 0;
        ir.braderix.robinfood.models.OrderItem item = mItem;

        // Example: totalRemain 3000 and totalCost 12000 give formatPrice(15000) for textView75,
        // and id 42 is passed as an Integer to String.format with the orderId resource string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the numbers stay 0 and the time stays null, so the views get a
                // null time, the formatted price of 0 and the order id text with 0.
                if (item != null) {
                    // read item.totalCost
                    androidTotalCost = item.getTotalCost();
                    // read item.orderTime
                    androidOrderTime = item.getOrderTime();
                    // read item.id
                    androidId = item.getId();
                    // read item.totalRemain
                    androidTotalRemain = item.getTotalRemain();
                }


                // read item.totalRemain + item.totalCost
                androidTotalRemainAndroidTotalCost = androidTotalRemain + androidTotalCost;
                // read PriceFormat.formatPrice(item.totalRemain + item.totalCost)
                ir_braderix_robinfood_utilities_PriceFormat_formatPriceAndroidTotalRemainAndroidTotalCost = PriceFormat.formatPrice(androidTotalRemainAndroidTotalCost);
                // read String.format(textView73.getResources().getString(R.string.orderId), item.id)
                javaLangStringNumber75000ResTextView73GetResourcesGetStringRIdOrderId = java.lang.String.format(textView73.getResources().getString(R.string.orderId), java.lang.Integer.valueOf(androidId));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together under the same mask, since each value depends
            // only on the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, androidOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, javaLangStringNumber75000ResTextView73GetResourcesGetStringRIdOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, ir_braderix_robinfood_utilities_PriceFormat_formatPriceAndroidTotalRemainAndroidTotalCost);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
