/*
 * Fills one order-line row from an OrderItemsDetail and a PriceFormat: the item's name, a quantity
 * label capped at "+99", and the price after discount. Each setter stores its value, raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and recomputes only the texts whose inputs changed. The item is also observed through
 * listener slot 0, so a change the item notifies marks it dirty in the same way a new item does.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class TemplateOrderItemBindingImpl extends TemplateOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that no layout expression touches are found by id and placed at array slots 4 and
        // 5, after the root at slot 0 and the three tagged text views at slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simpleDraweeView, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TemplateOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array, and the private constructor
        // below picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, matching the single slot 0 that setItem
        // registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextSwitcher) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views, so they don't stay
        // on the views afterwards.
        this.rootLayout.setTag(null);
        this.textView33.setTag(null);
        this.textView35.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills all three texts even before any variable is set; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x5 masks checked in executeBindings, so this
                // bit alone makes every text be recomputed.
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
        // Id 32 goes to setItem and 52 to setPriceFormat; any other id returns false so the caller
        // can tell this layout does not hold it. A value of the wrong type fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderItemsDetail) variable);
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
    public void setItem(@Nullable ir.braderix.robinfood.models.OrderItemsDetail Item) {
        // Moves the slot-0 listener from the previous item to the new one before the field is
        // replaced, so later notifications come only from the current item.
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
        // There is no updateRegistration here, so this binding does not listen to the PriceFormat
        // itself; only calling this setter again refreshes the price text.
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
                return onChangeItem((ir.braderix.robinfood.models.OrderItemsDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.OrderItemsDetail Item, int fieldId) {
        // Only a notification with field id 0 marks the item dirty; any other id returns false and
        // causes no rebind.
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
            // Copying and zeroing in one locked step keeps any bit a setter raises during this
            // pass in mDirtyFlags for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQtyText = null;
        int itemQty = 0;
        java.lang.String stringValueOfItemQty = null;
        java.lang.String itemName = null;
        ir.braderix.robinfood.models.OrderItemsDetail Item = mItem;
        ir.braderix.robinfood.utilities.PriceFormat PriceFormat = mPriceFormat;
        boolean itemQtyIntegerGT99 = false;
        int itemDiscount = 0;
        int itemPrice = 0;
        java.lang.String pricePriceFormatItemPrice = null;

        // 0x7 covers item, priceFormat and the full-refresh bit, so the price is rebuilt when any
        // of them changed. Example: calling only setPriceFormat leaves dirtyFlags at 0x2, so this
        // block runs but the 0x5 block below does not, and only textView35 is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, price and discount stay 0, so the price text becomes
                // PriceFormat.getPrice(0).
                if (Item != null) {
                    // read Item.discount
                    itemDiscount = Item.getDiscount();
                    // read Item.price
                    itemPrice = Item.getPrice();
                }


                // The discount is subtracted before formatting, e.g. price 50000 and discount 5000
                // give getPrice(45000); with a null PriceFormat the price text stays null.
                if (PriceFormat != null) {
                    // read PriceFormat.getPrice(Item.price - Item.discount)
                    pricePriceFormatItemPrice = PriceFormat.getPrice((itemPrice) - (itemDiscount));
                }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (Item != null) {
                        // read Item.name
                        itemName = Item.getName();
                        // read Item.qty
                        itemQty = Item.getQty();
                    }


                    // read Item.qty > 99
                    itemQtyIntegerGT99 = (itemQty) > (99);
                // Records which way the quantity test went, 0x10 for over 99 and 0x8 otherwise, so
                // only the string that is needed gets built below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemQtyIntegerGT99) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // String.valueOf runs only on the 0x8 branch: qty 7 gives "7", a null item gives "0", and
        // qty 150 skips this and takes "+99" below.
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.valueOf(Item.qty)
                stringValueOfItemQty = java.lang.String.valueOf(itemQty);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read Item.qty > 99 ? "+99" : String.valueOf(Item.qty)
                itemQtyText = ((itemQtyIntegerGT99) ? ("+99") : (stringValueOfItemQty));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, itemName);
            this.textView37.setText(itemQtyText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The binding adapter leaves the view untouched when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, pricePriceFormatItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): priceFormat
        flag 2 (0x4L): null
        flag 3 (0x8L): Item.qty > 99 ? "+99" : String.valueOf(Item.qty) == false
        flag 4 (0x10L): Item.qty > 99 ? "+99" : String.valueOf(Item.qty) == true
    flag mapping end*/
}
