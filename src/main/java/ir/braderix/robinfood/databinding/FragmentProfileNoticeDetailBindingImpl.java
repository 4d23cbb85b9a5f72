/*
 * Fills the three text views of a notice detail screen from the MyNotice held in mItem, and keeps
 * the app bar and back image reachable through id lookups. setItem, or a whole-object change from
 * the observed notice, sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears the flags under the instance lock. If either
 * bit is set, it copies the notice's title, date and text into the views, and writes null to all
 * three when no notice is set.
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
 * Writes the item's title, date and text; 0x1 marks the item, 0x2 everything.
 */
public class FragmentProfileNoticeDetailBindingImpl extends FragmentProfileNoticeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These two views are found by id rather than by binding tag: appBar goes to slot 4 and
    // imgBack to slot 5 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.imgBack, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentProfileNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a six-slot array: slots 0 to 3 are the tagged root
    // and text views, and slots 4 and 5 are the id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentProfileNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 holds the notice that setItem registers.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // setTag(null) removes the marker tag that let mapBindings find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the all-bits-set start value with 0x2, so the first frame binds once with whatever
    // mItem is at that time, or null if it was never set.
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
    // 32 is the generated id for item.
    if (32 == variableId) {
      setItem((ir.braderix.robinfood.models.MyNotice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ir.braderix.robinfood.models.MyNotice Item) {
    // Moves the change listener from the previous notice to this one in local field 0, so changes
    // to the old object no longer cause a rebind.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the item variable changed; the views themselves update
    // only on the requested rebind.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the notice; a true result makes the framework schedule a rebind.
        return onChangeItem((ir.braderix.robinfood.models.MyNotice) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ir.braderix.robinfood.models.MyNotice Item, int fieldId) {
    // MyNotice has no bindable properties, so only a whole-object change counts.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a change that arrives during binding
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ir.braderix.robinfood.models.MyNotice item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemDate = null;
    java.lang.String itemText = null;

    // The mask 0x3 covers both the item bit and the invalidateAll bit. For example, after setItem
    // alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the notice is read again.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.text
                    itemText = item.getText();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The title goes to view 1, the date to view 2 and the text to view 3; with a null item all
      // three are set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemText);
    }
  }
  /**
   * Every bit is set here until the constructor's invalidateAll narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
