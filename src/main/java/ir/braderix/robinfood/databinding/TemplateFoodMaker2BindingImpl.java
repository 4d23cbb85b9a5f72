/*
 * Binds one MakerMaterialItem to a food-maker row: the name and its color, an add control, a
 * remove control, two option buttons, a check mark, two dividers and an inactive label. setItem
 * observes the item at local field 0 and sets bit 0x1. Later property notifications arrive through
 * onFieldChange and onChangeItem, which map each field id to its own bit in mDirtyFlags.
 * executeBindings takes and clears those bits, recomputes only the groups whose mask overlaps
 * them, then writes the results to the views. mDirtyFlags is only read or written inside
 * synchronized(this) blocks.
 */
package ir.braderix.robinfood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MakerMaterialItem;

public class TemplateFoodMaker2BindingImpl extends TemplateFoodMaker2Binding {

    /**
     * No included sub-layouts, so mapBindings receives null for included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by resource id rather than through the binding mapping; each value is the
        // view's slot in the bindings array, which the constructor casts to imageView3 and
        // simpleDrawee. Neither view gets a binding expression in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.simpleDrawee, 11);
    }
    /**
     * One bit per input that can change: 0x1 for the whole item, 0x2 to 0x10 for single item
     * properties (see onChangeItem), and 0x20 for full invalidation. Starting at -1, with all bits
     * set, keeps hasPendingBindings true until the constructor's invalidateAll replaces the value
     * with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final android.view.View leftDivider;

    public TemplateFoodMaker2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array that mapBindings fills; slots 0 to 11 are exactly
        // the ones the private constructor reads, with 10 and 11 placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TemplateFoodMaker2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed object, the item at local
        // field 0. The casts must follow the parameter order of TemplateFoodMaker2Binding's
        // constructor, or views would silently be swapped between fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null once mapping is done, leaving the tag empty.
        this.imageViewCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomDivider = (android.view.View) bindings[8];
        this.bottomDivider.setTag(null);
        this.leftDivider = (android.view.View) bindings[9];
        this.leftDivider.setTag(null);
        this.textView101.setTag(null);
        this.textView103.setTag(null);
        this.textView104.setTag(null);
        this.textView31.setTag(null);
        this.txtAdd.setTag(null);
        this.txtRemove.setTag(null);
        // Links the root view back to this binding so that looking up a binding from its root view
        // finds this instance.
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings, so this single bit
                // recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; other ids return false and leave the binding unchanged,
        // and an object of the wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.MakerMaterialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.MakerMaterialItem Item) {
        // Moves the property listener to the new item at local field 0 before storing it, so later
        // notifications come from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new item, or null, refreshes all views.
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
    private boolean onChangeItem(ir.braderix.robinfood.models.MakerMaterialItem Item, int fieldId) {
        // Field id 0 is treated like a new item and sets bit 0x1. Ids 88, 64, 65 and 67 each set
        // one bit, which executeBindings ties to getValue, isShowAdd, isShowBottom and isShowLeft
        // respectively. getName and getActive have no id of their own here, so they refresh only
        // on bit 0x1 or 0x20. Any other id returns false and causes no rebind.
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
            // Snapshot and clear happen in one locked step, so a change that arrives during this
            // bind sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item falls through to the defaults: txtAdd INVISIBLE, both dividers GONE, a value
        // of 0, and an active value of 0, which shows textView101 and sets the name text to null.
        MakerMaterialItem item = mItem;
        java.lang.String itemName = null;
        int txtAddVisibility = 0;
        int bottomDividerVisibility = 0;
        int leftDividerVisibility = 0;
        int imageViewCheckVisibility = 0;
        int valueVisibility = 0;
        int textView31TextColor = 0;
        int textView103TextColor = 0;
        Drawable textView103Background = null;
        int textView104TextColor = 0;
        Drawable textView104Background = null;
        int textView101Visibility = 0;

        // 0x3f covers all six dirty bits. Each inner block tests its own mask: the item bit 0x1,
        // the invalidation bit 0x20, and the bit for the property that block reads.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                boolean itemShowAdd = false;
                if (item != null) {
                    itemShowAdd = item.isShowAdd();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemShowAdd) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // INVISIBLE keeps txtAdd's space in the layout, whereas the dividers below use
                // GONE and collapse.
                txtAddVisibility = ((itemShowAdd) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x29L) != 0) {
                boolean itemShowBottom = false;
                if (item != null) {
                    itemShowBottom = item.isShowBottom();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemShowBottom) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                bottomDividerVisibility = ((itemShowBottom) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x31L) != 0) {
                boolean itemShowLeft = false;
                if (item != null) {
                    itemShowLeft = item.isShowLeft();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemShowLeft) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                leftDividerVisibility = ((itemShowLeft) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x23L) != 0) {
                int itemValue = 0;
                if (item != null) {
                    itemValue = item.getValue();
                }
                // Three tests on one value drive the button styles. For value 1, textView104 is
                // white on btn_christi_r10 and textView103 is Emperor on btn_emperor_b_r10. For
                // value 2, textView103 is white on btn_emperor_r10 and textView104 is Christi on
                // btn_christi_b_r10. For value 3, both buttons take their second style, Christi or
                // Emperor text on the _b_ drawables.
                boolean valueIsOne = itemValue == 1;
                boolean valuePositive = itemValue > 0;
                boolean valueIsTwo = itemValue == 2;
                if((dirtyFlags & 0x23L) != 0) {
                    if(valueIsOne) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(valuePositive) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(valueIsTwo) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                textView104TextColor = ((valueIsOne) ? (getColorFromResource(textView104, R.color.white)) : (getColorFromResource(textView104, R.color.Christi)));
                textView104Background = ((valueIsOne) ? (AppCompatResources.getDrawable(textView104.getContext(), R.drawable.btn_christi_r10)) : (AppCompatResources.getDrawable(textView104.getContext(), R.drawable.btn_christi_b_r10)));
                // For any value above 0 the check mark and the value views show and the name turns
                // Christi. For 0 or any negative value the check mark is GONE, the value views are
                // INVISIBLE and the name is Tundora.
                imageViewCheckVisibility = ((valuePositive) ? (View.VISIBLE) : (View.GONE));
                // valueVisibility is shared by textView103, textView104 and txtRemove, so all
                // three appear together once the value is above 0.
                valueVisibility = ((valuePositive) ? (View.VISIBLE) : (View.INVISIBLE));
                textView31TextColor = ((valuePositive) ? (getColorFromResource(textView31, R.color.Christi)) : (getColorFromResource(textView31, R.color.Tundora)));
                textView103TextColor = ((valueIsTwo) ? (getColorFromResource(textView103, R.color.white)) : (getColorFromResource(textView103, R.color.Emperor)));
                textView103Background = ((valueIsTwo) ? (AppCompatResources.getDrawable(textView103.getContext(), R.drawable.btn_emperor_r10)) : (AppCompatResources.getDrawable(textView103.getContext(), R.drawable.btn_emperor_b_r10)));
            }

            if ((dirtyFlags & 0x21L) != 0) {
                int itemActive = 0;
                if (item != null) {
                    itemName = item.getName();
                    itemActive = item.getActive();
                }
                // Only an active value of 0 shows textView101; any other number, negatives
                // included, hides it with INVISIBLE.
                boolean notActive = itemActive == 0;
                if((dirtyFlags & 0x21L) != 0) {
                    if(notActive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                textView101Visibility = ((notActive) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Each setter block uses the same mask as its computing block. Writing outside that mask
        // would push the zero or null defaults into views whose inputs were not recomputed.
        if ((dirtyFlags & 0x23L) != 0) {
            this.imageViewCheck.setVisibility(imageViewCheckVisibility);
            ViewBindingAdapter.setBackground(this.textView103, textView103Background);
            this.textView103.setTextColor(textView103TextColor);
            this.textView103.setVisibility(valueVisibility);
            ViewBindingAdapter.setBackground(this.textView104, textView104Background);
            this.textView104.setTextColor(textView104TextColor);
            this.textView104.setVisibility(valueVisibility);
            this.textView31.setTextColor(textView31TextColor);
            this.txtRemove.setVisibility(valueVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.leftDivider.setVisibility(leftDividerVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.textView101.setVisibility(textView101Visibility);
            // The name text is set under mask 0x21 while its color is set under 0x23, so a value
            // change recolors the name without resetting its text.
            TextViewBindingAdapter.setText(this.textView31, itemName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.txtAdd.setVisibility(txtAddVisibility);
        }
    }

}
