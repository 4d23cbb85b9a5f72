/*
 * Keeps the accepted-order card's text views in step with an OrderItem. The constructor resolves
 * the layout's views into an array, hands them to the abstract base and calls invalidateAll so
 * that a first refresh runs. setItem, and change events from an observed item, set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the item, and writes the order time, a formatted order id and a formatted
 * total into three text views. mDirtyFlags is the state that setters and the refresh share, so
 * every access to it is synchronized.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.utilities.PriceFormat;

public class TemplateOrderAcceptedBindingImpl extends TemplateOrderAcceptedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no bound expression, so they are placed in fixed slots 5, 6 and 7 of the
        // bindings array; slots 0 to 4 hold the views the private constructor casts as bound.
        sViewsWithIds.put(R.id.viewStub, 5);
        sViewsWithIds.put(R.id.textView76, 6);
        sViewsWithIds.put(R.id.textView74, 7);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TemplateOrderAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, indexed 0 to 7, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TemplateOrderAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setItem uses to observe the item. Slots
        // 3, 2, 7, 4, 6 and 5 map in order to textView72, textView73, textView74, textView75,
        // textView76 and viewStub.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the bound views once their references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView72.setTag(null);
        this.textView73.setTag(null);
        this.textView75.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Sets the full-refresh flag so that the first pass fills the text views, with null text
        // while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2; executeBindings
            // tests the mask 0x3, so either bit causes the same full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a refresh was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled, and it is routed to setItem. Any other id returns false
        // to report that this layout has no such variable. A value that is not an OrderItem fails
        // the cast with ClassCastException.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.OrderItem Item) {
        // Registers the item in observable slot 0, replacing any earlier item there, so changes it
        // reports reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property changed, before the rebind is
        // requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other slot id falls through and returns
                // false.
                return onChangeItem((ir.braderix.robinfood.models.OrderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.OrderItem Item, int fieldId) {
        // Field id 0 is the catch-all "any property changed" id. Notifications for a single
        // specific property return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock. A setItem that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.OrderItem Item = mItem;
        java.lang.String ItemOrderTime = null;
        java.lang.String formatorderIditemId = null;
        int ItemTotalCost = 0;
        int ItemId = 0;
        android.content.res.Resources textView73Resources = null;
        int itemTotalRemain = 0;
        java.lang.String formatPricesumToPrice = null;
        int sum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the ints stay 0 and the order time stays null, so the views
                // show an id and a total computed from 0.
                if (Item != null) {
                    // read Item.totalCost
                    ItemTotalCost = Item.getTotalCost();
                    // read Item.orderTime
                    ItemOrderTime = Item.getOrderTime();
                    // read Item.id
                    ItemId = Item.getId();
                    // read Item.totalRemain
                    itemTotalRemain = Item.getTotalRemain();
                }


                // read @{Item.totalCost + Item.totalRemain}
                sum = (ItemTotalCost) + (itemTotalRemain);


                textView73Resources = textView73.getResources();
                // read @{String.format(@string/orderId,Item.id)}
                formatorderIditemId = java.lang.String.format(textView73Resources.getString(R.string.orderId), ItemId);

                // read @{PriceFormat.formatPrice(Item.totalCost + Item.totalRemain)}
                formatPricesumToPrice = PriceFormat.formatPrice(sum);
        }
        // The three text views are written only when a bit in mask 0x3 was dirty. The other bound
        // views are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, ItemOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, formatorderIditemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, formatPricesumToPrice);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x2
     * before any refresh reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
