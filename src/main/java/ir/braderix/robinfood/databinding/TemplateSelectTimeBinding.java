/*
 * Declares the view holder for a time-selection row whose single view is textView32. It keeps the
 * bound MyTimeModel in mItem and leaves setItem to a subclass. The inflate and bind methods create
 * or attach the binding for the template_select_time layout, using DataBindingUtil's default
 * component when none is passed.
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

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MyTimeModel;

public abstract class TemplateSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView32;

  @Bindable
  protected MyTimeModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for the subclass.
   */
  protected TemplateSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView32 = textView32;
  }

  public abstract void setItem(@Nullable MyTimeModel Item);

  @Nullable
  public MyTimeModel getItem() {
    // Null until setItem stores a model.
    return mItem;
  }

  @NonNull
  public static TemplateSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateSelectTimeBinding>inflateInternal(inflater, R.layout.template_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is returned detached.
    return ViewDataBinding.<TemplateSelectTimeBinding>inflateInternal(inflater, R.layout.template_select_time, null, false, component);
  }

  public static TemplateSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view of template_select_time.
    return (TemplateSelectTimeBinding)bind(component, view, R.layout.template_select_time);
  }
}
