/*
 * Maps the login verify layout into numbered slots and ties two views' visibility to one
 * observable flag. The root ConstraintLayout is kept privately in mboundView0, while the other
 * views fill the base class's public fields. setLoading and value changes on the watched flag both
 * raise bit 0x1, and invalidateAll raises bit 0x2. executeBindings reads and clears these bits,
 * reads the flag once (null counts as false) and updates progressBar and btnConfirm together.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

/**
 * While loading, shows the progress bar and hides the confirm button; otherwise the reverse.
 */
public class FragmentLoginVerifyBindingImpl extends FragmentLoginVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four views listed here take slots 3 to 6. Slots 0 to 2 (the root, btnConfirm,
        // progressBar) have no entry, and those are exactly the views whose tags the constructor
        // resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewMobile, 3);
        sViewsWithIds.put(R.id.pinView, 4);
        sViewsWithIds.put(R.id.textViewTimer, 5);
        sViewsWithIds.put(R.id.textViewResend, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, confirm button, progress bar and the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the observable slots is reserved for the flag. The view arguments follow the
        // base constructor's order: pinView comes second but is slot 4, and textViewTimer comes
        // last but is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.chaos.view.PinView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags on the three views filled from the slots without an id entry.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Ensures one initial pass, so the confirm button starts visible and the progress bar
        // invisible even without a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; any bit inside 0x3 is enough for executeBindings to
                // recompute.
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
        // Id 35 is the one setLoading raises through notifyPropertyChanged, making setVariable(35,
        // flag) equal to setLoading(flag). Other ids give false; a value of another type throws on
        // the cast.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Switches the slot-0 listener from the previous flag to this one before storing it; a
        // null argument only unregisters.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Announces the new loading property, then requests the pass that applies it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // ObservableBoolean signals a value change with field id 0. Other ids return false and
        // leave the flags untouched.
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
            // Taking and zeroing the bits under the lock keeps any change that arrives during the
            // pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        int progressBarAndroidVisibilityVisibleProgressBarAndroidVisibilityInvisible = 0;
        boolean loadingGet = false;
        int btnConfirmAndroidVisibilityInvisibleBtnConfirmAndroidVisibilityVisible = 0;

        // Entered after a flag change (0x1) or invalidateAll (0x2); with neither bit set, both
        // views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // loadingGet stays false when no flag is set, which yields a visible button and a
                // hidden progress bar.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            // Marks in the local copy which branch of each conditional expression applied.
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read loading.get() ? View.INVISIBLE : View.VISIBLE
                btnConfirmAndroidVisibilityInvisibleBtnConfirmAndroidVisibilityVisible = ((loadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                progressBarAndroidVisibilityVisibleProgressBarAndroidVisibilityInvisible = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Writing both visibilities in one step keeps the button and the bar from showing
        // together: with loadingGet true, btnConfirm is INVISIBLE, so it cannot be tapped while
        // loading, yet it keeps its place in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(progressBarAndroidVisibilityVisibleProgressBarAndroidVisibilityInvisible);
            this.btnConfirm.setVisibility(btnConfirmAndroidVisibilityInvisibleBtnConfirmAndroidVisibilityVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading.get() ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): loading.get() ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): loading.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): loading.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
