/*
 * Turns the loading and user variables into view state by tracking pending changes in a bit mask.
 * The setters and observer callbacks set bits under the object's lock and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the same lock, and updates only
 * the views whose inputs changed. Loading swaps the save icon against the progress bar, and the
 * user's name fills the text field.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentProfileEditInfoBindingImpl extends FragmentProfileEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without a binding expression are listed by id, filling slots 4–6 of the
        // seven-slot array. Slots 0–3 (root, save icon, progress bar, text field) carry
        // expressions and are located by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.clMain, 6);
    }

    // dirty flags: 0x1 loading, 0x2 user, 0x4 user.name, 0x8 rebind all
    private long mDirtyFlags = -1L;

    /**
     * Seven is the size of the bindings array, one slot for each view the constructor receives.
     */
    public FragmentProfileEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProfileEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, matching the slots setLoading and setUser pass to
        // updateRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tags that were used to locate the bound views during mapping.
        this.editText3.setTag(null);
        this.imgSave.setTag(null);
        this.progressBar.setTag(null);
        this.rlMain.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because the rebind-all bit 0x8 is inside both
            // masks executeBindings tests (0x9 and 0xe).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is already true before the first pass, because the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (86 == variableId) {
            setUser((ir.braderix.robinfood.models.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves observer slot 0 to the new object, so its later changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 35 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable ir.braderix.robinfood.models.User User) {
        // Same sequence as setLoading, using observer slot 1, bit 0x2 and id 86.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration. Returning true makes the parent
        // schedule a rebind, and unknown slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUser((ir.braderix.robinfood.models.User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Field id 0 reports a change to the observable's value, so the whole loading variable is
        // marked dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUser(ir.braderix.robinfood.models.User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A change reported for field 41 sets only the name bit. The 0xe mask still catches
            // it, and the visibilities are left untouched.
            case 41: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        ir.braderix.robinfood.models.User user = mUser;
        boolean loading1 = false;
        java.lang.String userName = null;
        int imgSaveVisibility = 0;
        int progressBarVisibility = 0;

        // 0x9 is the loading bit plus the rebind-all bit.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null loading counts as false, so the save icon shows and the progress bar hides.
            if (loading != null) {
                // read loading.get()
                loading1 = loading.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (loading1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read loading ? View.INVISIBLE : View.VISIBLE
            imgSaveVisibility = ((loading1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read loading ? View.VISIBLE : View.INVISIBLE
            progressBarVisibility = ((loading1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xe covers the user, its name and rebind-all. For example, a name-only change (0x4)
        // updates the text without touching the icons.
        if ((dirtyFlags & 0xeL) != 0) {

                // With no user the name stays null, and null is what the text field receives.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, userName);
        }
        // The two views always take opposite states. Loading true makes the icon INVISIBLE and the
        // progress bar VISIBLE, and false does the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imgSave.setVisibility(imgSaveVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

}
