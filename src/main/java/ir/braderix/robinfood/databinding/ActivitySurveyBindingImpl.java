/*
 * Binds a loading flag, an integer status and a description length to the survey screen's views.
 * Setters and observable change callbacks set bits in mDirtyFlags and request a rebind. The bits
 * are 0x1 for loading, 0x2 for status, 0x4 for description length and 0x8 for full invalidation.
 * executeBindings takes a snapshot of the bits, clears them and reads only the observables whose
 * group is dirty. It then applies visibility and the formatted length text. The status value
 * decides whether the imageView26/textView54 pair or the four-view input group is shown.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivitySurveyBindingImpl extends ActivitySurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.nested, 11);
        sViewsWithIds.put(R.id.constraint, 12);
        // Views that have an id but no bound value get slots 8–13. Slots 0–7 hold the root and the
        // views whose visibility or text is set in executeBindings.
        sViewsWithIds.put(R.id.etDescription, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before any pass, and the
     * constructor's invalidateAll then narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, seven bound views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observable slots that updateRegistration uses: 0 for loading, 1 for status
        // and 2 for description length.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.ProgressBar) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.imageView26.setTag(null);
        this.linear.setTag(null);
        // Slot 0 is the root layout. It is not passed to the base constructor, so it is kept in
        // this class, where its tag is cleared along with the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textInput.setTag(null);
        this.textView.setTag(null);
        this.textView54.setTag(null);
        this.textView79.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask that executeBindings tests (0x9, 0xa and 0xc), so a full
            // invalidation refreshes the loading, status and length groups together.
            mDirtyFlags = 0x8L;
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
        // Sends a variable to its typed setter by id, and returns false for any other id. Each id
        // matches the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        } else if (19 == variableId) {
            setDescriptionLength((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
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
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setDescriptionLength(@Nullable androidx.databinding.ObservableInt DescriptionLength) {
        // Points registration slot 2 at the new observable, so its later changes reach
        // onChangeDescriptionLength through onFieldChange.
        updateRegistration(2, DescriptionLength);
        this.mDescriptionLength = DescriptionLength;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots used in the setters, or a change would mark the
        // wrong group dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeDescriptionLength((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionLength(androidx.databinding.ObservableInt DescriptionLength, int fieldId) {
        // Only a change reported with fieldId 0 marks the length dirty. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during this pass set new bits
        // for a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt status = mStatus;
        androidx.databinding.ObservableInt descriptionLength = mDescriptionLength;

        int statusGet = 0;
        boolean statusIsZero = false;
        boolean statusIsOne = false;
        int statusZeroVisibility = 0;
        int statusOneVisibility = 0;
        int loadingVisibility = 0;
        boolean loadingGet = false;
        int descriptionLengthGet = 0;
        java.lang.String descriptionCountText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (loading != null) {
                // read loading.get()
                loadingGet = loading.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (loadingGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden progress bar still occupies
            // its space.
            loadingVisibility = loadingGet ? 0 : 4;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (status != null) {
                // read status.get()
                statusGet = status.get();
            }


            // With status 0, only imageView26 and textView54 are visible. With status 1, only
            // linear, textInput, textView and textView79 are visible. Any other value, such as 2,
            // sets all six views to GONE (8). A null status reads as 0.
            statusIsZero = (statusGet) == (0);


            statusIsOne = (statusGet) == (1);


            if ((dirtyFlags & 0xaL) != 0) {
                if (statusIsZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {
                if (statusIsOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            statusZeroVisibility = statusIsZero ? 0 : 8;
            statusOneVisibility = statusIsOne ? 0 : 8;
        }



        if ((dirtyFlags & 0xcL) != 0) {
            if (descriptionLength != null) {
                // read descriptionLength.get()
                descriptionLengthGet = descriptionLength.get();
            }
            // Fills the descriptionCount string resource with the current length as its one format
            // argument; for example, a length of 12 is passed as Integer 12. A null observable
            // formats as 0.
            descriptionCountText = java.lang.String.format(textView.getResources().getString(R.string.descriptionCount), java.lang.Integer.valueOf(descriptionLengthGet));
        }

        // Views are written only for groups whose bit is set, so a change in length updates
        // textView's text and leaves every visibility as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView26.setVisibility(statusZeroVisibility);
            this.linear.setVisibility(statusOneVisibility);
            this.textInput.setVisibility(statusOneVisibility);
            this.textView.setVisibility(statusOneVisibility);
            this.textView54.setVisibility(statusZeroVisibility);
            this.textView79.setVisibility(statusOneVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, descriptionCountText);
        }
    }
}
