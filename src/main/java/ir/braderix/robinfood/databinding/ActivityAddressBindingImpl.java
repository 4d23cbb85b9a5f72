/*
 * Implements the address screen binding, which ties two sources to views: the loading flag drives
 * btnSave and progressBar in opposite directions, and the MapModel's enableMyLocation property
 * drives btnMyLocation. Setters and field-change callbacks record dirty bits and request a rebind,
 * and executeBindings snapshots the bits and updates only the views whose inputs changed. Bits:
 * 0x1 loading, 0x2 hasText, 0x4 showResult, 0x8 mapModel, 0x10 enableMyLocation, 0x20 full
 * invalidation.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MapModel;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slots 0 to 3 (root, progressBar and the two buttons) are not listed since
     * they carry binding tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.nested, 7);
        sViewsWithIds.put(R.id.clMain, 8);
        sViewsWithIds.put(R.id.flMapContainer, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.icMarker, 11);
        sViewsWithIds.put(R.id.middle, 12);
        sViewsWithIds.put(R.id.editText, 13);
        sViewsWithIds.put(R.id.editText2, 14);
        sViewsWithIds.put(R.id.editText3, 15);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit so the first pass computes everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields: loading 0, hasText 1, showResult 2, mapModel 3, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[4]
                , (FloatingActionButton) bindings[3]
                , (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (TextView) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (TextView) bindings[12]
                , (NestedScrollView) bindings[7]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[5]
        );
        this.btnMyLocation.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit 0x20 remains; both masks in executeBindings include it, so
            // all three views update.
            mDirtyFlags = 0x20L;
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
        // variable ids: 35 loading, 27 hasText, 68 showResult, 38 mapModel
        if (35 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (27 == variableId) {
            setHasText((ObservableBoolean) variable);
        }
        else if (68 == variableId) {
            setShowResult((ObservableBoolean) variable);
        }
        else if (38 == variableId) {
            setMapModel((MapModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Registers the flag at local field 0 so its set() calls flow to onChangeLoading.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHasText(@Nullable ObservableBoolean HasText) {
        // Stores the reference only: no listener registration, dirty bit or rebind, and no view
        // expression reads it.
        this.mHasText = HasText;
    }
    @Override
    public void setShowResult(@Nullable ObservableBoolean ShowResult) {
        // Same as setHasText: stored without registration or rebind.
        this.mShowResult = ShowResult;
    }
    @Override
    public void setMapModel(@Nullable MapModel MapModel) {
        // Registers the model at local field 3 so its property notifications reach
        // onChangeMapModel.
        updateRegistration(3, MapModel);
        this.mMapModel = MapModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true return tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHasText((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeShowResult((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeMapModel((MapModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Only the whole-object id 0 counts, since ObservableBoolean has no other property.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasText(ObservableBoolean HasText, int fieldId) {
        // Sets 0x2, which neither mask in executeBindings includes, so the resulting pass changes
        // no view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowResult(ObservableBoolean ShowResult, int fieldId) {
        // Likewise 0x4 lies outside both masks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapModel(MapModel MapModel, int fieldId) {
        // Id 0 means every property of the model may have changed, so bit 0x8 is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 20: id of the "enableMyLocation" property
        else if (fieldId == 20) {
            // Only this property feeds a view, and its bit 0x10 lies within the 0x38 mask; other
            // property ids return false and cause no rebind.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so changes arriving mid-pass set bits for another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = mLoading;
        int loadingBtnSaveVisibility = 0;
        int loadingProgressBarVisibility = 0;
        boolean loadingGet = false;
        boolean mapModelIsEnableMyLocation = false;
        ir.braderix.robinfood.models.MapModel mapModel = mMapModel;
        int mapModelBtnMyLocationVisibility = 0;

        // 0x21 is loading (0x1) plus invalidate (0x20).
        if ((dirtyFlags & 0x21L) != 0) {



                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            if ((dirtyFlags & 0x21L) != 0) {
                // Bits 0x40 to 0x800 only record which branch was taken and are not read later.
                if (loadingGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read loading.get() ? View.INVISIBLE : View.VISIBLE
                loadingBtnSaveVisibility = loadingGet ? View.INVISIBLE : View.VISIBLE;
                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                loadingProgressBarVisibility = loadingGet ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x38 covers mapModel replacement (0x8), an enableMyLocation change (0x10) and
        // invalidation (0x20); a null model reads as false.
        if ((dirtyFlags & 0x38L) != 0) {



                if (mapModel != null) {
                    // read mapModel.isEnableMyLocation()
                    mapModelIsEnableMyLocation = mapModel.isEnableMyLocation();
                }
            if ((dirtyFlags & 0x38L) != 0) {
                if (mapModelIsEnableMyLocation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read mapModel.isEnableMyLocation() ? View.VISIBLE : View.INVISIBLE
                mapModelBtnMyLocationVisibility = mapModelIsEnableMyLocation ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: a model with enableMyLocation true shows btnMyLocation; replacing it with null
        // hides it as INVISIBLE rather than GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnMyLocation.setVisibility(mapModelBtnMyLocationVisibility);
        }
        // Example: loading true hides btnSave and shows progressBar; false or a null flag does the
        // reverse, so the two never show together.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnSave.setVisibility(loadingBtnSaveVisibility);
            this.progressBar.setVisibility(loadingProgressBarVisibility);
        }
    }
}
