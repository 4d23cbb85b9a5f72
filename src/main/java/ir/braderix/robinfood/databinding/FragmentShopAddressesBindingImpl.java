/*
 * Binds the shop-addresses screen's views to five observable inputs: a loading flag, a has-branch
 * flag, the current Branch, an integer status and a show-FAB flag. Each setter registers its
 * observable under a local slot, sets one dirty bit and requests a rebind. Later changes inside an
 * observable reach onFieldChange, which sets the same bit, or for Branch a finer bit per property.
 * executeBindings then copies and clears the bits under the object lock and touches only the views
 * whose mask meets a set bit. Bit 0x100 means invalidate-all and is part of every mask, so the
 * constructor's invalidateAll forces one full first pass.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentShopAddressesBindingImpl extends FragmentShopAddressesBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // so mapBindings can place them after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // branchLine lands at index 11, which the constructor hands to the base as its first view.
        sViewsWithIds.put(R.id.branchLine, 11);
    }
    /**
     * Root layout at bindings index 0; its tag is cleared but no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Address text view at index 8; executeBindings writes currentBranch.address into it.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree into an array of 12 slots, enough for the highest index
     * used (11).
     */
    public FragmentShopAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShopAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange; each cast takes a view from its array index and
        // throws ClassCastException if the layout holds another type there.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then ties the root to
        // this binding.
        this.branchName.setTag(null);
        this.branchRadio.setTag(null);
        this.constraint.setTag(null);
        this.fabButton.setTag(null);
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar2.setTag(null);
        this.recyclerView.setTag(null);
        this.textView24.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is assigned, because the bind it requests writes to
        // those views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x100 alone; since every mask in executeBindings includes 0x100, the
     * next pass recomputes every view whichever variables were set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones initial value that stands until the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; the ids match those each setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing, a value of the wrong
     * type throws ClassCastException, and null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (26 == variableId) {
            setHasBranch((androidx.databinding.ObservableBoolean) variable);
        }
        else if (13 == variableId) {
            setCurrentBranch((ir.braderix.robinfood.models.Branch) variable);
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

    /**
     * All five setters follow one order: updateRegistration moves the change listener from the old
     * observable to the new one in its slot, the field is stored, the dirty bit is set under the
     * lock, listeners are notified, and a rebind is requested. Passing null unregisters, and
     * executeBindings then reads the value as false, 0 or absent.
     */
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHasBranch(@Nullable androidx.databinding.ObservableBoolean HasBranch) {
        updateRegistration(1, HasBranch);
        this.mHasBranch = HasBranch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCurrentBranch(@Nullable ir.braderix.robinfood.models.Branch CurrentBranch) {
        updateRegistration(2, CurrentBranch);
        this.mCurrentBranch = CurrentBranch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        updateRegistration(3, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowFab(@Nullable androidx.databinding.ObservableBoolean ShowFab) {
        updateRegistration(4, ShowFab);
        this.mShowFab = ShowFab;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, so these cases must stay in step with the setters. Returning false means
     * the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHasBranch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCurrentBranch((ir.braderix.robinfood.models.Branch) object, fieldId);
            case 3 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeShowFab((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts here; it sets the same bit as setLoading.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasBranch(androidx.databinding.ObservableBoolean HasBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets 0x4, which every Branch mask includes. A single
     * property change sets only its own bit, so a name change (0x40) refreshes only branchName
     * through mask 0x144. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeCurrentBranch(ir.braderix.robinfood.models.Branch CurrentBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // currentBranch.checked
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // currentBranch.name
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // currentBranch.address
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFab(androidx.databinding.ObservableBoolean ShowFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside one lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableBoolean hasBranch = mHasBranch;
        ir.braderix.robinfood.models.Branch currentBranch = mCurrentBranch;
        java.lang.String currentBranchName = null;
        java.lang.String currentBranchAddress = null;
        androidx.databinding.ObservableInt status = mStatus;
        int statusGetValue = 0;
        boolean currentBranchChecked = false;
        androidx.databinding.ObservableBoolean showFab = mShowFab;
        boolean loadingGet = false;
        int loadingGetValueViewVISIBLEViewGONE = 0;
        boolean showFabGet = false;
        boolean hasBranchGet = false;
        int hasBranchGetValueViewVISIBLEViewGONE = 0;
        boolean statusGet1 = false;
        boolean statusGet0 = false;
        int recyclerViewAndroidVISIBLEViewGONE = 0;
        int constraintAndroidVISIBLEViewGONE = 0;
        int fabButtonShowFabGetViewVISIBLEViewGONE = 0;

        // 0x101 is the loading bit plus invalidate-all; if only setShowFab was called, the flags
        // are 0x10 and this block is skipped.
        if ((dirtyFlags & 0x101L) != 0) {


                // A null observable leaves loadingGet false, so the progress bar is hidden.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // GONE rather than INVISIBLE, so the hidden progress bar gives up its layout
                // space.
                loadingGetValueViewVISIBLEViewGONE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasBranch true shows the constraint view; false or null hides it.
        if ((dirtyFlags & 0x102L) != 0) {


                if (hasBranch != null) {
                    // read hasBranch.get()
                    hasBranchGet = hasBranch.get();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(hasBranchGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                hasBranchGetValueViewVISIBLEViewGONE = ((hasBranchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1e4 joins the currentBranch bit, its three property bits and invalidate-all; the inner
        // masks then read only properties whose own bit or the whole-object bit is set.
        if ((dirtyFlags & 0x1e4L) != 0) {


                if ((dirtyFlags & 0x184L) != 0) {
                        // A null Branch leaves address and name null and checked false, so both
                        // texts are cleared and the radio is unchecked.
                        if (currentBranch != null) {
                            // read currentBranch.address
                            currentBranchAddress = currentBranch.getAddress();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        if (currentBranch != null) {
                            // read currentBranch.name
                            currentBranchName = currentBranch.getName();
                        }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                        if (currentBranch != null) {
                            // read currentBranch.checked
                            currentBranchChecked = currentBranch.isChecked();
                        }
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {


                // A null status leaves statusGetValue at 0, so it behaves exactly like status 0.
                if (status != null) {
                    // read status.get()
                    statusGetValue = status.get();
                }
                // read safeUnbox(status.get()) == 0
                statusGet1 = (statusGetValue) == (0);
                // read safeUnbox(status.get()) == 1
                statusGet0 = (statusGetValue) == (1);
            if((dirtyFlags & 0x108L) != 0) {
                if(statusGet1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(statusGet0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Status 0 shows imageView11, textView24 and textView27; status 1 shows
                // recyclerView; any other value, such as 2, leaves all four GONE, and the two
                // groups are never visible together.
                if(statusGet1) {
                        constraintAndroidVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        constraintAndroidVISIBLEViewGONE = android.view.View.GONE;
                }
                if(statusGet0) {
                        recyclerViewAndroidVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        recyclerViewAndroidVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Mask 0x110 is showFab plus invalidate-all; a null observable reads false and hides the
        // FAB.
        if ((dirtyFlags & 0x110L) != 0) {


                if (showFab != null) {
                    // read showFab.get()
                    showFabGet = showFab.get();
                }
            if((dirtyFlags & 0x110L) != 0) {
                if(showFabGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Unlike the other flags, this visibility is chosen with an if/else rather than a
                // ternary, but the result is the same VISIBLE or GONE.
                if(showFabGet) {
                        fabButtonShowFabGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        fabButtonShowFabGetViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Each write below reuses the mask of the block that computed its value, so a view is
        // touched only when what it shows may have changed.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, currentBranchName);
        }
        // Driven by mask 0x124, so only a whole-Branch change, a checked change or invalidate-all
        // updates the radio button.
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.branchRadio, currentBranchChecked);
        }
        // constraint follows hasBranch, not status.
        if ((dirtyFlags & 0x102L) != 0) {

            this.constraint.setVisibility(hasBranchGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.fabButton.setVisibility(fabButtonShowFabGetViewVISIBLEViewGONE);
        }
        // imageView11, textView24 and textView27 share one computed value, so they always have the
        // same visibility.
        if ((dirtyFlags & 0x108L) != 0) {

            this.imageView11.setVisibility(constraintAndroidVISIBLEViewGONE);
            this.recyclerView.setVisibility(recyclerViewAndroidVISIBLEViewGONE);
            this.textView24.setVisibility(constraintAndroidVISIBLEViewGONE);
            this.textView27.setVisibility(constraintAndroidVISIBLEViewGONE);
        }
        // The address goes into mboundView8, the text view kept from index 8.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, currentBranchAddress);
        }
        // Runs last in the pass, but only when bit 0x1 or 0x100 was set.
        if ((dirtyFlags & 0x101L) != 0) {

            this.progressBar2.setVisibility(loadingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): hasBranch
        flag 2 (0x4L): currentBranch
        flag 3 (0x8L): status
        flag 4 (0x10L): showFab
        flag 5 (0x20L): currentBranch.checked
        flag 6 (0x40L): currentBranch.name
        flag 7 (0x80L): currentBranch.address
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
