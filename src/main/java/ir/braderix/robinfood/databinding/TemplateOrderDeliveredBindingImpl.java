/*
 * Binds one OrderItem to three text views inside a card: textView72 gets the order time,
 * textView73 an order id line, and textView75 the formatted sum of totalRemain and totalCost.
 * setItem, item change notifications and invalidateAll only set dirty bits and request a rebind.
 * The actual view writes happen in executeBindings, which snapshots and resets the bits under the
 * object's lock before reading the item.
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

public class TemplateOrderDeliveredBindingImpl extends TemplateOrderDeliveredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold views found by id because no expression is bound to them; the root,
        // the inner layout and the three bound text views take slots 0 to 4 through their tags.
        sViewsWithIds.put(R.id.viewStub, 5);
        sViewsWithIds.put(R.id.textView76, 6);
        sViewsWithIds.put(R.id.textView74, 7);
    }
    /**
     * The initial -1 marks every bit dirty until invalidateAll narrows it to the full-refresh bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TemplateOrderDeliveredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateOrderDeliveredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // mapBindings has already used these tags to place the views, so they are cleared here.
        this.textView72.setTag(null);
        this.textView73.setTag(null);
        this.textView75.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this call nothing would be written until an item was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2; this is still a full refresh, because
            // executeBindings treats bits 0x1 and 0x2 alike.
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
        // Id 32 matches the id setItem passes to notifyPropertyChanged; unknown ids return false.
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
        // Observing the item as local field 0 lets a change inside it mark the views dirty without
        // calling setItem again.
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
     * Only field id 0 sets bit 0x1 and returns true; any other field id returns false.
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
            // Clearing inside the lock keeps a concurrent setItem from being lost: its bit
            // survives into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNumber75000ResTextView73GetResourcesGetStringRIdOrderId = null;
        java.lang.String ir_braderix_robinfood_utilities_PriceFormat_formatPriceAndroidTotalRemainAndroidTotalCost = null;
        int androidTotalRemainAndroidTotalCost = 0;
        int androidId = 0;
        int androidTotalCost = 0;
        java.lang.String androidOrderTime = null;
        int androidTotalRemain = 0;
        ir.braderix.robinfood.models.OrderItem item = mItem;

        // Either dirty bit recomputes all three strings; for example totalRemain 500 and totalCost
        // 2500 give formatPrice(3000).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all ints at 0 and orderTime null, so the price shows the
                // formatted 0 and the id line uses 0.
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

            // Written under the same mask as the computation, so the three views always change
            // together.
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
