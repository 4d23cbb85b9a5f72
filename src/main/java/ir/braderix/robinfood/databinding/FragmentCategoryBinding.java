/*
 * Declares the typed handle for the R.layout.fragment_category view tree. It holds eight non-null
 * view references and three nullable ObservableBoolean variables for loading, support-call and
 * text-direction state. Callers get an instance through inflate or bind, which pass this layout id
 * to the data binding library, and then hand in observables through the abstract setters. A
 * subclass implements those setters and keeps the views in step with the observables. The getters
 * here only return the last observable set, so they are null until a setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.ui.MyTabLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView callSupport;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyTabLayout myTabLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager1;

  @NonNull
  public final RtlViewPager viewPager2;

  /**
   * The three observable fields are written only through the abstract setters in the subclass, so
   * each stays null until its setter is called.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableBoolean mShowSupportCall;

  @Bindable
  protected ObservableBoolean mIsLTR;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners on (the
   * subclass passes 3); the view arguments are stored unchanged in the final fields.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView callSupport, ImageView imgBack, MyTabLayout myTabLayout,
      ProgressBar progressBar, TextView textView, ViewPager viewPager1, RtlViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.callSupport = callSupport;
    this.imgBack = imgBack;
    this.myTabLayout = myTabLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  /**
   * Returns the observable object itself, not its current boolean value, so callers can read or
   * set it directly.
   */
  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setShowSupportCall(@Nullable ObservableBoolean ShowSupportCall);

  @Nullable
  public ObservableBoolean getShowSupportCall() {
    return mShowSupportCall;
  }

  public abstract void setIsLTR(@Nullable ObservableBoolean IsLTR);

  @Nullable
  public ObservableBoolean getIsLTR() {
    return mIsLTR;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_category and casts the result to this
    // type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
