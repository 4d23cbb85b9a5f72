/*
 * Declares the view handles and the Faq item slot for the template_faq layout, plus the static
 * factories that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.template_faq. The object returned is
 * therefore a concrete subclass whose setItem, left abstract here, stores the item and schedules a
 * rebind. The constructor only stores the view references it receives, and getItem reads the
 * protected mItem that subclasses write.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Faq;

public abstract class TemplateFaqBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView78;

  @Bindable
  protected Faq mItem;

  protected TemplateFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, FrameLayout frameLayout, ImageView imageView39,
      TextView textView71, TextView textView78) {
    // _localFieldCount tells the base class how many observable objects this binding may register
    // for change callbacks; TemplateFaqBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.frameLayout = frameLayout;
    this.imageView39 = imageView39;
    this.textView71 = textView71;
    this.textView78 = textView78;
  }

  public abstract void setItem(@Nullable Faq item);

  @Nullable
  public Faq getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TemplateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated card to root, and root may be
    // null only when attachToRoot is false.
    return ViewDataBinding.<TemplateFaqBinding>inflateInternal(inflater, R.layout.template_faq, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TemplateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<TemplateFaqBinding>inflateInternal(inflater, R.layout.template_faq, null, false, component);
  }

  public static TemplateFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated template_faq layout for the cast to this type to
    // succeed.
    return (TemplateFaqBinding)bind(component, view, R.layout.template_faq);
  }
}
