/*
 * Gives typed access to the views of the notifications list layout. It also holds the two bindable
 * observables, loading and status, which a concrete subclass turns into the visibility of the
 * progress bar and of clMain. The subclass implements setLoading and setStatus so it can watch the
 * observables before keeping them in mLoading and mStatus, and the getters return those fields as
 * they are. Static inflate and bind overloads build the binding from fragment_profile_notice, with
 * an optional parent and component.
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

/**
 * Holds the views of the notifications list layout and the two observables that drive the
 * progress bar and the empty state.
 */
public abstract class FragmentProfileNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The empty-state block, shown only while status is 0.
   */
  @NonNull
  public final ConstraintLayout clMain;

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

  /**
   * Null until setLoading runs; FragmentProfileNoticeBindingImpl reads a null loading as false and
   * makes the progress bar invisible.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Null until setStatus runs; the implementation treats a null status as 0, which shows clMain.
   */
  @Bindable
  protected ObservableInt mStatus;

  /**
   * FragmentProfileNoticeBindingImpl passes 2 as _localFieldCount: one observer slot for loading
   * and one for status.
   */
  protected FragmentProfileNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMain, ImageView imgBack, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }

  /**
   * Abstract so the implementation can register the observable for change callbacks and mark its
   * dirty bit.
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
   * Fills in DataBindingUtil's default component before inflating, and attaches to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentProfileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNoticeBinding>inflateInternal(inflater, R.layout.fragment_profile_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the root view.
   */
  @NonNull
  public static FragmentProfileNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNoticeBinding>inflateInternal(inflater, R.layout.fragment_profile_notice, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_profile_notice instead of inflating a new
   * one.
   */
  public static FragmentProfileNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileNoticeBinding)bind(component, view, R.layout.fragment_profile_notice);
  }
}
