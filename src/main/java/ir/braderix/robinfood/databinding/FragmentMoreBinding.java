/*
 * Declares typed, non-null references to the views of the fragment_more layout: six frame rows,
 * the scroll container and three text views. It also provides the static factories that inflate
 * that layout or attach to it. Inflating or binding passes the layout resource to ViewDataBinding,
 * which builds the concrete binding and fills these fields through the protected constructor. No
 * bindable variables are declared, so callers reach the screen only through the view fields.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Base binding for the "more" layout: menu rows and footer texts, no variables.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textViewVersionCode;

  /**
   * Receives views that a subclass has already located; _localFieldCount goes to ViewDataBinding
   * to size the slots for observed objects, and FragmentMoreBindingImpl passes zero.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3,
      FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout7,
      NestedScrollView nested, TextView textView23, TextView textView70,
      TextView textViewVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout7 = frameLayout7;
    this.nested = nested;
    this.textView23 = textView23;
    this.textView70 = textView70;
    this.textViewVersionCode = textViewVersionCode;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component; when attachToRoot is true
   * the inflated view is added to root.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_more instead of inflating a new one; the cast
   * relies on the view coming from that layout.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
