/*
 * Declares the views of the template_food layout, among them a SwipeRevealLayout root, a
 * SimpleDraweeView and a TextSwitcher, together with the Product item slot and factories that
 * produce a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.template_food. The object returned is
 * therefore a concrete subclass that implements setItem. The constructor only stores the ten view
 * references in the order it receives them, and several share a type, so a caller passing them in
 * the wrong order would fill the wrong fields.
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
import ir.braderix.robinfood.models.Product;

public abstract class TemplateFoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  /**
   * Typed as a TextSwitcher, so text set on it goes through TextSwitcher.setText, which shows the
   * new text in its next child view.
   */
  @NonNull
  public final TextSwitcher textView37;

  @NonNull
  public final TextView textView52;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected Product mItem;

  protected TemplateFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18, ImageView imageView19, ImageView imageView2,
      SimpleDraweeView simpleDraweeView, SwipeRevealLayout swipeRevealLayout, TextView textView33,
      TextView textView35, TextSwitcher textView37, TextView textView52, View view1) {
    // _localFieldCount tells the base class how many observables it may register;
    // TemplateFoodBindingImpl passes 1 for the product.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView2 = imageView2;
    this.simpleDraweeView = simpleDraweeView;
    this.swipeRevealLayout = swipeRevealLayout;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView52 = textView52;
    this.view1 = view1;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TemplateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, following the LayoutInflater rule that root
    // may be null only when attachToRoot is false.
    return ViewDataBinding.<TemplateFoodBinding>inflateInternal(inflater, R.layout.template_food, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TemplateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root SwipeRevealLayout to a container
    // itself.
    return ViewDataBinding.<TemplateFoodBinding>inflateInternal(inflater, R.layout.template_food, null, false, component);
  }

  public static TemplateFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated template_food layout for the cast to this type to
    // succeed.
    return (TemplateFoodBinding)bind(component, view, R.layout.template_food);
  }
}
