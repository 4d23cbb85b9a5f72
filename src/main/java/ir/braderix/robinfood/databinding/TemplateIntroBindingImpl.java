/*
 * Shows an Intro page: an image resource in an ImageView, and a title and description in two text
 * views inside a LinearLayout root. setItem stores the item, marks bit 0x1 and requests a rebind;
 * invalidateAll marks bit 0x2. On the next pass, executeBindings copies the item's image id, title
 * and description into the views, or 0 and nulls when no item is set.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The Intro is not observed: the page shows the values of the item passed to setItem.
 */
public class TemplateIntroBindingImpl extends TemplateIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TemplateIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, the image at 1, the title at 2 and the description
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there is no listener slot, so onFieldChange has no case and setItem
        // registers nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value, so the constructor's request binds exactly
                // once.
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
        // 32 is the same id that setItem passes to notifyPropertyChanged.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Intro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.Intro Item) {
        // Because nothing is registered, changing this Intro later leaves the screen as it is
        // until setItem or invalidateAll sets a dirty bit again.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a setItem that arrives during
            // binding schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        int itemImage = 0;
        ir.braderix.robinfood.models.Intro Item = mItem;

        // For example, the local flags are 0x1 after setItem and 0x2 after invalidateAll; either
        // one matches the mask 0x3, so all three views are written again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.image
                    itemImage = Item.getImage();
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.description
                    itemDescription = Item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, this passes resource id 0.
            this.mboundView1.setImageResource(itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
