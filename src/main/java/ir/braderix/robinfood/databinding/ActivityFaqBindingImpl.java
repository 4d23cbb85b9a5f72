/*
 * Keeps the FAQ layout's progress bar and one image and text pair in step with two observable
 * values, loading and status. The constructor locates the views, then invalidateAll marks every
 * binding dirty and requests a rebind. setLoading and setStatus, or a change reported by an
 * observable already registered, set a bit in the shared mDirtyFlags field and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose bits are set. Bit 0x1 stands for loading, 0x2 for status and 0x4 for a full refresh.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by a layout tag; each number is the slot
        // mapBindings fills in the bindings array, after slots 0 to 3, which hold the root and the
        // tagged views.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one per index the private constructor reads: 0 is the root, 1 to
        // 3 are the tagged views and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds loading and slot 1 holds status,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that marked this view for mapBindings; the root, progress bar and
        // textView54 get the same treatment below.
        this.imageView26.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView54.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both masks that executeBindings
                // tests, 0x5 and 0x6, so the loading and status views are both refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever a setter
            // or an observable sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35 and 71 route to the two setters. Any other id returns false and changes nothing;
        // a matching id with an object of another type fails on the cast.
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
        // Moves the slot-0 listener to the new observable, so its later set() calls come back
        // through onFieldChange.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its loading property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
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
        // localFieldId is the slot that was passed to updateRegistration, so 0 means loading and 1
        // means status; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is what the observable reports when its whole value changes. Returning true
        // makes the base class schedule a rebind.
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
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means that a change arriving while
        // views are being updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt status = mStatus;
        int loadingProgressbarVISIBLEViewGONE0 = 0;
        boolean javaLangStringStatusEq0Boolean1Boolean0 = false;
        boolean loadingGetBoolean0 = false;
        int statusViewVISIBLEViewGONE = 0;
        int statusGet0 = 0;

        // Mask 0x5 is loading (0x1) or a full refresh (0x4). A null loading leaves the value
        // false, so the bar becomes INVISIBLE and keeps its layout space.
        if ((dirtyFlags & 0x5L) != 0) {
                if (loading != null) {
                    // read loading.get()
                    loadingGetBoolean0 = loading.get();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(loadingGetBoolean0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read loading.get() ? View.VISIBLE : View.INVISIBLE
                    loadingProgressbarVISIBLEViewGONE0 = ((loadingGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 is status (0x2) or a full refresh. Example: status 0, or a null status
        // (statusGet0 stays 0), shows imageView26 and textView54; status 3 hides them with GONE,
        // so they take no space.
        if ((dirtyFlags & 0x6L) != 0) {
                if (status != null) {
                    // read status.get()
                    statusGet0 = status.get();
                }
                    // read (status.get()) == (0)
                    javaLangStringStatusEq0Boolean1Boolean0 = (statusGet0) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringStatusEq0Boolean1Boolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if(javaLangStringStatusEq0Boolean1Boolean0) {
                        statusViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        statusViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView26.setVisibility(statusViewVISIBLEViewGONE);
            this.textView54.setVisibility(statusViewVISIBLEViewGONE);
        }
        // The bar is only touched when its own bit or a full refresh is set, so a status change
        // alone leaves it as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(loadingProgressbarVISIBLEViewGONE0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
