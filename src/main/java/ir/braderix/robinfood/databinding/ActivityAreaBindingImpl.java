/*
 * Drives the activity_area views from the loading flag: setting or changing the flag marks a dirty
 * bit and requests a rebind, and executeBindings later shows the progress bar when the flag is
 * true and makes it INVISIBLE otherwise. The constructor maps the inflated hierarchy into an
 * eight-slot array, hands the typed views to the parent and calls invalidateAll so the first pass
 * applies every binding. Dirty bits live in mDirtyFlags and are guarded by synchronized(this): 0x1
 * is loading, 0x2 is status and 0x4 is a full rebind. Observed objects reach onFieldChange by
 * their local slot, 0 for loading and 1 for status.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityAreaBindingImpl extends ActivityAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and progressBar,
        // are not listed here: mapBindings places them using the layout's tags, which the
        // constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.flMapContainer, 5);
        sViewsWithIds.put(R.id.btnMyLocation, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, so slots run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: loading sits at 0 and status at 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags now that these views are held in fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply everything, so the progress bar gets a
        // visibility even before any loading flag is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit already covers every
                // expression that the other bits would select.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, since mDirtyFlags starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 selects loading and 71 selects status. Any other id returns false so the caller can
        // tell the variable is not declared here, and an object of the wrong type throws
        // ClassCastException at the cast.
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
        // Moves the observer on slot 0 from the old ObservableBoolean to the new one, so later
        // set() calls reach onChangeLoading; with null the slot stops observing.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that loading changed; requestRebind schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        this.mStatus = Status;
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
        // Only fieldId 0, a change of the observable's value, marks loading dirty; any other id
        // returns false and leaves nothing to rebind.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int ivisible = 0;

        // 0x5 is loading (0x1) together with full rebind (0x4), so the bar is recomputed when
        // either bit is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ObservableBoolean leaves the flag false, so the bar becomes INVISIBLE.
                if (loading != null) {
                    // read loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoading = loading.get();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // Example: loading.set(true) makes onChangeLoading set 0x1, and the next
                        // pass reads true and gives View.VISIBLE; set(false) gives INVISIBLE,
                        // which still keeps the bar's space in the layout.
                        ivisible = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(ivisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): status
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
