/*
 * Declares the typed handle for the fragment_profile_change_mobile layout: public view references,
 * one observable loading variable, and static factories that inflate the layout or bind an
 * existing view. A subclass implements the single abstract setter, while getLoading returns the
 * last stored observable, which may be null. The factories that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * the layout id.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;

public abstract class FragmentProfileChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as ImageView; the subclass toggles its visibility opposite to the progress bar.
   */
  @NonNull
  public final ImageView textView3;

  /**
   * Holds the observable last passed to setLoading and is null until one is set.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views come from
   * the subclass's mapped slots and are stored as given.
   */
  protected FragmentProfileChangeMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clMain, EditText editText,
      ImageView imgBack, ProgressBar progressBar, ConstraintLayout rlMain, TextView textView,
      TextView textView2, ImageView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.editText = editText;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * Inflates with no parent container, so the returned root is not attached.
   */
  @NonNull
  public static FragmentProfileChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_profile_change_mobile, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentProfileChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileChangeMobileBinding>inflateInternal(inflater, R.layout.fragment_profile_change_mobile, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentProfileChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChangeMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileChangeMobileBinding)bind(component, view, R.layout.fragment_profile_change_mobile);
  }
}
