/*
 * Keeps a product screen's progress bar and two pairs of image and text views in step with an
 * observable loading flag and an observable integer status. setLoading and setStatus register
 * their observable under a local field id, set a dirty bit and request a rebind, and onFieldChange
 * maps later value changes from those observables to the same bits. executeBindings takes and
 * clears the pending bits under the instance lock, then updates only the views whose inputs
 * changed. Bit 0x1 (loading) drives the progress bar, bit 0x2 (status) drives the four status
 * views, and bit 0x4 from invalidateAll drives both.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class FragmentProductBindingImpl extends FragmentProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are located by resource id; the numbers are their slots
        // in the array from mapBindings, following slots 0 to 5 taken by the root and the five
        // views bound to expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.textView40, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them, so the binding reports
     * pending work from the moment it exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover every index the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch: local field id 0 for loading and
        // 1 for status.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located through their tags, and each tag is cleared once the view is
        // stored.
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        setRootTag(root);
        // Schedules the first full bind while both variables are still null: loading counts as
        // false and status as 0, which matches neither 2 nor 3, so the progress bar and all four
        // status views start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both masks 0x5 and 0x6 in
                // executeBindings, so every view is refreshed and any single-variable bits already
                // pending are covered.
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
        // 35 and 71 are the ids setLoading and setStatus pass to notifyPropertyChanged; any other
        // id returns false so the caller knows nothing was stored, and a value of the wrong type
        // for a matched id fails the cast.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Registering under local field id 0 replaces any earlier loading observable, so later
        // changes to the new one arrive in onFieldChange case 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, 0 for loading and 1 for status;
     * returning true asks the base class to schedule a rebind, and an id with no case returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 sets the loading bit; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on the same observables even if a
        // setter replaces them meanwhile.
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt status = mStatus;
        boolean loadingJavaLangObjectNull = false;
        int statusMerchant = 0;
        boolean statusEqualsMerchant = false;
        int statusBranch = 0;
        boolean statusEqualsBranch = false;
        int loadingJavaLangObjectNullProgressBar2AndroidVisibilityVisibleProgressBar2AndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null loading observable leaves the flag false, which removes the progress bar
                // with GONE.
                if (loading != null) {
                    // read loading.get()
                    loadingJavaLangObjectNull = loading.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read loading.get() ? View.VISIBLE : View.GONE
                loadingJavaLangObjectNullProgressBar2AndroidVisibilityVisibleProgressBar2AndroidVisibilityGone = ((loadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // statusMerchant first holds the raw status and is later overwritten with the
                // visibility for status 2. A null status leaves it at 0, which is neither 2 nor 3,
                // so all four status views are hidden.
                if (status != null) {
                    // read status.get()
                    statusMerchant = status.get();
                }
                // read status.get() == 2
                statusEqualsMerchant = (statusMerchant) == (2);
                // read status.get() == 3
                statusEqualsBranch = (statusMerchant) == (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(statusEqualsMerchant) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(statusEqualsBranch) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read status.get() == 2 ? View.VISIBLE : View.GONE
                statusMerchant = ((statusEqualsMerchant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read status.get() == 3 ? View.VISIBLE : View.GONE
                statusBranch = ((statusEqualsBranch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Status 2 shows imageView20 and textView38 and hides the other pair, and status 3 does
        // the reverse. For example, status 3 gives VISIBLE to imageView21 and textView39 and GONE
        // to imageView20 and textView38, while any other value hides all four.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView20.setVisibility(statusMerchant);
            this.imageView21.setVisibility(statusBranch);
            this.textView38.setVisibility(statusMerchant);
            this.textView39.setVisibility(statusBranch);
        }
        // Runs when loading changed or everything was invalidated (bit 0x1 or 0x4): true shows the
        // progress bar, and false or a null observable removes it with GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar2.setVisibility(loadingJavaLangObjectNullProgressBar2AndroidVisibilityVisibleProgressBar2AndroidVisibilityGone);
        }
    }
}
