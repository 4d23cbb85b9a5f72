/*
 * Turns the loading and status observables into view visibility for the ticket profile layout.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 is loading, 0x2 is status and 0x4 is a full refresh, so mask 0x5
 * means loading or everything and mask 0x6 means status or everything.
 */
package ir.braderix.robinfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public class FragmentProfileTicketBindingImpl extends FragmentProfileTicketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.imgBack, 6);
    sViewsWithIds.put(R.id.swipeRefresh, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.imageView11, 9);
    sViewsWithIds.put(R.id.textView24, 10);
    sViewsWithIds.put(R.id.textView27, 11);
  }

  public FragmentProfileTicketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentProfileTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the observable slot count: slot 0 holds loading and slot 1 holds status, matching
    // the updateRegistration calls in the setters.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.clMain.setTag(null);
    this.imgAdd.setTag(null);
    this.progressBar.setTag(null);
    this.rlMain.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets visibility even if no variable is ever set.
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type for a known id throws ClassCastException
    // at the cast.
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
    // Moves slot 0's listener to the new observable, so only the latest object triggers
    // onFieldChange.
    updateRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
    // Only field id 0, which an observable reports when its whole value changes, marks loading
    // dirty.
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
    synchronized(this) {
      // Copying and then zeroing under the lock means a change that arrives mid-update sets fresh
      // bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loading = mLoading;
    androidx.databinding.ObservableInt status = mStatus;
    boolean loadingGetValue = false;
    int imgAddVisibility = 0;
    int progressBarVisibility = 0;
    boolean statusGetValueInt0 = false;
    int clMainVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null loading leaves the value false, so the add button shows and the progress
                // bar is hidden.
                if (loading != null) {
                    // read loading.get()
                    loadingGetValue = loading.get();
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {

                if(loadingGetValue) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                    // while loading the add button is hidden and the progress bar shown
                    imgAddVisibility = loadingGetValue ? View.INVISIBLE : View.VISIBLE;
                    progressBarVisibility = loadingGetValue ? View.VISIBLE : View.INVISIBLE;
        }
        // A null status counts as 0. Status 0 makes clMain VISIBLE, while status 3 makes it GONE
        // and frees its space.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read status.get()
                    statusGetValueInt0 = ((status != null) ? status.get() : 0)==0;
            }
        if ((dirtyFlags & 0x6L) != 0) {

                if(statusGetValueInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                clMainVisibility = statusGetValueInt0 ? View.VISIBLE : View.GONE;
        }

    // A status change alone skips imgAdd and progressBar, and a loading change alone skips clMain.
    if ((dirtyFlags & 0x6L) != 0) {

      this.clMain.setVisibility(clMainVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.imgAdd.setVisibility(imgAddVisibility);
      this.progressBar.setVisibility(progressBarVisibility);
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x4, since this
   * initializer runs before the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
