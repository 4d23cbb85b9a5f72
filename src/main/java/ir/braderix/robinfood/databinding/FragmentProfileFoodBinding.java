/*
 * Holds typed references to the views of the profile food list layout, plus two bindable
 * observables: one for loading and one for an integer status. It also provides static factories
 * that inflate the layout or wrap an existing root. The subclass implements the setters and stores
 * the values in the protected fields, which the getters here return. The subclass binds only the
 * progress bar and an inner container, so the list, swipe layout and text views must be configured
 * by the hosting code.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;

public abstract class FragmentProfileFoodBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  /**
   * Last value passed to setLoading. It may be null, which the subclass treats as not loading.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Last value passed to setStatus. The subclass shows the inner container only when the status
   * reads 0, and a null observable also counts as 0.
   */
  @Bindable
  protected ObservableInt mStatus;

  /**
   * Views arrive in the order the subclass takes them from the mapped array. _localFieldCount is
   * the number of observer slots.
   */
  protected FragmentProfileFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageView20, ImageView imgBack, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView textView,
      TextView textView38, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView20 = imageView20;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.textView38 = textView38;
    this.textView40 = textView40;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setStatus(@Nullable ObservableInt Status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentProfileFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component. The layout id fixes what is inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileFoodBinding>inflateInternal(inflater, R.layout.fragment_profile_food, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentProfileFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileFoodBinding>inflateInternal(inflater, R.layout.fragment_profile_food, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout bound to the view is this one.
   */
  @Deprecated
  public static FragmentProfileFoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileFoodBinding)bind(component, view, R.layout.fragment_profile_food);
  }
}
