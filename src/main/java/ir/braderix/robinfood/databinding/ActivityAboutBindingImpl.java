/*
 * Implements the about screen binding, whose only binding expression shows progressBar while the
 * observable loading flag is true and hides it otherwise. setLoading and changes inside the flag
 * set dirty bits and request a rebind, and executeBindings later reads and clears those bits and
 * applies the visibility. Bit 0x1 marks the loading flag and bit 0x2 marks a full invalidation.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 (root) and slot 1 (progressBar) are
     * absent because they are found by their binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.imageView12, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the first pass applies all bindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields watched, here the loading flag at local id 0.
        super(bindingComponent, root, 1
                , (CardView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (View) bindings[8]
                , (View) bindings[7]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[6]
                , (NestedScrollView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only the invalidate bit, which the 0x3 mask in
            // executeBindings still covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35: id of the "loading" variable
        if (35 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Moves the listener to the new flag, so later set() calls on it reach onFieldChange with
        // local id 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableBoolean sends when its value
        // changes; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        int loadingProgressBarVisibility = 0;
        boolean loadingGet = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingGet) {
                        // Bits 0x4 and 0x8 only record which branch was taken and are not read
                        // again.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                loadingProgressBarVisibility = loadingGet ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: a null or false flag gives INVISIBLE and true gives VISIBLE; with neither bit
        // 0x1 nor 0x2 set the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(loadingProgressBarVisibility);
        }
    }
}
