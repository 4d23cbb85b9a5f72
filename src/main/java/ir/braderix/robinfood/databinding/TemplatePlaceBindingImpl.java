/*
 * Shows the title of a PlaceAutocompleted item in a single TextView inside a ConstraintLayout row.
 * setItem and property events from the observed item set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock and writes the text. Bit 0x1 marks the item and
 * bit 0x2 marks a full invalidate; both fall under the 0x3 mask that guards the one text write.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplatePlaceBindingImpl extends TemplatePlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplatePlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 the title
        // TextView. No included layouts or id-only views exist, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplatePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView55.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone is enough for
                // executeBindings' 0x3 mask to fire.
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
        // Only variable id 32 is accepted and routed to setItem. Any other id returns false to
        // report that this layout has no such variable.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.PlaceAutocompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.PlaceAutocompleted Item) {
        // Moves the listener in local slot 0 onto the new item, so its later property events reach
        // onFieldChange.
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
                return onChangeItem((ir.braderix.robinfood.models.PlaceAutocompleted) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.PlaceAutocompleted Item, int fieldId) {
        switch (fieldId) {
            // Property id 0 marks the whole item changed. Any other id returns false and sets no
            // bit.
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
            // Copying and clearing in one locked step means an event arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.PlaceAutocompleted item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
