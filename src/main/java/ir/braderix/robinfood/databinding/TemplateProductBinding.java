/*
 * Declares the view holder for a product card. The card's image, two icons, a text switcher and
 * five text views are exposed as final fields, and the bound Product is kept in mItem. setItem is
 * left to a subclass that pushes the product into those views. The static inflate and bind methods
 * create or attach the binding for the template_product layout; the overloads without a component
 * pass DataBindingUtil's default one.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Product;

public abstract class TemplateProductBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextSwitcher textView37;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @Bindable
  protected Product mItem;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to keep.
   */
  protected TemplateProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image1, ImageView imageView18, ImageView imageView19,
      TextSwitcher textView37, TextView textView49, TextView textView50, TextView textView51,
      TextView textView52, TextView textView53) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.textView37 = textView37;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
  }

  public abstract void setItem(@Nullable Product Item);

  @Nullable
  public Product getItem() {
    // Holds whatever setItem last stored, or null before the first call.
    return mItem;
  }

  @NonNull
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateProductBinding>inflateInternal(inflater, R.layout.template_product, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TemplateProductBinding>inflateInternal(inflater, R.layout.template_product, null, false, component);
  }

  public static TemplateProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from template_product; the cast only holds for views of
    // that layout.
    return (TemplateProductBinding)bind(component, view, R.layout.template_product);
  }
}
