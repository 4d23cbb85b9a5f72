/*
 * Binds the shop cart screen by tracking which of its three inputs changed in a bit set and then
 * updating view visibility and the two price texts in one pass. Setters and observable callbacks
 * only set bits and request a rebind. executeBindings takes and clears the bits under the instance
 * lock and recomputes only the outputs whose mask is hit. Bits 0x1, 0x2 and 0x4 stand for status,
 * shopCartPrice and priceFormat; 0x8 to 0x20 stand for individual properties of shopCartPrice;
 * 0x40 means a full refresh.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentShopCartBindingImpl extends FragmentShopCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get slots 10 to 12 of the bindings array;
        // the bound views, including the root, occupy slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a 13-slot array, indices 0 to 12, before delegating to the
     * private constructor.
     */
    public FragmentShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slot 0 for status and slot 1 for shopCartPrice,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located each bound view, now that the views are held in fields.
        this.constraint.setTag(null);
        this.imageView21.setTag(null);
        this.imageView22.setTag(null);
        this.left1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.right1.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.textView46.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit 0x40, which every
        // mask in executeBindings includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x40 alone already
                // selects every output.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to the typed setters. An unknown id changes nothing and returns false,
        // so the caller can tell the value was not consumed. A value of the wrong type throws
        // ClassCastException at the cast.
        if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        }
        else if (52 == variableId) {
            setPriceFormat((ir.braderix.robinfood.utilities.PriceFormat) variable);
        }
        else if (63 == variableId) {
            setShopCartPrice((ir.braderix.robinfood.models.ShopCartPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        // Moves the change listener from the previous observable to this one in slot 0, so later
        // status.set calls reach onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 71 is the same id that setVariable accepts for status.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat) {
        // The formatter is not registered as observable, so only calling this setter again
        // refreshes the price text.
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShopCartPrice(@Nullable ir.braderix.robinfood.models.ShopCartPrice ShopCartPrice) {
        // Slot 1 listens for property changes on the cart price object itself, not just for
        // replacement.
        updateRegistration(1, ShopCartPrice);
        this.mShopCartPrice = ShopCartPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShopCartPrice((ir.braderix.robinfood.models.ShopCartPrice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        // Field id 0 reports the whole observable changing, which for an ObservableInt means a new
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopCartPrice(ir.braderix.robinfood.models.ShopCartPrice ShopCartPrice, int fieldId) {
        // Each recognised id sets its own bit: 0 sets 0x2, 82 sets 0x8, 81 sets 0x10 and 79 sets
        // 0x20. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass consistent even if a setter replaces a field meanwhile.
        androidx.databinding.ObservableInt status = mStatus;
        ir.braderix.robinfood.utilities.PriceFormat priceFormat = mPriceFormat;
        ir.braderix.robinfood.models.ShopCartPrice shopCartPrice = mShopCartPrice;
        int statusValue = 0;
        boolean statusEqualsZero = false;
        boolean statusEqualsOne = false;
        int statusZeroVisibility = 0;
        int statusOneVisibility = 0;
        int totalTax = 0;
        int totalPrice = 0;
        int totalDiscount = 0;
        int priceWithTax = 0;
        int finalPrice = 0;
        boolean hasTax = false;
        java.lang.String totalLabel = null;
        java.lang.String formattedPrice = null;
        // Mask 0x41 covers status being replaced or changing value, or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
            // A null status leaves statusValue at 0, so it behaves exactly like status 0.
            if (status != null) {
                // read status.get()
                statusValue = status.get();
            }


            // read status.get() == 0
            statusEqualsZero = statusValue == 0;
            // read status.get() == 1
            statusEqualsOne = statusValue == 1;
            if ((dirtyFlags & 0x41L) != 0) {
                if (statusEqualsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (statusEqualsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read status.get() == 0 ? View.VISIBLE : View.GONE
            statusZeroVisibility = statusEqualsZero ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read status.get() == 1 ? View.VISIBLE : View.GONE
            statusOneVisibility = statusEqualsOne ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x7e covers replacement of the cart price, any of its three tracked properties, the
        // formatter, or a full refresh.
        if ((dirtyFlags & 0x7eL) != 0) {



                // A null cart price keeps tax, price and discount at 0, so the text shown is
                // whatever priceFormat.getPrice(0) returns.
                if (shopCartPrice != null) {
                    // read shopCartPrice.getTotalTax()
                    totalTax = shopCartPrice.getTotalTax();
                    // read shopCartPrice.getTotalPrice()
                    totalPrice = shopCartPrice.getTotalPrice();
                    // read shopCartPrice.getTotalDiscount()
                    totalDiscount = shopCartPrice.getTotalDiscount();
                }
            // Mask 0x4a narrows the label to cart price replacement, bit 0x8 (property id 82) or a
            // full refresh; changes flagged only 0x10 or 0x20 skip it.
            if ((dirtyFlags & 0x4aL) != 0) {
                // read shopCartPrice.getTotalTax() > 0
                hasTax = totalTax > 0;
                // The label uses totalPriceWithTax only when tax is strictly positive; zero or
                // negative tax uses totalPrice. Both strings are read through right1's resources.
                if (hasTax) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read shopCartPrice.getTotalTax() > 0 ? @string/totalPriceWithTax : @string/totalPrice
                totalLabel = hasTax ? (right1.getResources().getString(R.string.totalPriceWithTax)) : (right1.getResources().getString(R.string.totalPrice));
            }



            // read shopCartPrice.getTotalPrice() + shopCartPrice.getTotalTax()
            priceWithTax = totalPrice + totalTax;
            // read (shopCartPrice.getTotalPrice() + shopCartPrice.getTotalTax()) - shopCartPrice.getTotalDiscount()
            finalPrice = priceWithTax - totalDiscount;

            // Example: price 100000, tax 9000 and discount 5000 give 109000 and then 104000, which
            // is passed to getPrice. With a null formatter, formattedPrice stays null and left1
            // gets null text. The sums use int arithmetic, so they wrap on overflow.
            if (priceFormat != null) {
                // read priceFormat.getPrice((shopCartPrice.getTotalPrice() + shopCartPrice.getTotalTax()) - shopCartPrice.getTotalDiscount())
                formattedPrice = priceFormat.getPrice(finalPrice);
            }
        }

        // Status 0 shows imageView21, textView44 and textView46; status 1 shows constraint,
        // imageView22, recyclerView and textView45; any other value, such as 2, hides all seven.
        if ((dirtyFlags & 0x41L) != 0) {

                this.constraint.setVisibility(statusOneVisibility);
                this.imageView21.setVisibility(statusZeroVisibility);
                this.imageView22.setVisibility(statusOneVisibility);
                this.recyclerView.setVisibility(statusOneVisibility);
                this.textView44.setVisibility(statusZeroVisibility);
                this.textView45.setVisibility(statusOneVisibility);
                this.textView46.setVisibility(statusZeroVisibility);
        }
        if ((dirtyFlags & 0x7eL) != 0) {

                // TextViewBindingAdapter.setText returns early when the new text equals the
                // current one, so repeated passes do not reset the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left1, formattedPrice);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right1, totalLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
