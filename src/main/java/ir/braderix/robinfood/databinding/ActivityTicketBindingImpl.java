/*
 * Implements the ticket screen binding with a single variable, the loading flag, which drives two
 * views in opposite directions. While loading, the progress bar shows and the back image hides;
 * otherwise the reverse holds. setLoading and the observable callback set bit 0x1 in mDirtyFlags,
 * and invalidateAll sets 0x2. executeBindings clears the flags and applies both visibilities when
 * either bit was set. The constructor maps the inflated views into the base class fields and
 * forces one full pass, so the views match the flag from the start.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 3 to 13. Slots 0 to 2 hold the root, the progress bar and the
        // back image, which are found by binding tag because expressions set their visibility.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.clMain, 5);
        sViewsWithIds.put(R.id.textInput, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.textInput2, 8);
        sViewsWithIds.put(R.id.editText2, 9);
        sViewsWithIds.put(R.id.textInput3, 10);
        sViewsWithIds.put(R.id.editText3, 11);
        sViewsWithIds.put(R.id.constraint, 12);
        sViewsWithIds.put(R.id.textView27, 13);
    }

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, enough for slot 13, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot: only loading is registered, so onFieldChange handles just
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The tagged views have their binding tags cleared once they are mapped; the root gets
        // this binding as its tag instead.
        this.imgBack.setTag(null);
        this.progressBar.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // No flag is set yet, so this pass treats it as false: the back image shows and the
        // progress bar is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Both checks in executeBindings use mask 0x3, so
                // this bit alone triggers every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's initial 0x2, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 35 is known here. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 35: loading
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
        // The new flag is registered under slot 0 before it is stored, so later set() calls on it
        // come back through onFieldChange.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners of the change before the rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 reports no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; any other fieldId is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a setter called during this pass queue a
        // fresh pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        int loadingVisibilityImgBackAndroidVisibleInvisible = 0;
        int loadingVisibilityProgressBarAndroidVisibleInvisible = 0;

        // Both visibilities come from one read of the flag. True makes the image INVISIBLE and the
        // progress bar VISIBLE; false or a null flag gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read loading.get()
                    boolean loadingGet = false;
                    if (loading != null) {
                        loadingGet = loading.get();
                    }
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
                    loadingVisibilityImgBackAndroidVisibleInvisible = ((loadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read loading.get() ? View.VISIBLE : View.INVISIBLE
                    loadingVisibilityProgressBarAndroidVisibleInvisible = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Both views are always updated together, because they depend on the same dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgBack.setVisibility(loadingVisibilityImgBackAndroidVisibleInvisible);
            this.progressBar.setVisibility(loadingVisibilityProgressBarAndroidVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
