/*
 * Fills an archived-ticket card from a Ticket: the title and date go to two text views and the
 * status text to a third. Bits in mDirtyFlags are set by setItem and by the item's property
 * notifications. executeBindings consumes them and rewrites only the views whose bits are set. The
 * status text has its own bit, so a status change alone refreshes just that view.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class TemplateSupportArchiveBindingImpl extends TemplateSupportArchiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imageView13 and line have no bound values, so mapBindings finds them by id and places
        // them at slots 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplateSupportArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root CardView, 1 to 3 the tagged text views, and 4 and 5 the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateSupportArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        this.textView28.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so a full invalidation rewrites all three
                // text views.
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
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.Ticket Item) {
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
                return onChangeItem((ir.braderix.robinfood.models.Ticket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.Ticket Item, int fieldId) {
        // Field id 0 reports that the whole ticket changed and sets the same bit as a new item;
        // field id 72 sets only the status-text bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass carry over to the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusText = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDate = null;
        ir.braderix.robinfood.models.Ticket item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

                // The status text is read for any set bit, because every flag is inside 0x7.
                if (item != null) {
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                }
            // The title and date are read only for a new item or a full invalidation, bits 0x1 or
            // 0x4.
            if((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.date
                            itemDate = item.getDate();
                        }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, itemDate);
        }
        // Example: a notification for field 72 sets only 0x2. 0x2 & 0x5 is 0, so the title and
        // date stay, while 0x2 & 0x7 is 2, so only textView30 is rewritten. A null item writes
        // null to all three views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.statusText
        flag 2 (0x4L): null
    flag mapping end*/
}
