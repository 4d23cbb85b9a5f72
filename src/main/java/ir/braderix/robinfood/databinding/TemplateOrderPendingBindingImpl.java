/*
 * Shows one pending order as a card with three texts: the order time, the order number built from
 * the orderId string resource, and the total cost plus the remaining amount formatted by
 * PriceFormat.formatPrice. setItem, or a change the observed item notifies, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock, and when any bit is
 * set it rewrites all three texts together.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class TemplateOrderPendingBindingImpl extends TemplateOrderPendingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are found by id at slots 5 to 7; slots 0 to 4 hold the
        // card, the inner layout and the three tagged text views.
        sViewsWithIds.put(R.id.viewStub, 5);
        sViewsWithIds.put(R.id.textView76, 6);
        sViewsWithIds.put(R.id.textView74, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public TemplateOrderPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, which the private constructor then indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateOrderPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textView74 comes from an id lookup at slot 7; executeBindings never writes to it, and
        // its tag is not cleared below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView72.setTag(null);
        this.textView73.setTag(null);
        this.textView75.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are filled before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this forces the full update of all three texts.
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
        // Only id 32 is accepted; any other id returns false, and a non-OrderItem value fails the
        // cast.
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
        // Moves listener slot 0 from the previous item to the new one before mItem is replaced.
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
    private boolean onChangeItem(ir.braderix.robinfood.models.OrderItem Item, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalCost = 0;
        // Built with String.format from the orderId string resource; any format specifier in that
        // string must accept an int, or formatting throws.
        java.lang.String formatItemId = null;
        java.lang.String orderTime = null;
        java.lang.String formatPriceItemTotalCostItemTotalRemain = null;
        ir.braderix.robinfood.models.OrderItem Item = mItem;
        int totalRemain = 0;
        int id = 0;

        // Both bits share one mask, so a new item and a full refresh do the same work. Example:
        // totalCost 120000 and totalRemain 30000 give formatPrice(150000).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the time stays null and id and both amounts stay 0, so the
                // texts become the orderId string formatted with 0 and formatPrice(0).
                if (Item != null) {
                    // read Item.totalCost
                    totalCost = Item.getTotalCost();
                    // read Item.orderTime
                    orderTime = Item.getOrderTime();
                    // read Item.id
                    id = Item.getId();
                    // read Item.totalRemain
                    totalRemain = Item.getTotalRemain();
                }


                // read String.format(textView73.getResources().getString(R.string.orderId), Item.id)
                formatItemId = java.lang.String.format(textView73.getResources().getString(R.string.orderId), id);
                // read PriceFormat.formatPrice(Item.totalCost + Item.totalRemain)
                formatPriceItemTotalCostItemTotalRemain = ir.braderix.robinfood.utilities.PriceFormat.formatPrice((totalCost) + (totalRemain));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips views whose text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, orderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, formatItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, formatPriceItemTotalCostItemTotalRemain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
