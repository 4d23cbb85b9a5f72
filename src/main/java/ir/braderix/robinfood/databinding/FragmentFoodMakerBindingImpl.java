/*
 * Shows or hides the progress bar of the fragment_food_maker layout from an ObservableBoolean.
 * setLoading stores the flag, listens to it and sets dirty bit 0x1; a later set() on the flag
 * arrives through onFieldChange and sets the same bit. executeBindings then reads the flag once
 * and applies the visibility, while bit 0x2 marks a full rebind. mDirtyFlags is the state shared
 * by these calls and is touched only under the instance lock.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentFoodMakerBindingImpl extends FragmentFoodMakerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 7; slot 0 is the root and slot 1 the progress bar, which
        // mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.clMain, 4);
        sViewsWithIds.put(R.id.textView60, 5);
        sViewsWithIds.put(R.id.textView61, 6);
        sViewsWithIds.put(R.id.textView62, 7);
    }

    public FragmentFoodMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged progress bar and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFoodMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the loading flag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the two tagged views; the root then receives the binding tag
        // so a later bind returns this instance.
        this.progressBar.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops other pending bits, since 0x2 lies in the 0x3 mask and
                // redoes the only bound view.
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
        // Id 35 is the only variable here; every other id returns false.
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
        // Moves the slot-0 listener from the old flag to the new one, so a later loading.set()
        // reaches onChangeLoading.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 35 before scheduling the rebind.
        notifyPropertyChanged(35);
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
        // ObservableBoolean reports field id 0 on set(); any other id returns false and triggers
        // no rebind.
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
            // Reads and clears the bits in one locked step, so a set() during binding leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarandroidVisibilityAttrValue = 0;
        androidx.databinding.ObservableBoolean loading = mLoading;
        boolean loadingGet = false;

        // 0x3 covers a new or changed flag (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null flag reads as false and hides the bar; for example, loading.set(true)
                // sets 0x1 and the next pass makes the bar VISIBLE.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                progressBarandroidVisibilityAttrValue = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE, unlike GONE, keeps the bar's space in the layout.
            this.progressBar.setVisibility(progressBarandroidVisibilityAttrValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
