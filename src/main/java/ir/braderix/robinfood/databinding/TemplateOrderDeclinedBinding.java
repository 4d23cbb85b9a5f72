/*
 * Connects the order-declined layout (R.layout.template_order_declined) to its views and to an
 * OrderItem. It mirrors TemplateOrderAcceptedBinding, with the same six view fields, the same
 * constructor order and the same item property. Only its layout id differs, and a subclass
 * provides setItem and the refresh. The inflate overloads build the layout. The bind overloads
 * wrap an existing tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderItem;

public abstract class TemplateOrderDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  /**
   * This field is typed as ImageView even though its name matches the text view fields.
   */
  @NonNull
  public final ImageView textView76;

  @NonNull
  public final View viewStub;

  /**
   * The item read by getItem and by the subclass refresh; it remains null until a subclass stores
   * one.
   */
  @Bindable
  protected OrderItem mItem;

  /**
   * The subclass resolves the views and passes them in this fixed order; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected TemplateOrderDeclinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView72, TextView textView73, TextView textView74, TextView textView75,
      ImageView textView76, View viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.viewStub = viewStub;
  }

  /**
   * An implementation is expected to store the item and request a rebind, so the views update
   * later rather than inside this call.
   */
  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateOrderDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters, and the returned tree is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates template_order_declined and binds it, and the cast matches the
    // binding registered for that id.
    return (TemplateOrderDeclinedBinding)ViewDataBinding.<TemplateOrderDeclinedBinding>inflateInternal(inflater, R.layout.template_order_declined, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOrderDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return (TemplateOrderDeclinedBinding)ViewDataBinding.<TemplateOrderDeclinedBinding>inflateInternal(inflater, R.layout.template_order_declined, null, false, component);
  }

  public static TemplateOrderDeclinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateOrderDeclinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated template_order_declined tree; a tree from another
    // layout does not match this binding.
    return (TemplateOrderDeclinedBinding)bind(component, view, R.layout.template_order_declined);
  }
}
