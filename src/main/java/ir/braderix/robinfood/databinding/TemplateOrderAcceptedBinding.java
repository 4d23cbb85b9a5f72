/*
 * Connects the order-accepted layout (R.layout.template_order_accepted) to its views and to an
 * OrderItem model. The abstract class holds final references to six views from that layout and the
 * current item, and a subclass supplies setItem and the refresh logic. The inflate overloads build
 * a new view tree from the layout. The bind overloads attach to a view tree that already exists.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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

public abstract class TemplateOrderAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  /**
   * Although its name follows the text views, this field is typed as ImageView, so code that uses
   * it must treat it as an image view.
   */
  @NonNull
  public final ImageView textView76;

  @NonNull
  public final View viewStub;

  /**
   * Read by getItem and by the subclass when it refreshes the views; it stays null until a
   * subclass stores an item.
   */
  @Bindable
  protected OrderItem mItem;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. The view arguments arrive already resolved by the subclass, in this parameter order.
   */
  protected TemplateOrderAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * An implementation stores the item and marks the binding dirty; the views change only when the
   * pending bindings run, not inside this call.
   */
  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters, and the inflated card is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree; the cast holds because
    // this layout id resolves to a binding of this type.
    return (TemplateOrderAcceptedBinding)ViewDataBinding.<TemplateOrderAcceptedBinding>inflateInternal(inflater, R.layout.template_order_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the returned root has no parent, so the
    // caller must add it to a container itself.
    return (TemplateOrderAcceptedBinding)ViewDataBinding.<TemplateOrderAcceptedBinding>inflateInternal(inflater, R.layout.template_order_accepted, null, false, component);
  }

  public static TemplateOrderAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateOrderAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an already inflated template_order_accepted tree; the
    // layout id tells the library which binding class to build.
    return (TemplateOrderAcceptedBinding)bind(component, view, R.layout.template_order_accepted);
  }
}
