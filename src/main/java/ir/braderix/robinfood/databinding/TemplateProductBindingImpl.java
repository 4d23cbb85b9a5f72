/*
 * Pushes a Product into a card: name, description, two formatted prices, the dbCount text and
 * several visibility switches. setItem and property events from the observed product only set bits
 * in mDirtyFlags, and executeBindings takes those bits. It reads just the getters each group needs
 * and writes the matching views. Bit 0x1 is the whole item, 0x2 and 0x4 are single properties, and
 * 0x8 is a full invalidate. The masks 0x9, 0xb and 0xd each pair item bits with the invalidate
 * bit.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class TemplateProductBindingImpl extends TemplateProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image1 has an id but no bound expression, so it is found by id into slot 9. Slots 1 to 8
        // hold the views with expressions, and slot 0 holds the root card.
        sViewsWithIds.put(R.id.image1, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplateProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextSwitcher) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView37.setTag(null);
        this.textView49.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        this.textView52.setTag(null);
        this.textView53.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings, so this one bit refreshes all three
                // view groups.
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
        // Id 32 is the only variable this layout takes; other ids return false.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.Product Item) {
        // The listener moves to the new product before it is stored. Bit 0x1 is in all three
        // masks, so a new item refreshes every view.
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
    private boolean onChangeItem(ir.braderix.robinfood.models.Product Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property id 15 sets 0x2, which only the 0xb mask contains, so that event refreshes
            // just the text of textView37.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property id 30 sets 0x4, which only the 0xd mask catches. It re-reads isInDb and
            // updates the two visibilities that depend on it, leaving names and prices alone.
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under one lock means an event arriving while views are
            // written sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.Product item = mItem;
        int ItemDiscountAmount = 0;
        java.lang.String ItemDescription = null;
        boolean itemShowDiscount = false;
        int itemEntity = 0;
        java.lang.String ItemName = null;
        java.lang.String PriceFormatFormatPriceItemPriceItemDiscountAmount = null;
        boolean itemEntityEqual0 = false;
        boolean itemEntityEqual1 = false;
        boolean itemInDb = false;
        int itemShowDiscountVisibility = 0;
        int itemEntityEqual0Visibility = 0;
        int itemEntityEqual1Visibility = 0;
        int itemInDbVisibility = 0;
        int itemPrice = 0;
        java.lang.String ItemDbCount = null;
        java.lang.String PriceFormatFormatPriceItemPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 means the item was replaced or fully invalidated. Only then are the six
            // plain getters read and every derived string and visibility recomputed.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the locals keep their defaults: entity 0, price 0, showDiscount
                // false. textView52 then becomes VISIBLE, imageView18 and textView50 INVISIBLE,
                // and textView51 GONE, and formatPrice is still called with 0 for both prices.
                if (item != null) {
                    // read item.discountAmount
                    ItemDiscountAmount = item.getDiscountAmount();
                    // read item.description
                    ItemDescription = item.getDescription();
                    // read item.showDiscount
                    itemShowDiscount = item.isShowDiscount();
                    // read item.entity
                    itemEntity = item.getEntity();
                    // read item.name
                    ItemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemShowDiscount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.showDiscount ? View.VISIBLE : View.GONE
                itemShowDiscountVisibility = (itemShowDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.entity == 0
                itemEntityEqual0 = (itemEntity) == (0);
                // read item.entity == 1
                itemEntityEqual1 = (itemEntity) == (1);
                // read PriceFormat.formatPrice(item.price)
                PriceFormatFormatPriceItemPrice = ir.braderix.robinfood.utilities.PriceFormat.formatPrice(itemPrice);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemEntityEqual0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemEntityEqual1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.entity == 0 ? View.VISIBLE : View.INVISIBLE
                itemEntityEqual0Visibility = ((itemEntityEqual0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.entity == 1 ? View.VISIBLE : View.INVISIBLE
                itemEntityEqual1Visibility = ((itemEntityEqual1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read PriceFormat.formatPrice(item.price - item.discountAmount)
                PriceFormatFormatPriceItemPriceItemDiscountAmount = ir.braderix.robinfood.utilities.PriceFormat.formatPrice(((itemPrice) - (ItemDiscountAmount)));
            }
            // Mask 0xd covers a replaced item, an invalidate or the 0x4 property. isInDb is read
            // apart from the other getters so that event alone can refresh it.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.isInDb()
                    itemInDb = item.isInDb();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemInDb) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read item.isInDb() ? View.VISIBLE : View.INVISIBLE
                itemInDbVisibility = (itemInDb) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // Mask 0xb covers a replaced item, an invalidate or the 0x2 property; only dbCount is
            // read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.dbCount
                        ItemDbCount = item.getDbCount();
                    }
            }
        }
        // Entity picks which price widgets show. Entity 1 shows imageView18 and the discounted
        // price in textView50; entity 0 shows textView52; any other value, say 2, leaves all three
        // INVISIBLE. Example: price 12000 and discountAmount 2000 give formatPrice(10000) in
        // textView50. textView51 shows formatPrice(12000) when showDiscount is true and is GONE
        // otherwise.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView18.setVisibility(itemEntityEqual1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, PriceFormatFormatPriceItemPriceItemDiscountAmount);
            this.textView50.setVisibility(itemEntityEqual1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, PriceFormatFormatPriceItemPrice);
            this.textView51.setVisibility(itemShowDiscountVisibility);
            this.textView52.setVisibility(itemEntityEqual0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, ItemDescription);
        }
        // Both views share one visibility: VISIBLE when isInDb is true, otherwise INVISIBLE, so
        // they keep their space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.imageView19.setVisibility(itemInDbVisibility);
            this.textView37.setVisibility(itemInDbVisibility);
        }
        // This runs after the visibility write when both masks fire. A null item leaves
        // ItemDbCount null, and that null is what setText receives.
        if ((dirtyFlags & 0xbL) != 0) {

            this.textView37.setText(ItemDbCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.dbCount
        flag 2 (0x3L): item.isInDb()
        flag 3 (0x4L): null
        flag 4 (0x5L): item.entity == 1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x6L): item.entity == 1 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x7L): item.entity == 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x8L): item.entity == 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x9L): item.showDiscount ? View.VISIBLE : View.GONE
        flag 9 (0xaL): item.showDiscount ? View.VISIBLE : View.GONE
        flag 10 (0xbL): item.isInDb() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0xcL): item.isInDb() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
