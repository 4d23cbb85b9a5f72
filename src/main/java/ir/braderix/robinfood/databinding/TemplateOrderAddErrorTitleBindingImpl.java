/*
 * Shows an OrderAddError's name in a layout whose root view is itself the TextView. The
 * constructor maps the single view, clears its tag and calls invalidateAll. setItem marks flag 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and sets the name as the
 * root's text. The item is not observed, and onFieldChange returns false, so edits inside the item
 * appear only after setItem or invalidateAll runs again.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateOrderAddErrorTitleBindingImpl extends TemplateOrderAddErrorTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no id-only views; every slot comes from the bound root.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public TemplateOrderAddErrorTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the layout consists of a single TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TemplateOrderAddErrorTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments are passed, and there are zero observable slots.
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root view itself, which this class keeps privately and writes text into.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; either bit in mask 0x3 triggers the same work in
            // executeBindings.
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
        // Only id 32 sets the item; other ids return false, and a value of the wrong type throws
        // on the cast.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderAddError) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.OrderAddError Item) {
        // Stored without registering for change events, unlike the accepted-order binding.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so field changes never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps any setItem that races with this pass,
            // because that call sets a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.OrderAddError Item = mItem;
        java.lang.String ItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, which is then written as the text of the root
                // view.
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ItemName);
        }
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll before any refresh uses it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
