/*
 * Typed handle for the template_cart layout, exposing eight views as final fields, among them a
 * SwipeRevealLayout, a SimpleDraweeView and a TextSwitcher. It holds two bindable values: the
 * OrderItemDB the layout shows and the PriceFormat used to turn the item's total into text. Both
 * setters are abstract, so the concrete binding decides how each new value marks the views for
 * refresh, while the static factories load or attach the layout by its id.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.utilities.PriceFormat;

public abstract class TemplateCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  /**
   * This swipe container is the layout's root view, slot 0 in the concrete binding's view array.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  /**
   * A TextSwitcher, not a TextView: text set on it is shown in its next child view.
   */
  @NonNull
  public final TextSwitcher textView37;

  /**
   * Not observed for changes; only a new call to setPriceFormat makes prices re-format.
   */
  @Bindable
  protected PriceFormat mPriceFormat;

  /**
   * The item is observed through slot 0, so its property change events reach the concrete binding.
   */
  @Bindable
  protected OrderItemDB mItem;

  /**
   * _localFieldCount is 1 from the concrete binding, covering only the item.
   */
  protected TemplateCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18, ImageView imageView19, ImageView imageView2,
      SimpleDraweeView simpleDraweeView, SwipeRevealLayout swipeRevealLayout, TextView textView33,
      TextView textView35, TextSwitcher textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView2 = imageView2;
    this.simpleDraweeView = simpleDraweeView;
    this.swipeRevealLayout = swipeRevealLayout;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView37 = textView37;
  }

  /**
   * Only the price text depends on the formatter, so a new one re-formats the price and leaves
   * other views alone.
   */
  public abstract void setPriceFormat(@Nullable PriceFormat priceFormat);

  @Nullable
  public PriceFormat getPriceFormat() {
    return mPriceFormat;
  }

  /**
   * Writing mItem alone triggers no refresh; this setter is what schedules one.
   */
  public abstract void setItem(@Nullable OrderItemDB item);

  @Nullable
  public OrderItemDB getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateCartBinding>inflateInternal(inflater, R.layout.template_cart, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent the root gets no container layout params.
    return ViewDataBinding.<TemplateCartBinding>inflateInternal(inflater, R.layout.template_cart, null, false, component);
  }

  public static TemplateCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_cart layout for this cast to hold.
    return (TemplateCartBinding)bind(component, view, R.layout.template_cart);
  }
}
