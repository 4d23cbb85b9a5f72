/*
 * Turns two observables into view visibility on the notifications list: loading drives the
 * progress bar, and status decides whether clMain is shown. Each setter registers its observable
 * in its own slot and marks its own bit. Later changes come back through onFieldChange, which
 * sends slot 0 to onChangeLoading and slot 1 to onChangeStatus. executeBindings takes a snapshot
 * of the bits, works out only the visibilities whose inputs changed and applies them.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Tracks pending UI work in mDirtyFlags: bit 0x1 for loading, 0x2 for status, 0x4 for everything.
 */
public class FragmentProfileNoticeBindingImpl extends FragmentProfileNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 7 come from ids; slots 0 to 2 hold the root, clMain and the progress bar, which
    // are found through their layout tags and untagged in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.imgBack, 4);
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentProfileNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots in all: three tagged views plus five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentProfileNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.clMain.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks, 0x5 and 0x6, so the first pass sets both visibilities even if no
        // observable has been given.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; a matching id casts the value, so a wrong type for loading or
    // status throws ClassCastException.
    boolean variableSet = true;
    // 35 and 71 are the generated ids for loading and status.
    if (35 == variableId) {
      setLoading((androidx.databinding.ObservableBoolean) variable);
    }
    else if (71 == variableId) {
      setStatus((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
    // Moves the listener from the previous observable to this one; passing null unregisters it,
    // and the next pass then reads loading as false.
    updateRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
    // Slot 1 keeps status apart from loading, so each change marks only its own bit.
    updateRegistration(1, Status);
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * An ObservableBoolean reports set() with field id 0; any other id is ignored and returns false.
   */
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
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
  private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a change during the pass sets a new bit and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loading = mLoading;
    androidx.databinding.ObservableInt status = mStatus;
    boolean loadingGetValue = false;
    int progressBarVisibility = 0;
    boolean statusGetValueInt0 = false;
    int clMainVisibility = 0;

    // 0x5 is the loading bit plus the rebind-all bit, so a status change alone (0x2) skips this
    // block.
    if ((dirtyFlags & 0x5L) != 0) {



                // A null loading leaves loadingGetValue false, so the bar becomes INVISIBLE;
                // unlike GONE, this keeps its space in the layout.
                if (loading != null) {
                    // read loading.get()
                    loadingGetValue = loading.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read loading.get() ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = ((loadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // 0x6 is the status bit plus the rebind-all bit. For example, if status.get() returns 3, then
    // 3 == 0 is false and clMain becomes GONE; with a null status the value counts as 0 and clMain
    // is VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {



                // read status.get() == 0
                statusGetValueInt0 = ((status != null) ? status.get() : 0)==0;
            if((dirtyFlags & 0x6L) != 0) {
                if(statusGetValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the empty state shows only for status 0 (no messages)
                clMainVisibility = ((statusGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // Each setVisibility call uses the same mask as its computation, so a view is touched only
      // when its value was just worked out.
      this.clMain.setVisibility(clMainVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.progressBar.setVisibility(progressBarVisibility);
    }
  }
  /**
   * All ones until the constructor's invalidateAll narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): status
      flag 2 (0x4L): null
      flag 3 (0x8L): loading.get() ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): loading.get() ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): status.get() == 0 ? View.VISIBLE : View.GONE
      flag 6 (0x40L): status.get() == 0 ? View.VISIBLE : View.GONE
  flag mapping end*/
}
