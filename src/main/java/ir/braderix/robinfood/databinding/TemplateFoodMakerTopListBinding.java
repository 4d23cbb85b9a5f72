/*
 * Inflates or attaches the template_food_maker_top_list layout and returns it as a typed binding.
 * Every inflate overload ends in inflateInternal with that layout id, while the bind overloads
 * wrap views that are already in the hierarchy. The overloads without a component argument supply
 * the default DataBindingComponent.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Binding for the template_food_maker_top_list layout, which declares no variables.
 */
public abstract class TemplateFoodMakerTopListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the
   * implementation in this package passes 0.
   */
  protected TemplateFoodMakerTopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TemplateFoodMakerTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent used to build layout params, and attachToRoot decides whether the new
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ends in inflateInternal with this layout id; component may be null, in which case no custom
    // binding component is used.
    return ViewDataBinding.<TemplateFoodMakerTopListBinding>inflateInternal(inflater, R.layout.template_food_maker_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFoodMakerTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // taken from a parent.
    return ViewDataBinding.<TemplateFoodMakerTopListBinding>inflateInternal(inflater, R.layout.template_food_maker_top_list, null, false, component);
  }

  public static TemplateFoodMakerTopListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFoodMakerTopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the lookup is done with this layout's id.
    return (TemplateFoodMakerTopListBinding)bind(component, view, R.layout.template_food_maker_top_list);
  }
}
