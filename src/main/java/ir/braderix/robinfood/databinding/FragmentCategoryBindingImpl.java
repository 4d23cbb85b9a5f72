/*
 * Turns three ObservableBoolean flags for fragment_category into view state: loading shows or
 * hides the progress bar, showSupportCall the support icon, and isLTR picks which of the two view
 * pagers is visible and sets the tab layout's direction. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates
 * just the views whose inputs changed. Each observable uses one fixed local slot (0, 1, 2) for its
 * registration, its dirty bit and its onFieldChange case, and bit 0x8 forces every group to
 * refresh.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of nine slots, one for each view
        // this class refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot per registered observable; the casts fix
        // which slot holds which view, e.g. slot 2 is callSupport and slot 7 is imgBack.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (ir.braderix.robinfood.ui.MyTabLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.callSupport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myTabLayout.setTag(null);
        this.progressBar.setTag(null);
        this.viewPager1.setTag(null);
        this.viewPager2.setTag(null);
        // Stores this binding on the root so that bind on the same view can find it again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial visibilities even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask tested in executeBindings
                // (0x9, 0xa, 0xc), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type fails the
        // cast with ClassCastException.
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (70 == variableId) {
            setShowSupportCall((androidx.databinding.ObservableBoolean) variable);
        }
        else if (31 == variableId) {
            setIsLTR((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the listener in slot 0 from the previous observable to this one, so later set
        // calls on the new object reach onFieldChange; passing null only drops the listener.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            // Sets the loading bit under the lock shared with executeBindings, then notifies this
            // binding's own observers and schedules a rebind instead of touching views now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setShowSupportCall(@Nullable androidx.databinding.ObservableBoolean ShowSupportCall) {
        updateRegistration(1, ShowSupportCall);
        this.mShowSupportCall = ShowSupportCall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setIsLTR(@Nullable androidx.databinding.ObservableBoolean IsLTR) {
        updateRegistration(2, IsLTR);
        this.mIsLTR = IsLTR;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 map to loading,
        // showSupportCall and isLTR; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowSupportCall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsLTR((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value changes; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSupportCall(androidx.databinding.ObservableBoolean ShowSupportCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLTR(androidx.databinding.ObservableBoolean IsLTR, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a change arriving
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableBoolean showSupportCall = mShowSupportCall;
        boolean loadingGet = false;
        boolean showSupportCallGet = false;
        androidx.databinding.ObservableBoolean isLTR = mIsLTR;
        int showSupportCallViewVISIBLEViewINVISIBLE = 0;
        int viewPage2Visible = 0;
        int loadingViewVISIBLEViewINVISIBLE = 0;
        boolean isLTRGet = false;
        int viewPager1ViewVISIBLEViewGONE = 0;
        int androidLayoutDirectionRtl = 0;

        // 0x9 is the loading bit plus the invalidate bit. Example: after only setLoading,
        // dirtyFlags is 0x1, so this block runs, while 0x1 & 0xa and 0x1 & 0xc are 0 and the other
        // views are left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                    // A null observable leaves loadingGet false, so the progress bar becomes
                    // INVISIBLE rather than GONE and still takes up its space.
                    if (loading != null) {
                        // read loading.get()
                        loadingGet = loading.get();
                    }
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                loadingViewVISIBLEViewINVISIBLE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // A null showSupportCall counts as false, hiding the support icon as
                    // INVISIBLE.
                    if (showSupportCall != null) {
                        // read showSupportCall.get()
                        showSupportCallGet = showSupportCall.get();
                    }
            if((dirtyFlags & 0xaL) != 0) {
                if(showSupportCallGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read showSupportCall.get() ? View.VISIBLE : View.INVISIBLE
                showSupportCallViewVISIBLEViewINVISIBLE = ((showSupportCallGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // A null isLTR counts as false: viewPager2 is shown, viewPager1 is GONE and
                    // the tab layout is set right to left.
                    if (isLTR != null) {
                        // read isLTR.get()
                        isLTRGet = isLTR.get();
                    }
            if((dirtyFlags & 0xcL) != 0) {
                if(isLTRGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isLTRGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isLTR.get() ? View.GONE : View.VISIBLE
                viewPage2Visible = ((isLTRGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLTR.get() ? View.VISIBLE : View.GONE
                viewPager1ViewVISIBLEViewGONE = ((isLTRGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLTR.get() ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL
                androidLayoutDirectionRtl = ((isLTRGet) ? (android.view.View.LAYOUT_DIRECTION_LTR) : (android.view.View.LAYOUT_DIRECTION_RTL));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.callSupport.setVisibility(showSupportCallViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setLayoutDirection exists only from API 17, so on older devices the tab layout keeps
            // its default direction.
            if (getBuildSdkInt() >= 17) {
                this.myTabLayout.setLayoutDirection(androidLayoutDirectionRtl);
            }
            // For any isLTR value, exactly one pager is VISIBLE and the other GONE.
            this.viewPager1.setVisibility(viewPager1ViewVISIBLEViewGONE);
            this.viewPager2.setVisibility(viewPage2Visible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): showSupportCall
        flag 2 (0x4L): isLTR
        flag 3 (0x8L): null
    flag mapping end*/
}
