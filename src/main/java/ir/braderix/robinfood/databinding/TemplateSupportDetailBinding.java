/*
 * Declares the views and the TicketAnswer item of one answer row, plus static ways to get that
 * binding: inflating template_support_detail or attaching to a view already inflated from it. The
 * subclass implements setItem and writes the answer's text, date, background and icon visibility
 * into these views.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.TicketAnswer;

public abstract class TemplateSupportDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  /**
   * Last answer passed to setItem; getItem returns it, and it is null until one is set.
   */
  @Bindable
  protected TicketAnswer mItem;

  /**
   * Keeps the three views that the subclass restyles; the subclass also keeps the text views it
   * writes itself.
   */
  protected TemplateSupportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameLayout, ImageView imageView35, ImageView imageView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
  }

  public abstract void setItem(@Nullable TicketAnswer item);

  @Nullable
  public TicketAnswer getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // to a parent.
    return ViewDataBinding.<TemplateSupportDetailBinding>inflateInternal(inflater, R.layout.template_support_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateSupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<TemplateSupportDetailBinding>inflateInternal(inflater, R.layout.template_support_detail, null, false, component);
  }

  public static TemplateSupportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSupportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from template_support_detail for the cast to succeed.
    return (TemplateSupportDetailBinding)bind(component, view, R.layout.template_support_detail);
  }
}
