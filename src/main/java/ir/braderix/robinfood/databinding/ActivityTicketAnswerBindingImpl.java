/*
 * Binds the ticket-answer screen's views to two variables: an ObservableBoolean loading flag and a
 * Ticket item. Setters and observable callbacks set bits in mDirtyFlags and request a rebind: 0x1
 * for loading, 0x2 for item and 0x4 for everything. executeBindings later takes and clears those
 * bits under the lock, then updates only the views whose bits are set. The progress bar follows
 * the loading flag, and the text view shows R.string.supportNumber formatted with the ticket id.
 * The constructor calls invalidateAll so that the first pass fills both views.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityTicketAnswerBindingImpl extends ActivityTicketAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by binding tag go into these fixed slots of the bindings
        // array. Slots 0 to 2 hold the root, the progress bar and the text view, which the
        // constructor reads as tagged views.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.editText4, 7);
        sViewsWithIds.put(R.id.imageView36, 8);
    }

    public ActivityTicketAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which covers slot 8, the highest
        // index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTicketAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables tracked through updateRegistration: local field 0 for
        // loading and 1 for item, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views have their binding tags cleared once they are mapped; the root instead
        // gets this binding set as its tag.
        this.progressBar.setTag(null);
        this.rlMain.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // No variable has been set yet, so this first pass hides the progress bar and formats the
        // string with id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits. 0x4 alone is enough,
                // because both masks in executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's initial 0x4, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 35 and 32 return false, so the caller knows the variable does not belong
        // to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 35: loading, 32: item
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setItem((ir.braderix.robinfood.models.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // The new flag is registered under slot 0 before it is stored, so later set() calls on it
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ir.braderix.robinfood.models.Ticket Item) {
        // The ticket is registered as observable slot 1; its notifications are routed to
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler, using the slot number given
        // to updateRegistration. Any unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((ir.braderix.robinfood.models.Ticket) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Any other fieldId returns false,
     * because the flag is only ever read as a whole value.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the whole-object notification sets bit 0x2. Notifications for single Ticket properties
     * return false and leave the text as it is.
     */
    private boolean onChangeItem(ir.braderix.robinfood.models.Ticket Item, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        ir.braderix.robinfood.models.Ticket item = mItem;
        int loadingVisibilityProgressBarAndroidVisibleInvisible = 0;
        java.lang.String textViewAndroidStringSupportNumberItemId = null;
        int itemId = 0;

        // 0x5 is the loading bit plus the invalidate-all bit. A null flag reads as false, which
        // gives INVISIBLE; true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read loading.get()
                    boolean loadingGet = false;
                    if (loading != null) {
                        loadingGet = loading.get();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(loadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read loading.get() ? View.VISIBLE : View.INVISIBLE
                    loadingVisibilityProgressBarAndroidVisibleInvisible = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is the item bit plus invalidate-all. With item id 42, the supportNumber resource is
        // formatted with 42. A null item falls back to 0 and is still formatted.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.getId()
                    itemId = item.getId();
                }


                // read @string/supportNumber formatted with item.id
                textViewAndroidStringSupportNumberItemId = java.lang.String.format(textView.getResources().getString(R.string.supportNumber), itemId);
        }
        // Views are written only after every value is computed, and each view only when its own
        // mask has a dirty bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(loadingVisibilityProgressBarAndroidVisibleInvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringSupportNumberItemId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
