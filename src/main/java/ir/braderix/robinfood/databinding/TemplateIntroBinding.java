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
import ir.braderix.robinfood.models.Intro;

/**
 * Binding for one intro page of the splash screen (template_intro): image, title and description of an Intro.
 */
public abstract class TemplateIntroBinding extends ViewDataBinding {
  @Bindable
  protected Intro mItem;

  protected TemplateIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * null is accepted; the page then shows no image and empty texts.
   */
  public abstract void setItem(@Nullable Intro item);

  @Nullable
  public Intro getItem() {
    // The last value passed to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static TemplateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the page takes layout params from that
    // container but is not added to it.
    return ViewDataBinding.<TemplateIntroBinding>inflateInternal(inflater, R.layout.template_intro, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container: the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<TemplateIntroBinding>inflateInternal(inflater, R.layout.template_intro, null, false, component);
  }

  public static TemplateIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated template_intro root instead of inflating a new one.
    return (TemplateIntroBinding)bind(component, view, R.layout.template_intro);
  }
}
