/*
 * Turns the loading and status observables into view visibilities. The setters and observer
 * callbacks set bits in a shared dirty mask under the object's lock and request a rebind.
 * executeBindings snapshots the mask, clears it, and updates only the views whose inputs changed.
 * Loading controls the progress bar, and the status decides whether an inner container is shown or
 * removed from the layout.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentProfileFoodBindingImpl extends FragmentProfileFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without expressions are listed by id, filling slots 3–10 of the eleven-slot
        // array. Slots 0–2 (root, progress bar, inner container) carry expressions and are found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.imageView20, 8);
        sViewsWithIds.put(R.id.textView38, 9);
        sViewsWithIds.put(R.id.textView40, 10);
    }

    /**
     * Root container. It is bound here only to clear its tag and is not updated afterwards.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container whose visibility follows whether the status equals 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flags: 0x1 loading, 0x2 status, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public FragmentProfileFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentProfileFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1, the slots setLoading and setStatus register in.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // These two containers are taken from the array directly because the base class has no
        // field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root, so later bind calls on that view return this instance.
        setRootTag(root);
        // Forces the first pass to set both visibilities even when no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 lies inside both masks, 0x5 and
            // 0x6, that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This starts out true, because the field is initialized with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 and 71 are the only ids accepted. Any other id returns false, so the caller knows it
        // is not a variable of this layout.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Rewires observer slot 0 from the old observable to the new one, so its later changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        // Slot 1 and bit 0x2 play the same roles for the status variable.
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 71 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the parent to schedule executeBindings, and unknown slots are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the observable's value, so the whole variable is
            // marked dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change arriving during the view
            // updates sets a new bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt status = mStatus;
        int progressBarVisibility = 0;
        int statusInt0 = 0;
        boolean loading1 = false;
        boolean statusIsZero = false;
        int statusViewVisibility = 0;

        // 0x5 is the loading bit plus the rebind-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null loading leaves loading1 false, so the progress bar becomes INVISIBLE.
            if (loading != null) {
                // read loading.get()
                loading1 = loading.get();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (loading1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read loading ? View.VISIBLE : View.INVISIBLE
            progressBarVisibility = ((loading1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is the status bit plus the rebind-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // Without a status the value stays 0, which counts as the zero case and shows the
                // container.
                if (status != null) {
                    // read status.get()
                    statusInt0 = status.get();
                }

                // read status == 0
                statusIsZero = ((statusInt0) == (0));
            if ((dirtyFlags & 0x6L) != 0) {
                if (statusIsZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read status == 0 ? View.VISIBLE : View.GONE
            statusViewVisibility = ((statusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, status 0 gives VISIBLE, while status 3 gives GONE, so the container also
        // gives up its layout space.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(statusViewVisibility);
        }
        // The progress bar uses INVISIBLE rather than GONE, so it keeps its space while hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

}
