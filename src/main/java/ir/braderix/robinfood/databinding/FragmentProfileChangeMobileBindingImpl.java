/*
 * Ties one observable loading flag to two views: while loading, the progress bar is shown and
 * textView3 is made INVISIBLE, and otherwise the reverse. setLoading registers the observable as
 * local field 0, sets dirty bit 0x1 and requests a rebind, and later value changes reach
 * onChangeLoading through onFieldChange and set the same bit. executeBindings takes and clears the
 * pending bits under the lock, then updates both views when bit 0x1 or the invalidateAll bit 0x2
 * is present.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class FragmentProfileChangeMobileBindingImpl extends FragmentProfileChangeMobileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 for views located by resource id follow slots 0 to 2, which are used by the
        // root, textView3 and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.clMain, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.editText, 8);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileChangeMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileChangeMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable can be registered, local field id 0 for loading; slot 0 is the root and
        // is stored as rlMain, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // These views were located through their tags, and each tag is cleared once the view is
        // stored.
        this.progressBar.setTag(null);
        this.rlMain.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // First bind while loading is null: the flag counts as false, so textView3 is VISIBLE and
        // the progress bar INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, forcing both views to refresh.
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
        // 35 is the id setLoading reports; any other id stores nothing and returns false.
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
        // Registering under local field id 0 replaces any earlier observable, so later value
        // changes reach onChangeLoading.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists here; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 marks the loading bit; other ids leave the flags untouched.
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        int progressBarAndroidVisibilityInvisibleProgressBarAndroidVisibilityVisible = 0;
        boolean loadingJavaLangObjectNull = false;
        int textView3AndroidVisibilityInvisibleTextView3AndroidVisibilityVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable leaves the flag false, giving the not-loading visibilities.
                if (loading != null) {
                    // read loading.get()
                    loadingJavaLangObjectNull = loading.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read loading.get() ? View.INVISIBLE : View.VISIBLE
                textView3AndroidVisibilityInvisibleTextView3AndroidVisibilityVisible = ((loadingJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                progressBarAndroidVisibilityInvisibleProgressBarAndroidVisibilityVisible = ((loadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Both views swap between VISIBLE and INVISIBLE rather than GONE, so each keeps its space
        // in the layout while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(progressBarAndroidVisibilityInvisibleProgressBarAndroidVisibilityVisible);
            this.textView3.setVisibility(textView3AndroidVisibilityInvisibleTextView3AndroidVisibilityVisible);
        }
    }
}
