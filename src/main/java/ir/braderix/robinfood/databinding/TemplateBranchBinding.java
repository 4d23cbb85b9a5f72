/*
 * Typed handle for the template_branch layout, exposing its radio button and two text views as
 * final fields and holding the Branch they display. The static inflate and bind factories resolve
 * the layout id through ViewDataBinding. The abstract setItem is where the concrete binding links
 * a new item into its refresh cycle.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Branch;

public abstract class TemplateBranchBinding extends ViewDataBinding {
  @Bindable
  protected Branch mItem;

  /**
   * The three views are set once in the constructor from the view array the concrete binding
   * builds, and stay the same for the life of the binding.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  /**
   * _localFieldCount tells the base class how many observable objects may be registered; the
   * concrete binding passes 1, for the item.
   */
  protected TemplateBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView textView46, TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  /**
   * Assigning mItem alone triggers no refresh; this setter is the entry point that does.
   */
  public abstract void setItem(@Nullable Branch item);

  @Nullable
  public Branch getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateBranchBinding>inflateInternal(inflater, R.layout.template_branch, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent the root gets no container layout params.
    return ViewDataBinding.<TemplateBranchBinding>inflateInternal(inflater, R.layout.template_branch, null, false, component);
  }

  public static TemplateBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_branch layout for this cast to hold.
    return (TemplateBranchBinding)bind(component, view, R.layout.template_branch);
  }
}
