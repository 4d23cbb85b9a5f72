/*
 * Binds fragment_shop_cart_address to two observable flags: loading drives the progress bar, and
 * isLTR picks which of two pagers is visible and sets the tab layout's direction. Setters and
 * observable callbacks set dirty bits 0x1 and 0x2 and request a rebind. executeBindings clears the
 * bits under the lock and updates only the views whose mask meets a set bit; every mask includes
 * the invalidate-all bit 0x4, so the constructor's invalidateAll makes the first pass set every
 * view.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentShopCartAddressBindingImpl extends FragmentShopCartAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Views with ids but no expressions get slots 5 to 9, after the root at 0 and the four
        // bound views at 1 to 4, for 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.textView45, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopCartAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots: 0 for loading and 1 for isLTR.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (ir.braderix.robinfood.ui.MyTabLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[4]
            );
        // Only the root and views carrying expressions have their tags cleared; appBar, textView,
        // imgBack, constraint and textView45 were located by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myTabLayout.setTag(null);
        this.progressBar.setTag(null);
        this.viewPager1.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind finds every view field assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks 0x5 and 0x6 contain, so the next pass updates every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 35 goes to loading and 31 to isLTR; other ids return false, and a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (31 == variableId) {
            setIsLTR((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the observable in slot 0 so its changes reach onChangeLoading, then sets bit 0x1
     * and requests a rebind; null unregisters, and the bar then reads as not loading.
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
    public void setIsLTR(@Nullable androidx.databinding.ObservableBoolean IsLTR) {
        updateRegistration(1, IsLTR);
        this.mIsLTR = IsLTR;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * These cases must match the slots the setters pass to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsLTR((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setIsLTR when the flag's value changes.
     */
    private boolean onChangeIsLTR(androidx.databinding.ObservableBoolean IsLTR, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared together, so a change during the pass schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        androidx.databinding.ObservableBoolean isLTR = mIsLTR;
        boolean loadingGet = false;
        int progressBarLoadingGetViewVISIBLEViewINVISIBLE = 0;
        int myTabLayoutLayoutDirection = 0;
        boolean isLTRGet = false;
        int viewPager1AndroidVISIBLEViewGONE = 0;
        int viewPager2AndroidVISIBLEViewGONE = 0;

        // Mask 0x5 is loading plus invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {


                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // INVISIBLE rather than GONE, so the bar keeps its space when idle; a null loading
                // observable reads false and hides it.
                progressBarLoadingGetViewVISIBLEViewINVISIBLE = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 is isLTR plus invalidate-all; a null isLTR reads false and gives the
        // right-to-left setup.
        if ((dirtyFlags & 0x6L) != 0) {


                if (isLTR != null) {
                    // read isLTR.get()
                    isLTRGet = isLTR.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isLTRGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isLTRGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isLTRGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // layout direction: 0 for LTR, 1 for RTL
                    myTabLayoutLayoutDirection = ((isLTRGet) ? (0) : (1));
                // The pagers are exclusive: left-to-right shows viewPager1 and hides viewPager2,
                // right-to-left does the reverse, so exactly one is visible after each pass.
                if(isLTRGet) {
                        viewPager1AndroidVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewPager1AndroidVISIBLEViewGONE = android.view.View.GONE;
                }
                if(isLTRGet) {
                        viewPager2AndroidVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                        viewPager2AndroidVISIBLEViewGONE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setLayoutDirection exists only from API 17, so on older builds the tab layout keeps
            // its direction and only the pager swap applies.
            if (getBuildSdkInt() >= 17) {
                this.myTabLayout.setLayoutDirection(myTabLayoutLayoutDirection);
            }
            this.viewPager1.setVisibility(viewPager1AndroidVISIBLEViewGONE);
            this.viewPager2.setVisibility(viewPager2AndroidVISIBLEViewGONE);
        }
        // Skipped when only isLTR changed, for example flags 0x2 from setIsLTR.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(progressBarLoadingGetViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): isLTR
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
