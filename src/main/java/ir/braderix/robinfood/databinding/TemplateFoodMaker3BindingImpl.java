/*
 * Binds one MakerMaterialItem to the template_food_maker3 row: the name and its color, a value
 * text, a check mark, two icons and a remove control tied to whether the value is positive, an add
 * control, two dividers and an inactive label. setItem observes the item at local field 0.
 * onChangeItem turns each notified field id into a bit in mDirtyFlags, and executeBindings
 * snapshots and clears those bits, recomputes only the affected groups and writes them to the
 * views. All reads and writes of mDirtyFlags happen under synchronized(this).
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MakerMaterialItem;

public class TemplateFoodMaker3BindingImpl extends TemplateFoodMaker3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 and 12 of the bindings array are found by resource id; imageView3 and
        // simpleDrawee get no binding expression here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.simpleDrawee, 12);
    }
    /**
     * Bit layout: 0x1 for the item, 0x2 to 0x20 for single properties, and 0x40 for full
     * invalidation. The initial -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets the value to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View leftDivider;
    @NonNull
    private final android.view.View bottomDivider;

    public TemplateFoodMaker3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indices 0 to 10 are read directly by the constructor, and 11 and 12 are
        // located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TemplateFoodMaker3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of TemplateFoodMaker3Binding's constructor.
        // imageView and imageView1 come from slots 6 and 7, while imageViewCheck comes from slot
        // 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.imageViewCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftDivider = (android.view.View) bindings[10];
        this.leftDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[9];
        this.bottomDivider.setTag(null);
        this.textView100.setTag(null);
        this.textView101.setTag(null);
        this.textView31.setTag(null);
        this.txtAdd.setTag(null);
        this.txtRemove.setTag(null);
        setRootTag(root);
        // Queues the first full bind through bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask in executeBindings, so every view is
                // recomputed.
                mDirtyFlags = 0x40L;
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
        // Only variable id 32 is accepted; an object of the wrong type fails the cast with
        // ClassCastException.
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
        // Moves the property listener to the new item at local field 0 before storing it.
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
    private boolean onChangeItem(ir.braderix.robinfood.models.MakerMaterialItem Item, int fieldId) {
        // Id 0 acts like a new item and sets bit 0x1. Id 88 sets 0x2 (getValue), 64 sets 0x4
        // (isShowAdd), 89 sets 0x8 (getValueText), 65 sets 0x10 (isShowBottom) and 67 sets 0x20
        // (isShowLeft). getName and getActive refresh only through 0x1 or 0x40. Any other id
        // returns false and causes no rebind.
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
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means bits set during this bind survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        // With a null item: txtAdd is INVISIBLE, both dividers are GONE, the value text is null,
        // the value is 0 (value views INVISIBLE, check GONE, name in Tundora), and textView101 is
        // shown.
        MakerMaterialItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemValueText = null;
        int txtAddVisibility = 0;
        int bottomDividerVisibility = 0;
        int leftDividerVisibility = 0;
        int imageViewCheckVisibility = 0;
        int valueVisibility = 0;
        int textView31TextColor = 0;
        int textView101Visibility = 0;

        // 0x7f covers all seven dirty bits; each inner mask combines 0x1, 0x40 and one property
        // bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                boolean itemShowAdd = false;
                if (item != null) {
                    itemShowAdd = item.isShowAdd();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemShowAdd) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                txtAddVisibility = ((itemShowAdd) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x51L) != 0) {
                boolean itemShowBottom = false;
                if (item != null) {
                    itemShowBottom = item.isShowBottom();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemShowBottom) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                bottomDividerVisibility = ((itemShowBottom) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x61L) != 0) {
                boolean itemShowLeft = false;
                if (item != null) {
                    itemShowLeft = item.isShowLeft();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemShowLeft) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                leftDividerVisibility = ((itemShowLeft) ? (View.VISIBLE) : (View.GONE));
            }

            // The value text has its own mask, 0x49, so a change to it refreshes only
            // textView100's text, not the visibility driven by the numeric value.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    itemValueText = item.getValueText();
                }
            }

            if ((dirtyFlags & 0x43L) != 0) {
                int itemValue = 0;
                if (item != null) {
                    itemValue = item.getValue();
                }
                // With value 3, imageView, imageView1, textView100, txtRemove and the check mark
                // are VISIBLE and the name is Christi. With 0 or a negative value the first four
                // are INVISIBLE but keep their space, the check mark is GONE, and the name is
                // Tundora.
                boolean valuePositive = itemValue > 0;
                if((dirtyFlags & 0x43L) != 0) {
                    if(valuePositive) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                imageViewCheckVisibility = ((valuePositive) ? (View.VISIBLE) : (View.GONE));
                valueVisibility = ((valuePositive) ? (View.VISIBLE) : (View.INVISIBLE));
                textView31TextColor = getColorFromResource(textView31, valuePositive ? R.color.Christi : R.color.Tundora);
            }

            if ((dirtyFlags & 0x41L) != 0) {
                int itemActive = 0;
                if (item != null) {
                    itemName = item.getName();
                    itemActive = item.getActive();
                }
                // Only an active value of 0 shows textView101; any other number hides it with
                // INVISIBLE.
                boolean notActive = itemActive == 0;
                if((dirtyFlags & 0x41L) != 0) {
                    if(notActive) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                textView101Visibility = ((notActive) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Views are written only under the mask that recomputed their values; outside it the
        // locals still hold zero or null defaults.
        if ((dirtyFlags & 0x43L) != 0) {
            this.imageView.setVisibility(valueVisibility);
            this.imageView1.setVisibility(valueVisibility);
            this.imageViewCheck.setVisibility(imageViewCheckVisibility);
            this.textView100.setVisibility(valueVisibility);
            this.textView31.setTextColor(textView31TextColor);
            this.txtRemove.setVisibility(valueVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.leftDivider.setVisibility(leftDividerVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.textView100, itemValueText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.textView101.setVisibility(textView101Visibility);
            // The name text follows mask 0x41 and its color follows mask 0x43, so a value change
            // recolors the name without rewriting it.
            TextViewBindingAdapter.setText(this.textView31, itemName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.txtAdd.setVisibility(txtAddVisibility);
        }
    }

}
