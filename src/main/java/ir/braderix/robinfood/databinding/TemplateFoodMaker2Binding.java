/*
 * Holds the views of the template_food_maker2 layout: two image views, a SimpleDraweeView and six
 * text views, among them txtAdd and txtRemove. It also keeps the MakerMaterialItem slot and the
 * factory methods that inflate or bind that layout. Every overload passes
 * R.layout.template_food_maker2 to ViewDataBinding.inflateInternal or bind, so the object returned
 * is a concrete subclass that supplies setItem. The constructor receives the views already
 * resolved and only stores them as public final fields.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MakerMaterialItem;

public abstract class TemplateFoodMaker2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtRemove;

  @Bindable
  protected MakerMaterialItem mItem;

  protected TemplateFoodMaker2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView imageViewCheck, SimpleDraweeView simpleDrawee,
      TextView textView101, TextView textView103, TextView textView104, TextView textView31,
      TextView txtAdd, TextView txtRemove) {
    // _localFieldCount tells the base class how many observable objects this binding may register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageViewCheck = imageViewCheck;
    this.simpleDrawee = simpleDrawee;
    this.textView101 = textView101;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView31 = textView31;
    this.txtAdd = txtAdd;
    this.txtRemove = txtRemove;
  }

  /**
   * Implementations are expected to store the item and request a rebind, as the other item
   * bindings in this package do.
   */
  public abstract void setItem(@Nullable MakerMaterialItem item);

  @Nullable
  public MakerMaterialItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateFoodMaker2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static TemplateFoodMaker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; root may be null only when attachToRoot
    // is false, as with LayoutInflater.
    return ViewDataBinding.<TemplateFoodMaker2Binding>inflateInternal(inflater, R.layout.template_food_maker2, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFoodMaker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TemplateFoodMaker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<TemplateFoodMaker2Binding>inflateInternal(inflater, R.layout.template_food_maker2, null, false, component);
  }

  public static TemplateFoodMaker2Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view must be the root of an inflated
    // template_food_maker2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFoodMaker2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding for template_food_maker2, so
    // passing a view from another layout does not yield this type.
    return (TemplateFoodMaker2Binding)bind(component, view, R.layout.template_food_maker2);
  }
}
