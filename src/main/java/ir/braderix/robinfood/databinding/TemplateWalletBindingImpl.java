/*
 * Binds one Cash item to a card holding three text views: the amount (with a text colour and start
 * icon picked by payment type), the date and the description. setItem and change notices from the
 * observed item set bit 0x1 under the object lock, invalidateAll sets bit 0x2, and each then asks
 * for a rebind. executeBindings takes and clears the bits in one locked step and, if either bit in
 * 0x3 is set, reads the item and writes all views. A null item gives null texts and payment type
 * 0, so it gets the zero-type colour and icon.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.braderix.robinfood.R;

public class TemplateWalletBindingImpl extends TemplateWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings gathers 4 views into an array: the root card at index 0 and the three text views
     * at 1 to 3, which the private constructor casts by index.
     */
    public TemplateWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TemplateWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to super is the number of observed slots; only slot 0, the item, is ever
        // registered.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView85.setTag(null);
        this.textView86.setTag(null);
        this.textView87.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // This replaces the all-ones starting flag value with 0x2 and schedules a first bind, so
        // the views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 0x2 alone is enough, because executeBindings tests the
            // combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is handled, the same id setItem passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Cash) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.Cash Item) {
        // Slot 0 moves its listener from the previous item to the new one, so later property
        // changes on this Cash arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ir.braderix.robinfood.models.Cash) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ir.braderix.robinfood.models.Cash Item, int fieldId) {
        // Field id 0 is treated as a change of the whole item and marks it dirty; other field ids
        // return false and ask for no rebind.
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
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        ir.braderix.robinfood.models.Cash item = mItem;
        int itemPaymentType = 0;
        java.lang.String itemDescription = null;
        int textView85TextColor = 0;
        java.lang.String itemAmountText = null;
        android.graphics.drawable.Drawable textView85DrawableStart = null;
        boolean itemPaymentTypeEqualsZero = false;

        // Example: paymentType 0 gives RedDamask text and the ic_decrease_payment icon; any other
        // value, such as 1, gives Apple text and ic_increase_payment.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.date
                itemDate = item.getDate();
                // read item.paymentType
                itemPaymentType = item.getPaymentType();
                // read item.description
                itemDescription = item.getDescription();
                // read item.getAmountText()
                itemAmountText = item.getAmountText();
            }


            // read item.paymentType == 0
            itemPaymentTypeEqualsZero = (itemPaymentType) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPaymentTypeEqualsZero) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.paymentType == 0 ? @color/RedDamask : @color/Apple
            textView85TextColor = itemPaymentTypeEqualsZero ? getColorFromResource(textView85, R.color.RedDamask) : getColorFromResource(textView85, R.color.Apple);
            // read item.paymentType == 0 ? @drawable/ic_decrease_payment : @drawable/ic_increase_payment
            textView85DrawableStart = itemPaymentTypeEqualsZero ? AppCompatResources.getDrawable(textView85.getContext(), R.drawable.ic_decrease_payment) : AppCompatResources.getDrawable(textView85.getContext(), R.drawable.ic_increase_payment);
        }

        // All five view updates sit under the same mask, so any item change rewrites every view
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableStart(textView85, textView85DrawableStart);
            TextViewBindingAdapter.setText(textView85, (java.lang.CharSequence) itemAmountText);
            this.textView85.setTextColor(textView85TextColor);
            TextViewBindingAdapter.setText(textView86, itemDate);
            TextViewBindingAdapter.setText(textView87, itemDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
