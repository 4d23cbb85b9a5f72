/*
 * Binds a MyTimeModel item to one text view in a ConstraintLayout row. The item's time becomes the
 * text, and its selected state picks the text colour and size. setItem and onFieldChange only
 * record what changed, as bits in mDirtyFlags, and ask for a rebind. executeBindings later takes
 * and clears those bits and rewrites only the view properties whose bits are set. The item is
 * watched through local field slot 0, so its property notifications reach onFieldChange.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateSelectTimeBindingImpl extends TemplateSelectTimeBinding  {

    /**
     * With both tables null, mapBindings has no included layouts and no id lookups to resolve for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 holds the root ConstraintLayout and index 1 the text
        // view passed up as textView32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the item, at slot 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing replaces any partial flags, and 0x8 falls in
                // both masks 0xb and 0xd, so the next pass rewrites the text, colour and size.
                mDirtyFlags = 0x8L;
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
        // Any other id leaves the binding unchanged and returns false, so the caller learns the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.MyTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.MyTimeModel Item) {
        // Registering before storing moves the change listener from the previous item to the new
        // one; with null, no item is watched.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item refreshes every bound property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ir.braderix.robinfood.models.MyTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.MyTimeModel Item, int fieldId) {
        // Field id 0 reports that the whole item changed and is treated like a new item; the other
        // two ids set only the bit for one property, as the flag mapping below records.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewAdapterSetTextTextView32 = null;
        ir.braderix.robinfood.models.MyTimeModel item = mItem;
        boolean itemSelected = false;
        int colorMineShaftGrayGray = 0;
        float androidXDatabindingViewAdapterSetTextSizeTextView32Nine = 0f;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                // With a null item the text stays null, so the text view is cleared.
                if (item != null) {
                    // read item.time
                    androidXDatabindingViewAdapterSetTextTextView32 = item.getTime();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // A null item leaves itemSelected false, which picks textSize14 and Gray.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read itemSelected ? @dimen/textSize16 : @dimen/textSize14
                androidXDatabindingViewAdapterSetTextSizeTextView32Nine = textView32.getResources().getDimension(((itemSelected) ? (R.dimen.textSize16) : (R.dimen.textSize14)));
                // read itemSelected ? @color/MineShaft : @color/Gray
                colorMineShaftGrayGray = ((itemSelected) ? (androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(textView32, R.color.MineShaft))) : (androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(textView32, R.color.Gray))));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, androidXDatabindingViewAdapterSetTextTextView32);
        }
        // Example: a notification for field 60 sets only 0x4. 0x4 & 0xb is 0, so the text is left
        // alone, while 0x4 & 0xd is 4, so the colour and size are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            this.textView32.setTextColor(colorMineShaftGrayGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView32, androidXDatabindingViewAdapterSetTextSizeTextView32Nine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.time
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
