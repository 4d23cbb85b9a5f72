/*
 * Holds typed references to the views of the profile edit-info layout and two bindable variables,
 * and offers static factories that inflate the layout or wrap a root that is already inflated. A
 * subclass implements the setters, which register observers and schedule a rebind. This class only
 * keeps the last values in protected fields, which the subclass reads when it writes to the views.
 * Callers get an instance through inflate or bind, then set loading and user on it.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.User;

public abstract class FragmentProfileEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlMain;

  /**
   * Last value passed to setLoading, which may be null. The subclass reads it when choosing the
   * save icon and progress bar visibilities.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Last value passed to setUser, which may be null. A null user leaves the text field with a null
   * name when the subclass binds.
   */
  @Bindable
  protected User mUser;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy. _localFieldCount
   * sizes the observer slots the parent keeps for observable variables.
   */
  protected FragmentProfileEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clMain,
      TextInputEditText editText3, ImageView imgBack, ImageView imgSave, ProgressBar progressBar,
      ConstraintLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.editText3 = editText3;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component. The layout id fixes which layout is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileEditInfoBinding)bind(component, view, R.layout.fragment_profile_edit_info);
  }
}
