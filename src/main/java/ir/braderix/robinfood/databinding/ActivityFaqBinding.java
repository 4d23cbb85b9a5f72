/*
 * Exposes the activity_faq layout's views as typed final fields and holds a loading flag and a
 * status number as bindable variables for a concrete subclass to apply. The static inflate
 * overloads inflate the layout, and bind wraps a view already inflated from it. Overloads without
 * a component argument pass DataBindingUtil's default component to their deprecated siblings.
 * setLoading and setStatus are abstract, and the getters return the stored fields, which stay null
 * until they are set.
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

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView54;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableInt mStatus;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the views come in
   * already resolved from the inflated hierarchy.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageView26, ImageView imgBack, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView2, TextView textView54) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView26 = imageView26;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView54 = textView54;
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
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_faq layout.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
