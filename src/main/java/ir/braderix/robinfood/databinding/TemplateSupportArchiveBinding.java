/*
 * Declares the views and the Ticket item of the archive row, plus static entry points that either
 * inflate the template_support_archive layout or attach to a view already inflated from it. The
 * concrete subclass supplies setItem and writes the ticket data into the three text views.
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
import ir.braderix.robinfood.models.Ticket;

public abstract class TemplateSupportArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  /**
   * Holds the last ticket passed to setItem; getItem returns it unchanged, and it is null until
   * one is set.
   */
  @Bindable
  protected Ticket mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches.
   */
  protected TemplateSupportArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, View line, TextView textView25, TextView textView28,
      TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.line = line;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView30 = textView30;
  }

  public abstract void setItem(@Nullable Ticket item);

  @Nullable
  public Ticket getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateSupportArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSupportArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<TemplateSupportArchiveBinding>inflateInternal(inflater, R.layout.template_support_archive, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateSupportArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSupportArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<TemplateSupportArchiveBinding>inflateInternal(inflater, R.layout.template_support_archive, null, false, component);
  }

  public static TemplateSupportArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSupportArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from template_support_archive for the cast to this binding
    // type to match.
    return (TemplateSupportArchiveBinding)bind(component, view, R.layout.template_support_archive);
  }
}
