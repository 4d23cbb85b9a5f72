/*
 * Drives the profile address screen from an observable loading flag and an observable integer
 * status. The loading flag switches between imgAdd and the progress bar, and the status decides
 * which of imageView11, textView24, textView27 and recyclerView are visible. setLoading and
 * setStatus register their observable, set bit 0x1 or 0x2 and request a rebind, and onFieldChange
 * maps later changes from local field ids 0, 1 and 2 to bits 0x1, 0x2 and 0x4. executeBindings
 * snapshots and clears the bits under the lock, then updates views only for bits in mask 0x9
 * (loading) or 0xa (status); bit 0x8 from invalidateAll is in both.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.braderix.robinfood.R;

public class FragmentProfileAddressBindingImpl extends FragmentProfileAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 9 for views located by resource id follow slots 0 to 6, which are taken by
        // the root and the six views bound to expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.imgBack, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots match local field ids 0, 1 and 2, the ones onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These views were located through their tags, and each tag is cleared once the view is
        // stored.
        this.imageView11.setTag(null);
        this.imgAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textView24.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // First full bind while loading and status are null: loading counts as false and status as
        // 0. That makes imgAdd VISIBLE and the progress bar INVISIBLE, shows imageView11,
        // textView24 and textView27, and leaves recyclerView GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0x9 and 0xa, so this one assignment forces every
                // view to refresh.
                mDirtyFlags = 0x8L;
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
        // 35, 71 and 66 route to the three setters; an unknown id stores nothing and returns
        // false.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (71 == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        }
        else if (66 == variableId) {
            setShowFab((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Registering under local field id 0 replaces any earlier loading observable, so later
        // value changes reach onChangeLoading.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowFab(@Nullable androidx.databinding.ObservableBoolean ShowFab) {
        this.mShowFab = ShowFab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls; true makes the base class schedule a
        // rebind, and an id with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeShowFab((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 marks the loading bit; other ids return false and leave the flags
        // untouched.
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
    private boolean onChangeShowFab(androidx.databinding.ObservableBoolean ShowFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableInt status = mStatus;
        int statusMerchant = 0;
        boolean statusEqualsMerchant = false;
        boolean statusToBranch = false;
        int integerBranch = 0;
        int integerMerchant = 0;
        boolean loadingJavaLangObjectNull = false;
        int imgAddAndroidVisibilityInvisibleImgAddAndroidVisibilityVisible = 0;
        int loadingJavaLangObjectNullProgressBarAndroidVisibilityVisibleProgressBarAndroidVisibilityInvisible = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null loading observable leaves the flag false, which shows imgAdd and hides
                // the progress bar.
                if (loading != null) {
                    // read loading.get()
                    loadingJavaLangObjectNull = loading.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read loading.get() ? View.INVISIBLE : View.VISIBLE
                imgAddAndroidVisibilityInvisibleImgAddAndroidVisibilityVisible = ((loadingJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                loadingJavaLangObjectNullProgressBarAndroidVisibilityVisibleProgressBarAndroidVisibilityInvisible = ((loadingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // statusMerchant holds the raw status here. A null status leaves it at 0, which
                // counts as status 0 and shows imageView11, textView24 and textView27.
                if (status != null) {
                    // read status.get()
                    statusMerchant = status.get();
                }
                // read status.get() == 0
                statusEqualsMerchant = (statusMerchant) == (0);
                // read status.get() == 1
                statusToBranch = (statusMerchant) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(statusToBranch) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(statusEqualsMerchant) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read status.get() == 0 ? View.VISIBLE : View.GONE
                integerMerchant = ((statusEqualsMerchant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read status.get() == 1 ? View.VISIBLE : View.GONE
                integerBranch = ((statusToBranch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Status 0 gives VISIBLE to imageView11, textView24 and textView27 and GONE to
        // recyclerView, and status 1 reverses that. Any other value, for example 5, hides all
        // four.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView11.setVisibility(integerMerchant);
            this.recyclerView.setVisibility(integerBranch);
            this.textView24.setVisibility(integerMerchant);
            this.textView27.setVisibility(integerMerchant);
        }
        // Loading true makes imgAdd INVISIBLE and progressBar VISIBLE, and false or null does the
        // reverse; INVISIBLE, unlike GONE, keeps each view's space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgAdd.setVisibility(imgAddAndroidVisibilityInvisibleImgAddAndroidVisibilityVisible);
            this.progressBar.setVisibility(loadingJavaLangObjectNullProgressBarAndroidVisibilityVisibleProgressBarAndroidVisibilityInvisible);
        }
    }
}
