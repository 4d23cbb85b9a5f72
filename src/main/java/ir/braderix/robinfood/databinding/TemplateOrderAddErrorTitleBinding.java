/*
 * Connects the add-error title layout (R.layout.template_order_add_error_title) to an
 * OrderAddError. The layout has no child views with ids, so the class holds only the current item,
 * and a subclass supplies setItem and writes to the root. The inflate overloads create the layout.
 * The bind overloads wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderAddError;

public abstract class TemplateOrderAddErrorTitleBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setItem stores an error; getItem returns it as stored.
   */
  @Bindable
  protected OrderAddError mItem;

  /**
   * No view references are taken, because the subclass reaches the layout's single view through
   * its own field.
   */
  protected TemplateOrderAddErrorTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the item and schedules a rebind rather than updating the view at
   * once.
   */
  public abstract void setItem(@Nullable OrderAddError item);

  @Nullable
  public OrderAddError getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateOrderAddErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderAddErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id is registered to a binding of this type.
    return (TemplateOrderAddErrorTitleBinding)ViewDataBinding.<TemplateOrderAddErrorTitleBinding>inflateInternal(inflater, R.layout.template_order_add_error_title, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOrderAddErrorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderAddErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached for the caller to place.
    return (TemplateOrderAddErrorTitleBinding)ViewDataBinding.<TemplateOrderAddErrorTitleBinding>inflateInternal(inflater, R.layout.template_order_add_error_title, null, false, component);
  }

  public static TemplateOrderAddErrorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateOrderAddErrorTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root produced from template_order_add_error_title.
    return (TemplateOrderAddErrorTitleBinding)bind(component, view, R.layout.template_order_add_error_title);
  }
}
