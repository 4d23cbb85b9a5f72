/*
 * Holds direct references to the views of the fragment_profile_verify layout, among them a
 * PinView, plus one observable variable, loading. The static inflate and bind methods build the
 * concrete subclass through ViewDataBinding. That subclass implements setLoading and fills
 * mLoading for the getter. Callers inflate or bind, then call setLoading so that later changes to
 * the observable reach the views.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;

public abstract class FragmentProfileVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final PinView editText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nested1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Null until setLoading runs, since only the subclass setter writes it.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * The fields take the ten view arguments unchanged. _localFieldCount tells ViewDataBinding how
   * many observables the subclass can watch, which is one for this layout's implementation.
   */
  protected FragmentProfileVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMain, PinView editText, ImageView imgBack,
      NestedScrollView nested1, ProgressBar progressBar, ConstraintLayout rlMain, TextView textView,
      TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.editText = editText;
    this.imgBack = imgBack;
    this.nested1 = nested1;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * The implementation must register the observable so that later set calls on it refresh the
   * bound views; null is permitted.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToRoot false, the tree is not
   * added to root.
   */
  @NonNull
  public static FragmentProfileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileVerifyBinding>inflateInternal(inflater, R.layout.fragment_profile_verify, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileVerifyBinding>inflateInternal(inflater, R.layout.fragment_profile_verify, null, false, component);
  }

  /**
   * For a view tree that already exists; the layout id tells the library which binding class to
   * build.
   */
  public static FragmentProfileVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileVerifyBinding)bind(component, view, R.layout.fragment_profile_verify);
  }
}
