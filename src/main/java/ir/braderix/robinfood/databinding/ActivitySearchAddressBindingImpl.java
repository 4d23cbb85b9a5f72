/*
 * Binds three observables (a loading flag, a has-text flag and an integer status) to the views of
 * the address-search screen. Each setter, and each change reported by an observable, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits and
 * clears them. It reads only the observables whose bit, or the full-invalidation bit 0x8, is set,
 * and writes visibility, text and colour to the matching views. Every read and write of
 * mDirtyFlags happens under synchronized(this).
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 6–9 in the bindings array.
        // Slots 0–5 hold the views with bound values, as the casts in the private constructor
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.editText, 9);
    }

    /**
     * Bit 0x1 tracks loading, 0x2 hasText, 0x4 status and 0x8 a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings is true until the first pass, and the constructor's
     * invalidateAll then narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 10 slots, one for each view this binding references, and fills them from the
        // layout before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration uses: 0 for loading, 1
        // for hasText and 2 for status.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.clMain.setTag(null);
        this.imageView26.setTag(null);
        this.imageView3.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textView54.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so every view gets its initial state even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask that executeBindings tests (0x9, 0xa and 0xc), so one pass
            // refreshes all three view groups.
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
        // Sends a variable to its typed setter by id, and returns false for ids this layout does
        // not use. Each id is the same one that its setter passes to notifyPropertyChanged. A
        // value of the wrong observable type fails the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (27 == variableId) {
            setHasText((androidx.databinding.ObservableBoolean) variable);
        } else if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the listener in slot 0 to the new observable, so later changes to its value reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setHasText(@Nullable androidx.databinding.ObservableBoolean HasText) {
        updateRegistration(1, HasText);
        this.mHasText = HasText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        updateRegistration(2, Status);
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. The slot numbers must match the ones used in the
        // setters, or a change would mark the wrong bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHasText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only a change reported with fieldId 0 marks loading dirty. Returning true signals that a
        // rebind is needed; returning false leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasText(androidx.databinding.ObservableBoolean HasText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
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
        // Copies and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableBoolean hasText = mHasText;
        androidx.databinding.ObservableInt status = mStatus;
        java.lang.String statusText = null;
        boolean loadingGet = false;
        int loadingVisibility = 0;
        boolean hasTextGet = false;
        int hasTextVisibility = 0;
        int statusGet = 0;
        boolean statusIsTwo = false;
        boolean statusIsOne = false;
        int statusTextColor = 0;
        int recyclerViewVisibility = 0;
        int emptyViewsVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null observable leaves loadingGet false, so the progress bar is treated as not
            // loading.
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
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden progress bar keeps its
            // space in the layout.
            loadingVisibility = loadingGet ? 0 : 4;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (hasText != null) {
                // read hasText.get()
                hasTextGet = hasText.get();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasTextGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 8 is View.GONE, so when hasText is false or null, imageView3 takes no space.
            hasTextVisibility = hasTextGet ? 0 : 8;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (status != null) {
                // read status.get()
                statusGet = status.get();
            }
            // Status chooses among three outcomes. A status of 2 shows the noAddressFound text in
            // CoralRed with the list gone. A status of 1 shows the list and hides imageView26 and
            // textView54. Any other value, such as 0 or a null status, shows those two views with
            // the searchYourAddress text in Scorpion.
            statusIsTwo = (statusGet) == (2);
            statusIsOne = (statusGet) == (1);
            if ((dirtyFlags & 0xcL) != 0) {
                if (statusIsTwo) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (statusIsOne) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            statusText = statusIsTwo ? textView54.getResources().getString(R.string.noAddressFound) : textView54.getResources().getString(R.string.searchYourAddress);
            statusTextColor = statusIsTwo ? getColorFromResource(this.textView54, R.color.CoralRed) : getColorFromResource(this.textView54, R.color.Scorpion);
            recyclerViewVisibility = statusIsOne ? 0 : 8;
            emptyViewsVisibility = statusIsOne ? 8 : 0;
        }

        // Views are written only for groups whose bit is set, so calling setHasText alone updates
        // imageView3 and leaves the other views untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView26.setVisibility(emptyViewsVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, statusText);
            this.textView54.setTextColor(statusTextColor);
            this.textView54.setVisibility(emptyViewsVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView3.setVisibility(hasTextVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
}
