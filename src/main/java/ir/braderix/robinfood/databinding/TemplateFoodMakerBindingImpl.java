/*
 * Fills the views of the template_food_maker layout from a MakerMaterialItem and refreshes only
 * the views whose inputs changed. The constructor maps the layout's views into an array, stores
 * them, clears their tags and calls invalidateAll. setItem and onChangeItem set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock, clears them, and recomputes each
 * view group whose mask overlaps them. Bit 0x1 marks a new item, 0x2 to 0x10 mark single property
 * changes on the observed item, and 0x20 marks a full refresh.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateFoodMakerBindingImpl extends TemplateFoodMakerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed array slots: imageView3 at 8 and
        // simpleDrawee at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.simpleDrawee, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    public TemplateFoodMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, index 0 to 9, matching the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateFoodMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the item registered in setItem. The casts map
        // slot 8 to imageView3, 1 to imageViewCheck, 9 to simpleDrawee, 4 to textView101, 2 to
        // textView31, 3 to txtAdd and 5 to txtRemove. The plain Views at 6 and 7 are kept in this
        // class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tag values mapBindings used to locate these views. setRootTag then tags the
        // root with this binding so it can be found from the view later.
        this.imageViewCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.textView101.setTag(null);
        this.textView31.setTag(null);
        this.txtAdd.setTag(null);
        this.txtRemove.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which lies in every mask in executeBindings, so the first pass fills
        // all views. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped; 0x20 already covers
                // every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone property bit such as 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled. For any other id nothing changes and false is returned.
        // A value of another type throws ClassCastException at the cast.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.MakerMaterialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.MakerMaterialItem Item) {
        // Registers the new item as local field 0, so its property-change notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is ever registered. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ir.braderix.robinfood.models.MakerMaterialItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the item to its own dirty bit. It returns true so the base class
     * treats the change as relevant; ids without a bit return false and cause no refresh. Example:
     * fieldId 88 sets 0x2, and only mask 0x23 contains 0x2, so only the value-based views are
     * redone. fieldId 0 sets 0x1, the same bit as a new item.
     */
    private boolean onChangeItem(ir.braderix.robinfood.models.MakerMaterialItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when Item is null. In that case value 0 is not above 0, so
        // imageViewCheck is GONE, txtRemove is INVISIBLE and textView31 is colored Tundora. Active
        // 0 makes textView101 VISIBLE, showAdd false makes txtAdd INVISIBLE, and the name text is
        // set to null.
        boolean itemIsShowAdd = false;
        int itemValueInt_0 = 0;
        int itemValueInt_01RedChristiTundora = 0;
        boolean itemIsShowLeft = false;
        int itemIsShowLeftViewVISIBLEViewGONE = 0;
        ir.braderix.robinfood.models.MakerMaterialItem Item = mItem;
        int itemIsShowAddViewVISIBLE4 = 0;
        boolean itemIsShowBottom = false;
        int itemIsShowBottomViewVISIBLEViewGONE = 0;
        java.lang.String itemName2 = null;
        boolean valueInt_0Item02 = false;
        int valueInt_0Item02ViewVISIBLEViewINVISIBLE = 0;
        boolean itemValueInt_01 = false;
        int itemValueInt = 0;
        int itemValueInt_01TxtRemoveVISIBLEViewINVISIBLE = 0;
        int itemValueInt_01ImageViewCheckVISIBLEViewGONE = 0;

        // 0x3f is the union of bits 0x1 to 0x20; with none of them set there is nothing to
        // compute.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x25 combines new item 0x1, property bit 0x4 and full refresh 0x20. It drives
            // txtAdd only, which stays in the layout as INVISIBLE when hidden.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (Item != null) {
                        // read item.showAdd
                        itemIsShowAdd = Item.isShowAdd();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemIsShowAdd) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.isShowAdd() ? View.VISIBLE : View.INVISIBLE
                    itemIsShowAddViewVISIBLE4 = ((itemIsShowAdd) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x29 pairs bit 0x8 with 0x1 and 0x20 and drives mboundView6. That view is GONE
            // rather than INVISIBLE when hidden, so it gives up its space.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (Item != null) {
                        // read item.isShowBottom()
                        itemIsShowBottom = Item.isShowBottom();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemIsShowBottom) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.isShowBottom() ? View.VISIBLE : View.GONE
                    itemIsShowBottomViewVISIBLEViewGONE = ((itemIsShowBottom) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x31 pairs bit 0x10 with 0x1 and 0x20 and drives mboundView7, using the same
            // VISIBLE or GONE rule.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (Item != null) {
                        // read item.isShowLeft()
                        itemIsShowLeft = Item.isShowLeft();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemIsShowLeft) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.isShowLeft() ? View.VISIBLE : View.GONE
                    itemIsShowLeftViewVISIBLEViewGONE = ((itemIsShowLeft) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x23 uses bit 0x2, and one value read sets three outputs. Example: value 3
            // gives imageViewCheck VISIBLE, txtRemove VISIBLE and color Christi. Value 0 or below
            // gives GONE, INVISIBLE and Tundora, with the color resolved through textView31's
            // context.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (Item != null) {
                        // read item.value
                        itemValueInt = Item.getValue();
                    }


                    // read item.value > 0
                    itemValueInt_01 = (itemValueInt) > (0);
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemValueInt_01) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.value > 0 ? View.VISIBLE : View.GONE
                    itemValueInt_01ImageViewCheckVISIBLEViewGONE = ((itemValueInt_01) ? (View.VISIBLE) : (View.GONE));
                    // read item.value > 0 ? View.VISIBLE : View.INVISIBLE
                    itemValueInt_01TxtRemoveVISIBLEViewINVISIBLE = ((itemValueInt_01) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read item.value > 0 ? @color/Christi : @color/Tundora
                    itemValueInt_01RedChristiTundora = getColorFromResource(textView31, (itemValueInt_01) ? (R.color.Christi) : (R.color.Tundora));
            }
            // Mask 0x21 has no property bit, so name and active are re-read only on a new item or
            // a full refresh. Active 0 shows textView101; any other value, such as 1, makes it
            // INVISIBLE.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (Item != null) {
                        // read item.name
                        itemName2 = Item.getName();
                        // read item.active
                        itemValueInt_0 = Item.getActive();
                    }


                    // read item.active == 0
                    valueInt_0Item02 = (itemValueInt_0) == (0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(valueInt_0Item02) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read item.active == 0 ? View.VISIBLE : View.INVISIBLE
                    valueInt_0Item02ViewVISIBLEViewINVISIBLE = ((valueInt_0Item02) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Each group writes to its views only when its mask matched, using the values computed
        // above. Groups that did not match keep their current view state.
        if ((dirtyFlags & 0x23L) != 0) {

            this.imageViewCheck.setVisibility(itemValueInt_01ImageViewCheckVISIBLEViewGONE);
            this.textView31.setTextColor(itemValueInt_01RedChristiTundora);
            this.txtRemove.setVisibility(itemValueInt_01TxtRemoveVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView6.setVisibility(itemIsShowBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(itemIsShowLeftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.textView101.setVisibility(valueInt_0Item02ViewVISIBLEViewINVISIBLE);
            // textView31 takes its color from the 0x23 group and its text from the 0x21 group, so
            // a value change recolors it without resetting the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, itemName2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.txtAdd.setVisibility(itemIsShowAddViewVISIBLE4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
