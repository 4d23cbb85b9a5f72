/*
 * Drives an expandable FAQ card from a Faq item: question and answer text, an arrow drawable, and
 * whether the answer is shown. setItem registers the item for property callbacks in local slot 0,
 * so changes the Faq reports reach onFieldChange and onChangeItem, which turn them into dirty
 * bits. executeBindings consumes those bits in one pass. Bits 0x1 (new item or whole-object
 * change) and 0x4 (invalidateAll) refresh everything, while bit 0x2 refreshes only the arrow and
 * the answer visibility. A selected item shows the answer and the down chevron; an unselected one
 * hides the answer with GONE and shows the left chevron.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateFaqBindingImpl extends TemplateFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clItem, 4);
        // clItem and frameLayout are found by id into slots 4 and 5; slots 0 to 3 (card root,
        // question text, arrow, answer text) are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplateFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the Faq item; the order of views
        // passed here must match the parameter order of TemplateFaqBinding's constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView39.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView71.setTag(null);
        this.textView78.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so the texts, arrow and visibility are set even before any
        // item is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7, so it refreshes the texts as well as
                // the arrow and visibility.
                mDirtyFlags = 0x4L;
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
            // Only variable id 32 is routed to setItem; any other id returns false.
            if (32 == variableId) {
                setItem((ir.braderix.robinfood.models.Faq) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.Faq Item) {
        // Registering first moves the listener from any previous Faq to this one (or drops it for
        // null), so an old item can no longer mark this card dirty.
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
                // Slot 0 is the only registered observable, so callbacks from any other slot are
                // ignored.
                return onChangeItem((ir.braderix.robinfood.models.Faq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.Faq item, int fieldId) {
        // fieldId 0 reports that the whole object changed and is handled like a new item with bit
        // 0x1; fieldId 60 sets bit 0x2, which only mask 0x7 reads.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, telling the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.braderix.robinfood.models.Faq item = mItem;
        java.lang.String itemQuestion = null;
        java.lang.String itemAnswer = null;
        boolean itemIsSelected = false;
        android.graphics.drawable.Drawable javaLangObjectItemIsSelectedDrawableImageView39AndroidDrawableIcChevDownBlackImageView39AndroidDrawableIcChevLeftBlack3 = null;
        int javaLangObjectItemIsSelectedViewVISIBLEViewGONE = 0;

        // Example: after onChangeItem(item, 60) dirtyFlags is 0x2, so 0x2 & 0x7 is nonzero but 0x2
        // & 0x5 is zero, and only isSelected is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.question
                    itemQuestion = item.getQuestion();
                    // read item.answer
                    itemAnswer = item.getAnswer();
                }
            }
                // isSelected is read for every dirty bit; a null item counts as not selected,
                // which gives the left chevron and a GONE answer.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.isSelected ? @drawable/ic_chev_down_black : @drawable/ic_chev_left_black3
                javaLangObjectItemIsSelectedDrawableImageView39AndroidDrawableIcChevDownBlackImageView39AndroidDrawableIcChevLeftBlack3 = ((itemIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView39.getContext(), R.drawable.ic_chev_down_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView39.getContext(), R.drawable.ic_chev_left_black3)));
                // read item.isSelected ? View.VISIBLE : View.GONE
                javaLangObjectItemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses imageView39's own context so AppCompatResources resolves the vector drawable
            // with that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView39, javaLangObjectItemIsSelectedDrawableImageView39AndroidDrawableIcChevDownBlackImageView39AndroidDrawableIcChevLeftBlack3);
            this.textView78.setVisibility(javaLangObjectItemIsSelectedViewVISIBLEViewGONE);
        }
        // Texts are written only for bits 0x1 or 0x4, so toggling selection does not reset the
        // question or the answer.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView71, itemQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, itemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
