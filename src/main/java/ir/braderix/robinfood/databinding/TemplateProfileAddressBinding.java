/*
 * Declares the view holder for an address row: two icons, a divider view and two text views
 * exposed as final fields. The bound Address is held in mItem, and setItem is left to a subclass.
 * The static inflate and bind methods create or attach the binding for the
 * template_profile_address layout. The overloads without a component use DataBindingUtil's default
 * one.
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
import ir.braderix.robinfood.models.Address;

public abstract class TemplateProfileAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView46;

  @Bindable
  protected Address mItem;

  /**
   * Views arrive already located by the subclass; _localFieldCount sets how many observable slots
   * the base class keeps.
   */
  protected TemplateProfileAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView23, ImageView imageView25, View line,
      TextView textView20, TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.line = line;
    this.textView20 = textView20;
    this.textView46 = textView46;
  }

  public abstract void setItem(@Nullable Address Item);

  @Nullable
  public Address getItem() {
    // Null until setItem has stored an address.
    return mItem;
  }

  @NonNull
  public static TemplateProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateProfileAddressBinding>inflateInternal(inflater, R.layout.template_profile_address, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<TemplateProfileAddressBinding>inflateInternal(inflater, R.layout.template_profile_address, null, false, component);
  }

  public static TemplateProfileAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateProfileAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from template_profile_address.
    return (TemplateProfileAddressBinding)bind(component, view, R.layout.template_profile_address);
  }
}
