/*
 * Holds typed references to the views of the template_food_maker layout and to the
 * MakerMaterialItem they display, and offers static inflate and bind entry points that build the
 * binding for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-taking overloads.
 * Those call inflateInternal, or the base bind, with R.layout.template_food_maker. A concrete
 * subclass must supply setItem, which stores the item in mItem for getItem to return.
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

public abstract class TemplateFoodMakerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtRemove;

  /**
   * Written only by the subclass's setItem. It stays null until an item is assigned, so getItem
   * can return null.
   */
  @Bindable
  protected MakerMaterialItem mItem;

  /**
   * Receives views the subclass has already located and keeps them in final fields.
   * _localFieldCount tells the base class how many observable values this binding may register.
   */
  protected TemplateFoodMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView imageViewCheck, SimpleDraweeView simpleDrawee,
      TextView textView101, TextView textView31, TextView txtAdd, TextView txtRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageViewCheck = imageViewCheck;
    this.simpleDrawee = simpleDrawee;
    this.textView101 = textView101;
    this.textView31 = textView31;
    this.txtAdd = txtAdd;
    this.txtRemove = txtRemove;
  }

  public abstract void setItem(@Nullable MakerMaterialItem Item);

  @Nullable
  public MakerMaterialItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateFoodMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater take layout params from the
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateFoodMakerBinding>inflateInternal(inflater, R.layout.template_food_maker, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFoodMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateFoodMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateFoodMakerBinding>inflateInternal(inflater, R.layout.template_food_maker, null, false, component);
  }

  public static TemplateFoodMakerBinding bind(@NonNull View view) {
    // Use this on a view already inflated from template_food_maker. The result of the base bind
    // call is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateFoodMakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateFoodMakerBinding)bind(component, view, R.layout.template_food_maker);
  }
}
