/*
 * Declares the typed handle for the R.layout.fragment_fallow_order view tree. It holds eight
 * non-null view references and two nullable variables: an ObservableInt status and an
 * ObservableBoolean loading. Instances come from inflate or bind, which pass this layout id to the
 * data binding library. A subclass implements the abstract setters and keeps the views in step
 * with the observables. The getters return whatever observable was last set, which is null before
 * the first setter call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;

public abstract class FragmentFallowOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView44;

  /**
   * status and loading are written only through the subclass setters; status is an int, so the
   * subclass can compare it against 0 and 1 to select visibilities.
   */
  @Bindable
  protected ObservableInt mStatus;

  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * _localFieldCount tells the base class how many observables may be registered (the subclass
   * passes 2); the view arguments are stored unchanged in the final fields.
   */
  protected FragmentFallowOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMain, ImageView imageView21, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView textView,
      TextView textView44) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.imageView21 = imageView21;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.textView44 = textView44;
  }

  public abstract void setStatus(@Nullable ObservableInt Status);

  /**
   * Returns the observable object itself, not its current int value.
   */
  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentFallowOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentFallowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentFallowOrderBinding>inflateInternal(inflater, R.layout.fragment_fallow_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFallowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFallowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentFallowOrderBinding>inflateInternal(inflater, R.layout.fragment_fallow_order, null, false, component);
  }

  @NonNull
  public static FragmentFallowOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFallowOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_fallow_order and casts the result to
    // this type.
    return (FragmentFallowOrderBinding)bind(component, view, R.layout.fragment_fallow_order);
  }
}
