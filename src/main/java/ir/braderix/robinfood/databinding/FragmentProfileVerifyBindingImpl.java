/*
 * Shows or hides progressBar for the verify profile layout according to the loading observable.
 * setLoading and the observable's callback set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under the lock, then updates the progress bar
 * whenever mask 0x3 finds either bit set.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentProfileVerifyBindingImpl extends FragmentProfileVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.nested1, 4);
    sViewsWithIds.put(R.id.clMain, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.textView2, 7);
    sViewsWithIds.put(R.id.editText, 8);
    sViewsWithIds.put(R.id.textView4, 9);
  }

  public FragmentProfileVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentProfileVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by loading as local field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.chaos.view.PinView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.progressBar.setTag(null);
    this.rlMain.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first pass sets the bar's visibility even before setLoading is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 35 is accepted and anything else returns false. A value for 35 that is not an
    // ObservableBoolean fails at the cast.
    if (35 == variableId) {
      setLoading((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
    // Swapping the registration first means the old observable stops triggering rebinds before the
    // new one is stored.
    updateRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Any field id other than 0 returns false, so the base class schedules no rebind for it.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot lets changes that land during the update set new bits for a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loading = mLoading;
    boolean loadingGetValue = false;
    int progressBarVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // With loading null the value stays false, so the bar becomes INVISIBLE and keeps
                // its space rather than becoming GONE.
                if (loading != null) {
                    // read loading.get()
                    loadingGetValue = loading.get();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

                if(loadingGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                    progressBarVisibility = loadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

    if ((dirtyFlags & 0x3L) != 0) {

      this.progressBar.setVisibility(progressBarVisibility);
    }
  }
  /**
   * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
