/*
 * Declares the login mobile layout's views as public final fields plus one observable loading
 * flag, and provides static inflate and bind entry points. The abstract setLoading is the only
 * setter for the flag; the subclass implements it and also watches the flag for later changes.
 * getLoading returns the last reference set, which is null until setLoading runs. All inflate and
 * bind overloads reach ViewDataBinding with R.layout.fragment_login_mobile, and the shorter ones
 * fill in DataBindingUtil's default component.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Base binding for the login mobile layout; only the loading flag is bindable.
 */
public abstract class FragmentLoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final View docView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView textView3;

  /**
   * The observable object itself is kept, not a plain boolean, so that calling set on it later can
   * refresh the views without another setLoading call.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * The subclass passes views already cast from its slot array. _localFieldCount is 1 there: the
   * single slot it uses to observe mLoading.
   */
  protected FragmentLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View docView, EditText editText, LinearLayout linearLayout, ProgressBar progressBar,
      RelativeLayout relativeLayout, ImageView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docView = docView;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.textView3 = textView3;
  }

  /**
   * An implementation must both store the reference and register for its changes; writing mLoading
   * directly would skip that registration.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // view.
    return ViewDataBinding.<FragmentLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, null, false, component);
  }

  @NonNull
  public static FragmentLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the fragment_login_mobile layout id, so the view
    // must be the root of that layout.
    return (FragmentLoginMobileBinding)bind(component, view, R.layout.fragment_login_mobile);
  }
}
