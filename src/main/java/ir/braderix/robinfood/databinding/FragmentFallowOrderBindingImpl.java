/*
 * Maps a loading flag to the progress bar and an integer status to the visibility of imageView21,
 * textView44 and the recycler view for fragment_fallow_order. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose input changed. Loading uses local slot 0 and dirty bit
 * 0x1, status uses slot 1 and bit 0x2, and bit 0x4 forces both groups to refresh.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentFallowOrderBindingImpl extends FragmentFallowOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
    }

    public FragmentFallowOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, one for each view field of the base class; slot 0 is the root
        // itself, exposed as clMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFallowOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one registration slot each to loading and status.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.clMain.setTag(null);
        this.imageView21.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textView44.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first pass computes every visibility even if no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks used in executeBindings, 0x5 and 0x6.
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
        // Unknown ids return false; a value of the wrong type fails the cast.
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

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        // Moves listener slot 1 to the new ObservableInt so its later set calls arrive through
        // onFieldChange.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        // fieldId 0 is what an ObservableInt reports on a value change; returning true makes the
        // base class schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so changes made during this pass set new
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt status = mStatus;
        int statusZeroViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewINVISIBLE = 0;
        boolean statusGetIntOne = false;
        boolean statusGetIntZero = false;
        boolean loadingGet = false;
        int statusGet = 0;
        int statusOneViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    if (loading != null) {
                        // read loading.get()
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
                loadingViewVISIBLEViewINVISIBLE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is the status bit plus the invalidate bit; e.g. after only setStatus, dirtyFlags is
        // 0x2, so this block runs but the 0x5 loading block does not.
        if ((dirtyFlags & 0x6L) != 0) {


                    // A null status leaves statusGet at 0, so it is shown the same as status 0.
                    if (status != null) {
                        // read status.get()
                        statusGet = status.get();
                    }


                // read (statusGet == 0)
                statusGetIntZero = ((statusGet) == (0));
                // read (statusGet == 1)
                statusGetIntOne = ((statusGet) == (1));
            if((dirtyFlags & 0x6L) != 0) {
                if(statusGetIntZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(statusGetIntOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (statusGet == 0) ? View.VISIBLE : View.GONE
                statusZeroViewVISIBLEViewGONE = ((statusGetIntZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (statusGet == 1) ? View.VISIBLE : View.INVISIBLE
                statusOneViewVISIBLEViewINVISIBLE = ((statusGetIntOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: status 0 shows imageView21 and textView44 and makes the list INVISIBLE; status
        // 1 makes both GONE and shows the list; status 2 gives GONE, GONE and INVISIBLE, so none
        // of the three is visible.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView21.setVisibility(statusZeroViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(statusOneViewVISIBLEViewINVISIBLE);
            this.textView44.setVisibility(statusZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // loading false or null makes the progress bar INVISIBLE, which keeps its space in the
            // layout.
            this.progressBar.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
