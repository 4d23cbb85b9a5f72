/*
 * Holds direct references to the views of the fragment_profile_ticket layout, plus two observable
 * variables, loading and status, that drive the visibility of some of those views. The static
 * inflate and bind methods create an instance through ViewDataBinding, which returns the concrete
 * subclass for this layout. That subclass implements the abstract setters and writes the protected
 * fields that the getters read. Callers inflate or bind first, then set the variables, after which
 * changes to the observables reach the views.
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

public abstract class FragmentProfileTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  /**
   * Written only by the subclass setters, so getLoading and getStatus return null until the
   * matching setter has run.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableInt mStatus;

  /**
   * The twelve view arguments land in final fields unchanged. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass may register, which is two for this
   * layout's implementation.
   */
  protected FragmentProfileTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMain, ImageView imageView11, ImageView imgAdd,
      ImageView imgBack, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout rlMain, SwipeRefreshLayout swipeRefresh, TextView textView,
      TextView textView24, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.imageView11 = imageView11;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlMain = rlMain;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.textView24 = textView24;
    this.textView27 = textView27;
  }

  /**
   * The implementation must observe the passed object so that later changes to its value reach the
   * views; null is allowed by the annotation.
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
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the new tree stays detached.
   */
  @NonNull
  public static FragmentProfileTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTicketBinding>inflateInternal(inflater, R.layout.fragment_profile_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentProfileTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileTicketBinding>inflateInternal(inflater, R.layout.fragment_profile_ticket, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_profile_ticket rather than inflating a new
   * one.
   */
  public static FragmentProfileTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileTicketBinding)bind(component, view, R.layout.fragment_profile_ticket);
  }
}
