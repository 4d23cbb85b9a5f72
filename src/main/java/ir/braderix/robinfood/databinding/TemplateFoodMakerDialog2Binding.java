/*
 * Holds typed views of the template_food_maker_dialog2 layout and the OrderJsonMaterial shown in
 * it, with static inflate and bind entry points for that layout. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal, or the base bind, with R.layout.template_food_maker_dialog2. The subclass
 * implements setItem, and getItem returns the stored value from mItem.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderJsonMaterial;

public abstract class TemplateFoodMakerDialog2Binding extends ViewDataBinding {
  /**
   * Typed as TextView; the subclass sets its text, text size and visibility from the item.
   */
  @NonNull
  public final TextView imageView4;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final TextView textView31;

  /**
   * Stays null until setItem runs, so getItem may return null.
   */
  @Bindable
  protected OrderJsonMaterial mItem;

  /**
   * Stores views the subclass has already located. _localFieldCount tells the base class how many
   * observable values it may register.
   */
  protected TemplateFoodMakerDialog2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageView4, SimpleDraweeView simpleDrawee, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.simpleDrawee = simpleDrawee;
    this.textView31 = textView31;
  }

  public abstract void setItem(@Nullable OrderJsonMaterial Item);

  @Nullable
  public OrderJsonMaterial getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateFoodMakerDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without adding the view to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateFoodMakerDialog2Binding>inflateInternal(inflater, R.layout.template_food_maker_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFoodMakerDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateFoodMakerDialog2Binding>inflateInternal(inflater, R.layout.template_food_maker_dialog2, null, false, component);
  }

  public static TemplateFoodMakerDialog2Binding bind(@NonNull View view) {
    // For a view already inflated from template_food_maker_dialog2; the base bind result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFoodMakerDialog2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (TemplateFoodMakerDialog2Binding)bind(component, view, R.layout.template_food_maker_dialog2);
  }
}
