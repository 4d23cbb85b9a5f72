/*
 * Binds a TitleValue item to a ConstraintLayout row that holds an image and a text view. The
 * constructor resolves the inflated views into a bindings array, hands the image and text views to
 * TemplateContactInfoBinding, and schedules a first rebind. setItem or setVariable stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears
 * mDirtyFlags under the lock and writes item.getValue() into textView7. Bit 0x2 is set only by
 * invalidateAll, and the same mask 0x3 picks it up, so a full invalidation also refreshes the
 * text.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateContactInfoBindingImpl extends TemplateContactInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView is looked up by id, into slot 2; the root in slot 0 and the text view in
        // slot 1 are filled by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root layout, slot 1 the text view and
        // slot 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so those markers do not stay
        // on the views once they are resolved.
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first frame shows the item's value, or null text if
        // no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 replaces any pending bits, and
                // executeBindings still refreshes everything because it tests with mask 0x3.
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
            // Only variable id 32 is accepted; any other id returns false, which tells the caller
            // this layout has no such variable.
            if (32 == variableId) {
                setItem((ir.braderix.robinfood.models.TitleValue) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.TitleValue Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because setItem never registers the item for callbacks, so later changes
        // inside the same TitleValue appear only after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock keeps flags that another thread sets during
            // this pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        ir.braderix.robinfood.models.TitleValue item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemValue stays null and null is passed to setText for
                // textView7.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
