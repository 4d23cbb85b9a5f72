/*
 * Declares the login register layout's views as public final fields and one observable loading
 * flag, and offers static inflate and bind entry points. The subclass's setLoading is the only
 * path that sets the flag and registers for its changes; getLoading returns that reference, or
 * null before any call. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_login_register, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import ir.braderix.robinfood.R;

/**
 * Base binding for the login register layout; only the loading flag is bindable.
 */
public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * clMain is an inner container, while rlMain further down is the layout's root: the subclass
   * takes rlMain from slot 0.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The two text inputs are exposed only as views; the layout binds nothing to their text, so
   * callers read and write them directly.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final NestedScrollView nested1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final ImageView textView3;

  /**
   * Kept as the observable object so that toggling its value later refreshes the progress bar and
   * the image without calling setLoading again.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * The subclass hands over views already cast from its slot array. _localFieldCount is 1 there,
   * reserving slot 0 for watching mLoading.
   */
  protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMain, TextInputEditText editText,
      TextInputEditText editText2, NestedScrollView nested1, ProgressBar progressBar,
      ConstraintLayout rlMain, ImageView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.editText = editText;
    this.editText2 = editText2;
    this.nested1 = nested1;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.textView3 = textView3;
  }

  /**
   * An implementation has to both store the flag and register a listener on it; setting mLoading
   * alone would leave later toggles unseen.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only contributes layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, null, false, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the fragment_login_register layout id, so the
    // view must be the root of that layout.
    return (FragmentLoginRegisterBinding)bind(component, view, R.layout.fragment_login_register);
  }
}
