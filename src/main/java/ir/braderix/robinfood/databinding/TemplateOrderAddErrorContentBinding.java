/*
 * Connects the add-error content layout (R.layout.template_order_add_error_content) to its views
 * and to an OrderAddError. The abstract class keeps three view references and the current error
 * item, and leaves setItem to a subclass. The static inflate overloads create the layout. The bind
 * overloads wrap an existing tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderAddError;

public abstract class TemplateOrderAddErrorContentBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * A Fresco drawee view, which takes its image through the Fresco pipeline rather than through a
   * plain ImageView drawable.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final TextView textView98;

  /**
   * Holds the error whose data the subclass shows; getItem returns it unchanged, and it is null
   * until setItem stores a value.
   */
  @Bindable
  protected OrderAddError mItem;

  /**
   * The three view arguments are already resolved from the layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected TemplateOrderAddErrorContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, SimpleDraweeView simpleDraweeView, TextView textView98) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.simpleDraweeView = simpleDraweeView;
    this.textView98 = textView98;
  }

  /**
   * Implementations store the item and request a rebind, so the text changes after pending
   * bindings execute.
   */
  public abstract void setItem(@Nullable OrderAddError item);

  @Nullable
  public OrderAddError getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateOrderAddErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends only layout parameters, and the returned tree has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderAddErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, and the cast matches the binding type
    // registered for this layout id.
    return (TemplateOrderAddErrorContentBinding)ViewDataBinding.<TemplateOrderAddErrorContentBinding>inflateInternal(inflater, R.layout.template_order_add_error_content, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOrderAddErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderAddErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters, and the caller must
    // attach it.
    return (TemplateOrderAddErrorContentBinding)ViewDataBinding.<TemplateOrderAddErrorContentBinding>inflateInternal(inflater, R.layout.template_order_add_error_content, null, false, component);
  }

  public static TemplateOrderAddErrorContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateOrderAddErrorContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated template_order_add_error_content tree.
    return (TemplateOrderAddErrorContentBinding)bind(component, view, R.layout.template_order_add_error_content);
  }
}
