/*
 * Shows an OrderJsonMaterial in the template_food_maker_dialog2 layout. The name goes into
 * textView31; imageView4 gets a text whose size depends on the item type and whose visibility
 * follows the badge flag. setItem sets dirty bit 0x1 and schedules a rebind, and invalidateAll
 * sets 0x2. executeBindings clears the bits under the lock and, if either was set, re-reads all
 * four item properties and writes every view setting. No item is registered for observation, so
 * only setItem or invalidateAll refreshes the views.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateFoodMakerDialog2BindingImpl extends TemplateFoodMakerDialog2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only simpleDrawee is found by id, at slot 3. The root, textView31 and imageView4 take
        // slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleDrawee, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateFoodMakerDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots, index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateFoodMakerDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 the binding observes nothing, so onFieldChange needs no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tag values mapBindings used to locate these views; setRootTag then links the
        // root view to this binding.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which is inside mask 0x3, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 32 is accepted; for other ids nothing changes and false is returned.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.OrderJsonMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.OrderJsonMaterial Item) {
        // No observation is registered, so later property changes inside the same item are not
        // picked up. Calling setItem again or invalidateAll refreshes the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when Item is null: both texts become null, type 0 selects
        // textSize11, and badge false makes imageView4 INVISIBLE.
        java.lang.String itemValueTextDialog = null;
        float itemTypeEqType2Textsize9Textsize11 = 0f;
        boolean itemShowDialogBadge = false;
        int itemShowDialogBadgeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemName = null;
        int itemType = 0;
        boolean itemTypeEqType2 = false;
        ir.braderix.robinfood.models.OrderJsonMaterial Item = mItem;

        // 0x3 is new item 0x1 or full refresh 0x2, and both lead to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {


            if (((dirtyFlags & 0x3L) != 0)) {

                    if (Item != null) {
                        // read item.name
                        itemName = Item.getName();
                        // read item.type
                        itemType = Item.getType();
                        // read item.showDialogBadge
                        itemShowDialogBadge = Item.isShowDialogBadge();
                        // read item.valueTextDialog
                        itemValueTextDialog = Item.getValueTextDialog();
                    }


                    // read item.type == 2
                    itemTypeEqType2 = (itemType) == (2);
                // Type exactly 2 selects textSize9, and any other type, such as 1 or 3, selects
                // textSize11. getDimension reads the value in pixels from imageView4's resources.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowDialogBadge) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTypeEqType2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.showDialogBadge ? View.VISIBLE : View.INVISIBLE
                    itemShowDialogBadgeViewVISIBLEViewINVISIBLE = ((itemShowDialogBadge) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read item.type == 2 ? @dimen/textSize9 : @dimen/textSize11
                    itemTypeEqType2Textsize9Textsize11 = (((itemTypeEqType2) ? (imageView4.getResources().getDimension(R.dimen.textSize9)) : (imageView4.getResources().getDimension(R.dimen.textSize11))));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView4, itemValueTextDialog);
            // The adapter applies the size in pixels, matching the pixel value from getDimension.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.imageView4, itemTypeEqType2Textsize9Textsize11);
            // INVISIBLE keeps the badge's space, so hiding it does not shift the layout.
            this.imageView4.setVisibility(itemShowDialogBadgeViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
