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
import ir.braderix.robinfood.models.MyNotice;

/**
 * Binding for one message row (template_notification): title, text and date of a MyNotice.
 */
public abstract class TemplateNotificationBinding extends ViewDataBinding {
  @Bindable
  protected MyNotice mItem;

  protected TemplateNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * null is accepted; the row then shows empty title, text and date.
   */
  public abstract void setItem(@Nullable MyNotice item);

  @Nullable
  public MyNotice getItem() {
    // The last value passed to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row takes layout params from that container
    // but is not added to it.
    return ViewDataBinding.<TemplateNotificationBinding>inflateInternal(inflater, R.layout.template_notification, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container: the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<TemplateNotificationBinding>inflateInternal(inflater, R.layout.template_notification, null, false, component);
  }

  public static TemplateNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated template_notification root instead of inflating a new one.
    return (TemplateNotificationBinding)bind(component, view, R.layout.template_notification);
  }
}
