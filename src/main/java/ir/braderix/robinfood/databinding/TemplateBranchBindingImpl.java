/*
 * Concrete binding that shows a Branch in a card: its checked state drives the radio button, its
 * name goes to textView46 and its address to textView47. The item is registered as observable slot
 * 0, so property change events from the Branch reach onFieldChange and set one dirty bit per
 * property. executeBindings takes a locked snapshot of mDirtyFlags and refreshes only the views
 * whose mask meets it; bit 0x1 (new item or change to all properties) and bit 0x10 (invalidateAll)
 * refresh all three.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TemplateBranchBindingImpl extends TemplateBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplateBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the CardView root at 0 and the three child views at 1 to 3, in the order the
        // next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the Branch item, watched through slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.textView46.setTag(null);
        this.textView47.setTag(null);
        setRootTag(root);
        // Runs the first pass so all three views reflect the initial null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: every mask tested in executeBindings includes it, so a
                // full invalidation rewrites each view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the item variable id, matching notifyPropertyChanged in setItem; other ids return
        // false.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Branch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.Branch Item) {
        // Moves the observer from the old item to the new one on slot 0, so events from a replaced
        // Branch no longer mark this binding dirty.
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
                // Slot 0 is the only registered observable; any other slot falls through to false.
                return onChangeItem((ir.braderix.robinfood.models.Branch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.Branch Item, int fieldId) {
        // Id 0 means all properties changed and is treated like a new item; 8, 41 and 1 set the
        // checked, name and address bits in the table below. For example an event with id 41 sets
        // 0x4, which only the 0x15 mask matches, so only textView46 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // False tells the base class the event does not concern any bound value, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so changes during this pass leave bits for the next one.
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;
        ir.braderix.robinfood.models.Branch item = mItem;

        // 0x1f is the union of all five bits; if none is set no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = item (0x1) | address (0x8) | invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.address
                        itemAddress = item.getAddress();
                    }
            }
            // 0x15 = item | name | invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0x13 = item | checked | invalidate.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.isChecked();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null item itemChecked stays false, so the radio button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemChecked);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, itemName);
        }
        // Same mask as the address read above, so the text is only written when it was re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, itemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.address
        flag 4 (0x10L): null
    flag mapping end*/
}
