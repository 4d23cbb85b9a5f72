/*
 * Fills a CardView row with the title, text and date of a MyNotice. setItem registers the notice
 * in local field 0, stores it, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. A
 * change notice from the registered object also marks 0x1. executeBindings takes and clears the
 * flags under the instance lock. When either bit is set, it writes the title, text and date into
 * the three text views, using null for each when no notice is set.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * MyNotice is observed as a whole: none of its getters is @Bindable, so only a full notifyChange
 * or a new setItem refreshes the row.
 */
public class TemplateNotificationBindingImpl extends TemplateNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TemplateNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged slots: the card at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
                // 0x2 replaces the all-bits start value, so the constructor's request binds once.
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
        // Other ids return false; only the item variable belongs to this layout.
        if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.MyNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.robinfood.models.MyNotice Item) {
        // Moves the listener from the old notice to the new one, so the row stops reacting to the
        // notice it showed before.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item changed; the views update on the
        // pending rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeItem((ir.braderix.robinfood.models.MyNotice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ir.braderix.robinfood.models.MyNotice Item, int fieldId) {
        // Field id 0 means the whole object changed; a true return asks the framework to rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemText = null;
        java.lang.String itemDate = null;
        ir.braderix.robinfood.models.MyNotice Item = mItem;

        // The mask is 0x3. For example, a notifyChange from the notice sets 0x1, and 0x1 & 0x3 is
        // 1, so all three getters are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.text
                    itemText = Item.getText();
                    // read item.date
                    itemDate = Item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets the title, view 2 the text and view 3 the date; with no notice set, all
            // three get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText);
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
