/*
 * Renders a Product row: its name, a net price made from price minus discountAmount, visibility of
 * a price and two markers chosen by entity, and, when the product isInDb, an icon plus a count
 * shown in a text switcher. setItem registers the product for property callbacks in slot 0 and
 * sets bit 0x1, and onChangeItem maps reported property ids 0, 15 and 30 to bits 0x1, 0x2 and 0x4.
 * invalidateAll sets 0x8. executeBindings copies and clears the bits, then uses three masks so
 * each change touches only its own views: 0x9 for name, price and entity, 0xd for the isInDb
 * visibility, and 0xb for the count text.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.utilities.PriceFormat;

public class TemplateFoodBindingImpl extends TemplateFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.view1, 8);
        // Only imageView2, view1 and simpleDraweeView are found by id, into slots 7, 8 and 9;
        // slots 0 to 6 are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.simpleDraweeView, 9);
    }

    public TemplateFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match TemplateFoodBinding's constructor: slot 0 is the swipe root, 1
        // the name, 2 the count switcher, 3 the price, 4 the entity-0 text, 5 the entity-1 icon
        // and 6 the in-database icon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextSwitcher) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.swipeRevealLayout.setTag(null);
        this.textView33.setTag(null);
        this.textView35.setTag(null);
        this.textView37.setTag(null);
        this.textView52.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0x9, 0xd and 0xb, so this refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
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
            // Only variable id 32 is routed to setItem; any other id returns false.
            if (32 == variableId) {
                setItem((ir.braderix.robinfood.models.Product) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.Product Item) {
        // Registering first moves the listener from any previous product to this one, so an old
        // product can no longer mark this row dirty.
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
                return onChangeItem((ir.braderix.robinfood.models.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.Product item, int fieldId) {
        // Property id 15 sets 0x2, which only mask 0xb contains, so only the count text is
        // rewritten; id 30 sets 0x4, only in mask 0xd, so only the in-database visibility changes;
        // id 0 marks everything that depends on the item.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false, telling the base class that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps bits that other threads set during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.Product item = mItem;
        // PriceFormat.formatPrice(item.price - item.discountAmount)
        java.lang.String priceFormatItemPriceItemDiscountAmount = null;
        int itemEntity1VISIBLEINVISIBLE = 0;
        // read item.name
        java.lang.String itemName = null;
        // read item.dbCount
        java.lang.String itemDbCount = null;
        int itemEntity0VISIBLEINVISIBLE = 0;
        boolean itemIsInDb = false;
        int itemPrice = 0;
        int itemIsInDbVISIBLEINVISIBLE = 0;
        int itemDiscountAmount = 0;
        int itemEntity = 0;
        boolean itemEntity0 = false;
        boolean itemEntity1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Name, price and entity are read together because the price text and the entity
            // visibilities come from the same fields; for example, price 50000 with discountAmount
            // 5000 passes 45000 to PriceFormat.formatPrice.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every number stays 0, so the row behaves as entity 0:
                // textView52 is visible, the price and its icon are invisible, and the price text
                // is formatPrice(0).
                if (item != null) {
                    // read item.discountAmount
                    itemDiscountAmount = item.getDiscountAmount();
                    // read item.entity
                    itemEntity = item.getEntity();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read item.entity == 0
                itemEntity0 = (itemEntity) == (0);
                // read item.entity == 1
                itemEntity1 = (itemEntity) == (1);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemEntity0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemEntity1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.entity == 0 ? View.VISIBLE : View.INVISIBLE
                itemEntity0VISIBLEINVISIBLE = ((itemEntity0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.entity == 1 ? View.VISIBLE : View.INVISIBLE
                itemEntity1VISIBLEINVISIBLE = ((itemEntity1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read PriceFormat.formatPrice(item.price - item.discountAmount)
                priceFormatItemPriceItemDiscountAmount = PriceFormat.formatPrice((itemPrice - itemDiscountAmount));
            }
            // Runs for bits 0x1, 0x4 or 0x8; a null item counts as not in the database, which
            // hides both the icon and the count switcher.
            if((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.isInDb
                    itemIsInDb = item.isInDb();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemIsInDb) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read item.isInDb ? View.VISIBLE : View.INVISIBLE
                itemIsInDbVISIBLEINVISIBLE = ((itemIsInDb) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs for bits 0x1, 0x2 or 0x8; dbCount is already a String, and a null item leaves
            // it null.
            if((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.dbCount
                    itemDbCount = item.getDbCount();
                }
            }
        }
        // The entity-1 visibility goes to both imageView18 and the price text, so the price shows
        // only for entity 1 and textView52 only for entity 0; any other entity hides all three,
        // and INVISIBLE keeps their space so the row does not shift.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView18.setVisibility(itemEntity1VISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, priceFormatItemPriceItemDiscountAmount);
            this.textView35.setVisibility(itemEntity1VISIBLEINVISIBLE);
            this.textView52.setVisibility(itemEntity0VISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imageView19.setVisibility(itemIsInDbVISIBLEINVISIBLE);
            // Visibility and text of the switcher depend on different masks, so a count change
            // alone (0x2) updates the text even while the switcher is invisible.
            this.textView37.setVisibility(itemIsInDbVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each call shows the new count in the switcher's next child, so every count update
            // switches child views rather than editing the current one.
            this.textView37.setText(itemDbCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
