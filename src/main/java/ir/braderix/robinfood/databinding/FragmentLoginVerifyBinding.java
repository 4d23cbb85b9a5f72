/*
 * Declares the login verify layout's views as public final fields and one observable loading flag,
 * and supplies static inflate and bind entry points. The flag is set through the abstract
 * setLoading, which the subclass implements along with watching the flag; getLoading returns the
 * stored reference, or null if none was set. All inflate and bind overloads reach ViewDataBinding
 * with R.layout.fragment_login_verify, and the shorter ones use DataBindingUtil's default
 * component.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import ir.braderix.robinfood.R;

/**
 * Base binding for the login verify layout; only the loading flag is bindable.
 */
public abstract class FragmentLoginVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Stored as the observable itself so later calls to its set method can update the views without
   * going through setLoading again.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Called by the subclass with views cast from its slot array. _localFieldCount is 1 there, one
   * slot for watching mLoading.
   */
  protected FragmentLoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, PinView pinView, ProgressBar progressBar, TextView textViewMobile,
      TextView textViewResend, TextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.textViewMobile = textViewMobile;
    this.textViewResend = textViewResend;
    this.textViewTimer = textViewTimer;
  }

  /**
   * Implementations must register for the flag's changes as well as store it, or toggling the flag
   * later would not reach the views.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters.
    return ViewDataBinding.<FragmentLoginVerifyBinding>inflateInternal(inflater, R.layout.fragment_login_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginVerifyBinding>inflateInternal(inflater, R.layout.fragment_login_verify, null, false, component);
  }

  @NonNull
  public static FragmentLoginVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the fragment_login_verify layout id, so the view must be
    // the root of that layout.
    return (FragmentLoginVerifyBinding)bind(component, view, R.layout.fragment_login_verify);
  }
}
