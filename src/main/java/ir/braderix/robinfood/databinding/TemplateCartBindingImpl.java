/*
 * Concrete binding for a cart entry: it shows the item's name, a quantity string, a total price
 * formatted by PriceFormat, and toggles a divider view from the item's showLine flag. The
 * OrderItemDB is observed through slot 0; its events, setItem, setPriceFormat and invalidateAll
 * each set bits in mDirtyFlags. executeBindings snapshots and clears those bits under the lock,
 * calls only the getters whose mask is hit, computes (price - discountAmount) * quantity, and
 * pushes the results into the views. The constructor ends with invalidateAll, so the first pass
 * writes every bound view even before an item or formatter is set.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateCartBindingImpl extends TemplateCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values still get fixed slots, 5 to 8, so mapBindings can
        // find them and the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.simpleDraweeView, 6);
        sViewsWithIds.put(R.id.imageView18, 7);
        sViewsWithIds.put(R.id.imageView19, 8);
    }
    @NonNull
    private final android.view.View mboundView4;

    public TemplateCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 hold the root and the bound views, 5 to 8 the id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextSwitcher) bindings[2]
            );
        // A plain View used only for its visibility; it has no public field.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRevealLayout.setTag(null);
        this.textView33.setTag(null);
        this.textView35.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every branch, since each mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x10L;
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

    /**
     * 32 is the item id and 52 the priceFormat id, matching the ids each setter sends to
     * notifyPropertyChanged; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderItemDB) variable);
        }
        else if (52 == variableId) {
            setPriceFormat((ir.braderix.robinfood.utilities.PriceFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.OrderItemDB Item) {
        // Moves the observer from the previous item to this one, so events from an item no longer
        // shown are ignored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat) {
        // No registration here: the formatter itself is never observed.
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x1b mask, so a new formatter re-formats the price and
            // touches nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ir.braderix.robinfood.models.OrderItemDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.OrderItemDB Item, int fieldId) {
        // Id 0 means all properties changed and is treated like a new item; 59 sets the quantity2
        // bit 0x4 and 58 the total-price bit 0x8, per the table below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // False means the event does not concern any bound value, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so changes arriving during this pass leave bits for the next
            // one.
            mDirtyFlags = 0;
        }
        // Defaults that apply when item is null: zeros, null strings and showLine false, which
        // leaves the divider visible.
        int itemShowLineViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemName = null;
        int itemPriceItemDiscountAmountItemQuantity = 0;
        boolean itemShowLine = false;
        int itemPrice = 0;
        ir.braderix.robinfood.models.OrderItemDB item = mItem;
        int itemDiscountAmount = 0;
        int itemQuantity = 0;
        java.lang.String itemQuantity2 = null;
        java.lang.String priceFormatGetPrice = null;
        // Both variables are read once into locals, so the whole pass uses one pair even if a
        // setter runs meanwhile.
        ir.braderix.robinfood.utilities.PriceFormat priceFormat = mPriceFormat;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b = item | priceFormat | total price | invalidate; the item's numbers are re-read
            // even on a formatter change because the total is recomputed here, not kept.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (item != null) {
                        // read item.quantity
                        itemQuantity = item.getQuantity();
                        // read item.discountAmount
                        itemDiscountAmount = item.getDiscountAmount();
                        // read item.price
                        itemPrice = item.getPrice();
                    }


                // read (item.price - item.discountAmount) * item.quantity
                itemPriceItemDiscountAmountItemQuantity = (itemPrice - itemDiscountAmount) * itemQuantity;
            }
            // 0x11 = item | invalidate: name and showLine have no change ids of their own, so they
            // refresh only on a new item, a change to all properties, or invalidateAll.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.showLine
                        itemShowLine = item.isShowLine();
                        // read item.name
                        itemName = item.getName();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    // showLine true yields INVISIBLE for the divider, false yields VISIBLE.
                    if(itemShowLine) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.showLine ? View.INVISIBLE : View.VISIBLE
                    itemShowLineViewINVISIBLEViewVISIBLE = ((itemShowLine) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x15 = item | quantity2 | invalidate, so a quantity2 event updates only the
            // switcher.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.quantity2
                        itemQuantity2 = item.getQuantity2();
                    }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                if (priceFormat != null) {
                    // For example price 50000, discountAmount 5000 and quantity 2 give (50000 -
                    // 5000) * 2 = 90000, which getPrice turns into the shown string; a null item
                    // gives 0. The product is int arithmetic and wraps once it passes
                    // Integer.MAX_VALUE.
                    priceFormatGetPrice = priceFormat.getPrice(itemPriceItemDiscountAmountItemQuantity);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // INVISIBLE rather than GONE keeps the divider's space, so hiding it does not change
            // the layout's size.
            this.mboundView4.setVisibility(itemShowLineViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, itemName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Without a formatter priceFormatGetPrice stays null and the price view gets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, priceFormatGetPrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Set straight on the TextSwitcher rather than through a binding adapter, so the text
            // appears in its next child view.
            this.textView37.setText(itemQuantity2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): priceFormat
        flag 2 (0x4L): item.quantity2
        flag 3 (0x8L): item total price
        flag 4 (0x10L): null
        flag 5 (0x20L): item.showLine ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): item.showLine ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
