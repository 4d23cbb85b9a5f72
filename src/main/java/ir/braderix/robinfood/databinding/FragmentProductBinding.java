/*
 * Exposes the views of the fragment_product layout: two images, a progress bar, a RecyclerView, a
 * SwipeRefreshLayout and three text views. It also holds two bindable observables, loading and
 * status. Concrete subclasses implement setLoading and setStatus and keep the observables in
 * mLoading and mStatus, and the getters simply return those fields. Static inflate and bind
 * overloads create an instance from the layout resource, with or without a parent and an explicit
 * binding component.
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

import ir.braderix.robinfood.R;

/**
 * Base binding for the product list page; loading and status are bindable.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Holds the observable for loading; it is null until a subclass setter stores one, and
   * getLoading returns it unchanged.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Holds the int observable for status; it is null until a caller provides one through setStatus.
   */
  @Bindable
  protected ObservableInt mStatus;

  /**
   * Called by a subclass after it has found each view; the subclass decides through
   * _localFieldCount how many observed fields it registers.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20, ImageView imageView21, ProgressBar progressBar2,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView textView38,
      TextView textView39, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
  }

  /**
   * Abstract so the subclass can register the observable for change callbacks and mark its own
   * dirty bits before storing it.
   */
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
   * Supplies DataBindingUtil's default component; the four-argument form then inflates
   * fragment_product and returns the typed binding.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  /**
   * Binds an existing view tree from fragment_product rather than inflating a new one.
   */
  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
