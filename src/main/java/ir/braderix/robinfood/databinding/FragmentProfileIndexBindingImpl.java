/*
 * Keeps the profile header texts and the wallet row in step with one observable User. setUser
 * registers the user in slot 0 and marks flag 0x1. Later property changes on that user arrive
 * through onFieldChange and onChangeUser, which set one bit per property. executeBindings then
 * reads only the properties whose own bit, the user bit or the rebind-all bit is set, and writes
 * them into textView13, textView15 and mboundView3. The other views, including the menu rows, are
 * only located and exposed.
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
 * Writes the user's name, mobile and credit into the profile header and wallet row; the menu rows
 * are only mapped.
 */
public class FragmentProfileIndexBindingImpl extends FragmentProfileIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 are the tagged text views; the views below are found by id.
    sViewsWithIds = new SparseIntArray();
    // Each view found by id gets a slot from 4 to 18; the constructor casts these slots into the
    // base class fields in its own argument order.
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.imgEdit, 5);
    sViewsWithIds.put(R.id.imgLogout, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.textView6, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.textView7, 11);
    sViewsWithIds.put(R.id.line1, 12);
    sViewsWithIds.put(R.id.textView8, 13);
    sViewsWithIds.put(R.id.line2, 14);
    sViewsWithIds.put(R.id.textView9, 15);
    sViewsWithIds.put(R.id.line3, 16);
    sViewsWithIds.put(R.id.textView10, 17);
    sViewsWithIds.put(R.id.textView11, 18);
  }
  // credit text in the wallet row
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentProfileIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots in all: the root at 0, three tagged text views at 1 to 3 and fifteen views found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentProfileIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the user, in registration slot 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        );
    // This credit view is not in the id map and the base class has no field for it, so it is
    // reached only through its slot and kept here.
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Clearing these tags removes the markers that mapBindings used to find the tagged views.
    this.mboundView3.setTag(null);
    this.rlMain.setTag(null);
    this.textView13.setTag(null);
    this.textView15.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the rebind-all bit; it matches every mask in executeBindings.
        mDirtyFlags = 0x10L;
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
    // Unknown ids return false so the caller can tell the variable is not part of this layout; a
    // matching id casts the value to User, which throws if another type is passed.
    boolean variableSet = true;
    // 86 is the generated id for user.
    if (86 == variableId) {
      setUser((ir.braderix.robinfood.models.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable ir.braderix.robinfood.models.User User) {
    // Moves the change listener from any previous user to this one, so edits to the old object no
    // longer trigger a pass; passing null just drops it.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      // Bit 0x1 is in all three masks in executeBindings, so a new user refreshes all three texts.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that its user property changed; the view update itself waits
    // for the requested pass.
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot, so a change reported for any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((ir.braderix.robinfood.models.User) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the user reported a change to all its properties, so the whole user is
   * marked; an id with no case returns false and nothing is scheduled, while true lets
   * ViewDataBinding request a pass.
   */
  private boolean onChangeUser(ir.braderix.robinfood.models.User User, int fieldId) {
    // 41, 40 and 12 are the name, mobile and credit properties; credit changes with cash or gift.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 41: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 40: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 12: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
      // during this pass sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ir.braderix.robinfood.models.User user = mUser;
    java.lang.String userName = null;
    java.lang.String userMobile = null;
    java.lang.String userCredit = null;

    // 0x1f covers all five bits, so this outer test skips the reads only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x13 is the name bit 0x2 plus the user bit 0x1 and the rebind-all bit 0x10. For example,
        // a name change sets only 0x2; then 0x2 & 0x15 and 0x2 & 0x19 are both zero, so only the
        // name is read and only textView13 is written.
        if ((dirtyFlags & 0x13L) != 0) {

                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        // 0x15 combines the mobile bit 0x4 with the user and rebind-all bits.
        if ((dirtyFlags & 0x15L) != 0) {

                if (user != null) {
                    // read user.mobile
                    userMobile = user.getMobile();
                }
        }
        // 0x19 combines the credit bit 0x8 with the user and rebind-all bits.
        if ((dirtyFlags & 0x19L) != 0) {

                if (user != null) {
                    // read user.credit
                    userCredit = user.getCredit();
                }
        }
    }
    // A null user leaves all three texts empty.
    if ((dirtyFlags & 0x19L) != 0) {

      // Each write uses the same mask as its read above, so a text is written only when its value
      // was just read.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userCredit);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, userName);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, userMobile);
    }
  }
  /**
   * Starts as all ones once super returns; the constructor's invalidateAll then replaces it with
   * 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): user.name
      flag 2 (0x4L): user.mobile
      flag 3 (0x8L): user.credit
      flag 4 (0x10L): null
  flag mapping end*/
}
