/*
 * Declares the three text views and the Cash item of the template_wallet row, plus static helpers
 * that inflate that layout or bind a view already inflated from it. A subclass implements setItem
 * and writes the Cash values into the text views.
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

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Cash;

public abstract class TemplateWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  /**
   * Last Cash passed to setItem; getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected Cash mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches.
   */
  protected TemplateWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView85, TextView textView86, TextView textView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
  }

  public abstract void setItem(@Nullable Cash item);

  @Nullable
  public Cash getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // to a parent.
    return ViewDataBinding.<TemplateWalletBinding>inflateInternal(inflater, R.layout.template_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<TemplateWalletBinding>inflateInternal(inflater, R.layout.template_wallet, null, false, component);
  }

  public static TemplateWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from template_wallet for the cast to this binding type to
    // match.
    return (TemplateWalletBinding)bind(component, view, R.layout.template_wallet);
  }
}
