/*
 * Concrete data binding for fragment_food_maker_last_step. It watches quantity and price as
 * ObservableInts, holds a plain PriceFormat, and writes the quantity and the formatted product of
 * price and quantity into two text views. Setters and observable callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose inputs changed. priceFormat itself is not watched, so
 * changes inside it show only on the next rebind.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Binds fragment_food_maker_last_step: textView63 shows the quantity and textView65 the formatted
 * price times the quantity. Dirty bits: 0x1 quantity, 0x2 price, 0x4 priceFormat, 0x8 full
 * invalidate.
 */
public class FragmentFoodMakerLastStepBindingImpl extends FragmentFoodMakerLastStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's views that have ids but no bindings to their slots in the bindings array.
     * Slots 0 to 2 go to the root and the two views found by tag, and 11 is the total slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 3);
        sViewsWithIds.put(R.id.textView62, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.textInputEditText, 6);
        sViewsWithIds.put(R.id.fabButton, 7);
        sViewsWithIds.put(R.id.imageView29, 8);
        sViewsWithIds.put(R.id.imageView30, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFoodMakerLastStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFoodMakerLastStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: quantity at 0 and price at 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView63.setTag(null);
        this.textView65.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which executeBindings treats as everything changed, so the first pass
        // fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; executeBindings clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. An unknown id returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (52 == variableId) {
            setPriceFormat((ir.braderix.robinfood.utilities.PriceFormat) variable);
        }
        else if (58 == variableId) {
            setQuantity((androidx.databinding.ObservableInt) variable);
        }
        else if (51 == variableId) {
            setPrice((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat) {
        // No updateRegistration here, because PriceFormat is not watched; only this setter raises
        // 0x4.
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable androidx.databinding.ObservableInt Quantity) {
        // Moves the change listener to the new ObservableInt in slot 0, so later quantity.set()
        // calls reach onFieldChange with localFieldId 0. Passing null only unregisters it.
        updateRegistration(0, Quantity);
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable androidx.databinding.ObservableInt Price) {
        updateRegistration(1, Price);
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for quantity and 1 for price.
        // Returning true lets the base class schedule the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePrice((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuantity(androidx.databinding.ObservableInt Quantity, int fieldId) {
        // Only fieldId 0 marks quantity dirty; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(androidx.databinding.ObservableInt Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step. A change arriving during the pass
        // therefore sets new bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt quantity = mQuantity;
        androidx.databinding.ObservableInt price = mPrice;
        ir.braderix.robinfood.utilities.PriceFormat priceFormat = mPriceFormat;
        int quantityGet = 0;
        java.lang.String stringValueOfQuantityGet = null;
        int priceGet = 0;
        int priceGetQuantityGet = 0;
        java.lang.String priceFormatGetPricePriceGetQuantityGet = null;

        // Any dirty bit forces a fresh read of all inputs, and a null observable reads as 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (quantity != null) {
                    // read quantity.get()
                    quantityGet = quantity.get();
                }
            // The quantity text is rebuilt only when quantity changed or on a full invalidate.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read String.valueOf(quantity.get())
                    stringValueOfQuantityGet = java.lang.String.valueOf(quantityGet);
            }
                if (price != null) {
                    // read price.get()
                    priceGet = price.get();
                }


                // read price.get() * quantity.get()
                priceGetQuantityGet = (priceGet) * (quantityGet);
                // getPrice receives the product: price 12000 and quantity 3 give 36000. The
                // multiplication is int arithmetic and wraps past Integer.MAX_VALUE. With no
                // priceFormat, the text stays null.
                if (priceFormat != null) {
                    // read priceFormat.getPrice(price.get() * quantity.get())
                    priceFormatGetPricePriceGetQuantityGet = priceFormat.getPrice(priceGetQuantityGet);
                }
        }
        // Bits 0x1 and 0x8 only, so a change to price or priceFormat leaves the quantity text
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, stringValueOfQuantityGet);
        }
        // Any bit rewrites the total, since it depends on all three inputs; a null priceFormat
        // sets null text.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, priceFormatGetPricePriceGetQuantityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): price
        flag 2 (0x4L): priceFormat
        flag 3 (0x8L): null
    flag mapping end*/
}
