/*
 * Typed handle for the template_area_name layout: it holds the AreaName the layout shows and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id, which
 * builds the concrete binding for that layout. setItem is abstract, so the concrete class decides
 * how a new item marks the view for refresh.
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
import ir.braderix.robinfood.models.AreaName;

public abstract class TemplateAreaNameBinding extends ViewDataBinding {
  @Bindable
  protected AreaName mItem;

  protected TemplateAreaNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing mItem directly does not refresh anything; this setter is how the concrete binding
   * learns of a new item.
   */
  public abstract void setItem(@Nullable AreaName item);

  @Nullable
  public AreaName getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateAreaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default DataBindingComponent from DataBindingUtil, so any adapters installed
    // there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateAreaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent lets the inflated root take layout params from it, and attachToRoot decides whether
    // it is also added to that parent.
    return ViewDataBinding.<TemplateAreaNameBinding>inflateInternal(inflater, R.layout.template_area_name, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateAreaNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateAreaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without container layout params.
    return ViewDataBinding.<TemplateAreaNameBinding>inflateInternal(inflater, R.layout.template_area_name, null, false, component);
  }

  public static TemplateAreaNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateAreaNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_area_name layout for this cast to hold.
    return (TemplateAreaNameBinding)bind(component, view, R.layout.template_area_name);
  }
}
