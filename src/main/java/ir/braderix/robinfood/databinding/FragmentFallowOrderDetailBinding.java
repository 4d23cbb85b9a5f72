/*
 * Gives typed access to the views of the fragment_fallow_order_detail layout and holds its three
 * bindable variables: a price formatter, an order item and an observable loading flag. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding using the layout
 * id. The setters are abstract; FragmentFallowOrderDetailBindingImpl implements them by storing
 * the value in the fields below and scheduling a rebind. The getters only return what the last
 * setter stored, which is null until a setter runs.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderItem;
import ir.braderix.robinfood.utilities.PriceFormat;

public abstract class FragmentFallowOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView mapOver;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Last value given to setPriceFormat; the subclass reads it during executeBindings and passes it
   * on to the included order factor binding.
   */
  @Bindable
  protected PriceFormat mPriceFormat;

  @Bindable
  protected OrderItem mItem;

  /**
   * Observable flag whose value decides whether progressBar is shown; the subclass registers for
   * its changes, so a later set() on it triggers a rebind without calling setLoading again.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Only stores views that the subclass has already located in the inflated layout.
   * _localFieldCount is the number of observable slots the base class tracks, which
   * FragmentFallowOrderDetailBindingImpl sets to 2 for loading and item.
   */
  protected FragmentFallowOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CardView cardView, CardView cardView2,
      CardView cardView3, CardView cardView4, ConstraintLayout constraint, FrameLayout frameMap,
      ImageView imgBack, ImageView mapOver, NestedScrollView nested, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView, TextView textView75, TextView textView76,
      TextView textView79, TextView textView80, TextView textView89, TextView textView90,
      TextView textView91, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.constraint = constraint;
    this.frameMap = frameMap;
    this.imgBack = imgBack;
    this.mapOver = mapOver;
    this.nested = nested;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.viewStub = viewStub;
  }

  /**
   * Implemented by the subclass, which stores the value and marks it dirty; the change reaches the
   * screen only after the pending rebind runs.
   */
  public abstract void setPriceFormat(@Nullable PriceFormat priceFormat);

  @Nullable
  public PriceFormat getPriceFormat() {
    return mPriceFormat;
  }

  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * Inflates the layout with the default binding component; as with LayoutInflater, root supplies
   * layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFallowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFallowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFallowOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_fallow_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentFallowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFallowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFallowOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_fallow_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentFallowOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFallowOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFallowOrderDetailBinding)bind(component, view, R.layout.fragment_fallow_order_detail);
  }
}
