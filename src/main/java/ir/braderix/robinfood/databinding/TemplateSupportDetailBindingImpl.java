/*
 * Renders one TicketAnswer: its text and date go into two text views, and its isAdmin value picks
 * the background, the text colour and which of two image views is shown. Only two dirty bits
 * exist, one for the item and one for full invalidation, so any accepted change rewrites every
 * view together. executeBindings snapshots and clears mDirtyFlags under the lock, reads the item
 * once and then applies all values.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateSupportDetailBindingImpl extends TemplateSupportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TemplateSupportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root ConstraintLayout, 1 the LinearLayout exposed as frameLayout, 2 and
        // 3 the text and date views, 4 and 5 the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateSupportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.imageView35.setTag(null);
        this.imageView36.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x2 is the full-invalidation bit; together with 0x1 it forms 0x3, the only mask
                // executeBindings tests.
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
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.TicketAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.TicketAnswer Item) {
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
                return onChangeItem((ir.braderix.robinfood.models.TicketAnswer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.TicketAnswer Item, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind; notifications for single
        // properties return false and leave the views as they are.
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
        // Snapshot and clear under the lock, so a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        boolean itemIsAdmin = false;
        java.lang.String itemText = null;
        android.graphics.drawable.Drawable frameLayoutAndroidDrawableBgAdminAnswerFrameLayoutAndroidDrawableBgUserAnswer = null;
        int imageView35AndroidVisibilityVISIBLEImageView35AndroidVisibilityGONE = 0;
        int colorMineShaftScorpionScorpion = 0;
        ir.braderix.robinfood.models.TicketAnswer item = mItem;
        int imageView36AndroidVisibilityGONEImageView36AndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, isAdmin stays false and the text and date stay null, so the
                // row is drawn as a non-admin answer with empty text.
                if (item != null) {
                    // read item.isAdmin
                    itemIsAdmin = item.getIsAdmin();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.text
                    itemText = item.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAdmin) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemIsAdmin ? @color/MineShaft : @color/Scorpion
                colorMineShaftScorpionScorpion = ((!itemIsAdmin) ? (androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(mboundView2, R.color.Scorpion))) : (androidx.databinding.ViewDataBinding.safeUnbox(getColorFromResource(mboundView2, R.color.MineShaft))));
                // read itemIsAdmin ? View.VISIBLE : View.GONE
                imageView35AndroidVisibilityVISIBLEImageView35AndroidVisibilityGONE = ((itemIsAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsAdmin ? @drawable/bg_admin_answer : @drawable/bg_user_answer
                frameLayoutAndroidDrawableBgAdminAnswerFrameLayoutAndroidDrawableBgUserAnswer = ((itemIsAdmin) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.bg_admin_answer)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.bg_user_answer)));
                // read itemIsAdmin ? View.GONE : View.VISIBLE
                imageView36AndroidVisibilityGONEImageView36AndroidVisibilityVISIBLE = ((itemIsAdmin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two image views always take opposite visibility, so exactly one is shown:
        // imageView35 when isAdmin is true, imageView36 otherwise. The colour condition is written
        // negated but picks MineShaft for admin answers and Scorpion for the rest.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem with an answer whose isAdmin is true sets 0x1; 0x1 & 0x3 is 1, so
            // frameLayout gets bg_admin_answer, imageView35 becomes VISIBLE, imageView36 GONE, and
            // the text turns MineShaft.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, frameLayoutAndroidDrawableBgAdminAnswerFrameLayoutAndroidDrawableBgUserAnswer);
            this.imageView35.setVisibility(imageView35AndroidVisibilityVISIBLEImageView35AndroidVisibilityGONE);
            this.imageView36.setVisibility(imageView36AndroidVisibilityGONEImageView36AndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
            this.mboundView2.setTextColor(colorMineShaftScorpionScorpion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
