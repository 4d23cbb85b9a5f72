/*
 * Holds typed views of the template_food_maker_dialog layout and the MakerMaterialItem shown in
 * it, with static inflate and bind entry points for that layout. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal, or the base bind, with R.layout.template_food_maker_dialog. A subclass must
 * implement setItem, and getItem returns what it stored in mItem.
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
import ir.braderix.robinfood.models.MakerMaterialItem;

public abstract class TemplateFoodMakerDialogBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite its image-style naming; callers treat it as text.
   */
  @NonNull
  public final TextView imageView4;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final TextView textView31;

  /**
   * Exposed for callers; nothing in this class writes to it.
   */
  @NonNull
  public final TextView textView99;

  /**
   * Null until setItem runs, so getItem may return null.
   */
  @Bindable
  protected MakerMaterialItem mItem;

  /**
   * Keeps the views the subclass has already located. _localFieldCount tells the base class how
   * many observable values it may register.
   */
  protected TemplateFoodMakerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageView4, SimpleDraweeView simpleDrawee, TextView textView31,
      TextView textView99) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.simpleDrawee = simpleDrawee;
    this.textView31 = textView31;
    this.textView99 = textView99;
  }

  public abstract void setItem(@Nullable MakerMaterialItem Item);

  @Nullable
  public MakerMaterialItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateFoodMakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateFoodMakerDialogBinding>inflateInternal(inflater, R.layout.template_food_maker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFoodMakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateFoodMakerDialogBinding>inflateInternal(inflater, R.layout.template_food_maker_dialog, null, false, component);
  }

  public static TemplateFoodMakerDialogBinding bind(@NonNull View view) {
    // For a view already inflated from template_food_maker_dialog; the base bind result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFoodMakerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TemplateFoodMakerDialogBinding)bind(component, view, R.layout.template_food_maker_dialog);
  }
}
