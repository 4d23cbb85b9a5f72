/*
 * Fills one dialog row from a MakerMaterialItem: the name and step name go to two text views, and
 * a third text view shows the item's dialog value as a badge whose visibility and size depend on
 * the item. setItem registers the item as observed local field 0, marks bit 0x1 and requests a
 * rebind; invalidateAll marks bit 0x2. executeBindings reads the item's name, step name, type,
 * badge flag and dialog text. It then derives the badge visibility and a text size from them and
 * writes all five view properties in one pass.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Binds a MakerMaterialItem to a dialog row: name, step name and the count badge. The item is
 * observed as a whole, so only a full notifyChange or a new setItem refreshes the row.
 */
public class TemplateFoodMakerDialogBindingImpl extends TemplateFoodMakerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, into slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.simpleDrawee, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateFoodMakerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateFoodMakerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views from slots 2, 4, 1 and 3 in that order and keeps them
        // in its own view fields. Later code calls setText on imageView4, so that field holds a
        // TextView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has its tag cleared here, so the marker that mapBindings used does not
        // stay on it.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView31.setTag(null);
        this.textView99.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits start value with 0x2, so the first pass binds even when no item
        // has been set.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.MakerMaterialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.MakerMaterialItem Item) {
        // Registers the new item in local field 0 and removes the listener from the previous item;
        // passing null only unregisters.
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
                return onChangeItem((ir.braderix.robinfood.models.MakerMaterialItem) object, fieldId);
        }
        return false;
    }
    /**
     * None of the read properties is @Bindable, so only a whole-item change (id 0) rebinds.
     */
    private boolean onChangeItem(ir.braderix.robinfood.models.MakerMaterialItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive while binding
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValueTextDialog = null;
        float itemTypeEqType2Textsize9Textsize11 = 0f;
        boolean itemShowDialogBadge = false;
        int itemShowDialogBadgeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemName = null;
        java.lang.String itemStepName = null;
        int itemType = 0;
        boolean itemTypeEqType2 = false;
        ir.braderix.robinfood.models.MakerMaterialItem Item = mItem;

        // Either the item bit or the invalidateAll bit recomputes every value. With a null item
        // the defaults stay: null texts, type 0 and a false badge flag.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                    // read item.stepName
                    itemStepName = Item.getStepName();
                    // read item.type
                    itemType = Item.getType();
                    // read item.showDialogBadge
                    itemShowDialogBadge = Item.isShowDialogBadge();
                    // read item.valueTextDialog
                    itemValueTextDialog = Item.getValueTextDialog();
                }


                // read item.type == 2
                itemTypeEqType2 = (itemType) == (2);
            // Records in the local copy which visibility branch is taken, 0x8 for visible and 0x4
            // for invisible, following the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowDialogBadge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // In the same way, 0x20 marks the type-2 text size and 0x10 marks the other size.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // The dialog value text, its size and its visibility all go to the same badge view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView4, itemValueTextDialog);
            // getDimension returns pixels, and this adapter applies the value as a pixel size. For
            // example, type 2 picks textSize9, while any other type, including the null-item
            // default 0, picks textSize11.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.imageView4, itemTypeEqType2Textsize9Textsize11);
            // INVISIBLE, unlike GONE, keeps the badge's space, so the rest of the row does not
            // move when the badge is hidden.
            this.imageView4.setVisibility(itemShowDialogBadgeViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView99, itemStepName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showDialogBadge ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): item.showDialogBadge ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): item.type == 2 ? @dimen/textSize9 : @dimen/textSize11
        flag 5 (0x20L): item.type == 2 ? @dimen/textSize9 : @dimen/textSize11
    flag mapping end*/
}
