/*
 * Typed handle for the template_contact_info layout, exposing an ImageView and a TextView and
 * holding the TitleValue the layout displays. Static factories inflate the layout or attach to an
 * existing view by layout id. The abstract setItem leaves the refresh logic to the concrete
 * binding.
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
import ir.braderix.robinfood.models.TitleValue;

public abstract class TemplateContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected TitleValue mItem;

  /**
   * The base constructor records the root and how many observables may be registered; the two
   * views are fixed here and never reassigned.
   */
  protected TemplateContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView7 = textView7;
  }

  /**
   * Writing mItem alone triggers no refresh; this setter is the path a new item must take to reach
   * the views.
   */
  public abstract void setItem(@Nullable TitleValue item);

  @Nullable
  public TitleValue getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent lets the inflated root take layout params from it, and attachToRoot decides whether
    // it is also added to that parent.
    return ViewDataBinding.<TemplateContactInfoBinding>inflateInternal(inflater, R.layout.template_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent the root gets no container layout params.
    return ViewDataBinding.<TemplateContactInfoBinding>inflateInternal(inflater, R.layout.template_contact_info, null, false, component);
  }

  public static TemplateContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_contact_info layout for this cast to hold.
    return (TemplateContactInfoBinding)bind(component, view, R.layout.template_contact_info);
  }
}
