/*
 * Exposes the views of the activity_area layout as typed final fields and holds two bindable
 * variables, a loading flag and a status number, which a concrete subclass turns into view state.
 * Callers get an instance from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from that layout. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to its deprecated sibling.
 * The setters are abstract so the subclass can register observers and schedule rebinds, while the
 * getters only return the stored fields.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;

public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setLoading; the annotations allow null, which the subclass reads as
   * not loading.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableInt mStatus;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the seven views
   * arrive already resolved by the subclass from the inflated hierarchy.
   */
  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton btnMyLocation, FrameLayout flMapContainer,
      ImageView imgBack, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnMyLocation = btnMyLocation;
    this.flMapContainer = flMapContainer;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setStatus(@Nullable ObservableInt status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true the inflated layout
    // is added to root, and root also supplies the layout params.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent, so the caller must
    // place it, for example through setContentView.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
  }

  public static ActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_area layout.
    return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
  }
}
