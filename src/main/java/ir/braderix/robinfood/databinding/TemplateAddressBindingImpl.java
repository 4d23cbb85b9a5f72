/*
 * Shows one Address as a selectable row: name and address texts, a radio button, and line and row
 * styling that follow the item's checked state. setItem and the item's observed changes set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and rewrites
 * only the views whose inputs changed. The item is the only observed variable, in slot 0.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ir.braderix.robinfood.R;

public class TemplateAddressBindingImpl extends TemplateAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two images have ids but no expressions, so they take slots 5 and 6. Slots 0 to 4 are
        // the bound views.
        sViewsWithIds.put(R.id.imageView23, 5);
        sViewsWithIds.put(R.id.imageView25, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, as unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed variable, the item, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the bound views, so they are cleared once the
        // references are held.
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.textView20.setTag(null);
        this.textView46.setTag(null);
        setRootTag(root);
        // This runs last so that every field the first pass uses is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x1f, 0x13, 0x15, 0x19), so it
                // forces a full rebind.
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
        // Only variable id 32 is handled; any other id returns false. A non-Address value fails at
        // the cast.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.Address Item) {
        // Registers the new address so that its notifications reach onFieldChange. Bit 0x1 is in
        // every mask, so a new item rebinds every view.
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
                return onChangeItem((ir.braderix.robinfood.models.Address) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.Address Item, int fieldId) {
        // Id 0 means the whole item changed and sets 0x1. Ids 8, 1 and 41 set 0x2, 0x4 and 0x8,
        // which the flag mapping lists as checked, address and name.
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
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.Address item = mItem;
        boolean itemChecked = false;
        int lineViewItemBooleanGetViewDoveGrayViewAltoAndroidColorTransparent = 0;
        android.graphics.drawable.Drawable mboundView0ViewContextGetDrawableMboundView0ViewItemBooleanGetViewDrawableBgAddressSelectedViewContextGetDrawableMboundView0ViewItemBooleanGetViewDrawableBgAddress = null;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;

        // With a null item both texts are null and checked is false. That selects the Alto line,
        // the bg_address background and an unchecked radio button.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 is the address bit 0x4 plus the item bit and invalidate-all. A change to
                // the name alone (0x8) skips this step.
                if((dirtyFlags & 0x15L) != 0) {
                        itemAddress = ((item) != null) ? item.getAddress() : null;
                }
                if((dirtyFlags & 0x19L) != 0) {
                        itemName = ((item) != null) ? item.getName() : null;
                }
                // For example, if the item reports id 8, only 0x2 is set. It matches 0x13 but
                // neither 0x15 nor 0x19, so the line colour, row background and radio button
                // update while both texts stay as they are.
                if((dirtyFlags & 0x13L) != 0) {
                        itemChecked = ((item) != null) ? item.isChecked() : false;
                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemChecked) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // item.checked ? @color/DoveGray : @color/Alto
                        lineViewItemBooleanGetViewDoveGrayViewAltoAndroidColorTransparent = ((itemChecked) ? (getColorFromResource(line, R.color.DoveGray)) : (getColorFromResource(line, R.color.Alto)));

                        // item.checked ? @drawable/bg_address_selected : @drawable/bg_address
                        mboundView0ViewContextGetDrawableMboundView0ViewItemBooleanGetViewDrawableBgAddressSelectedViewContextGetDrawableMboundView0ViewItemBooleanGetViewDrawableBgAddress = ((itemChecked) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_address_selected)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_address)));
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The colour int is wrapped in a drawable because the background setter takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(lineViewItemBooleanGetViewDoveGrayViewAltoAndroidColorTransparent));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0ViewContextGetDrawableMboundView0ViewItemBooleanGetViewDrawableBgAddressSelectedViewContextGetDrawableMboundView0ViewItemBooleanGetViewDrawableBgAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemChecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The name goes to textView20 and, below, the address to textView46, each only when
            // its own bit or the item bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, itemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, itemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.checked
        0x4L: item.address
        0x8L: item.name
        0x10L: invalidate all
        0x20L / 0x40L: item.checked false / true (line color)
        0x80L / 0x100L: item.checked false / true (background drawable)
    flag mapping end*/
}
