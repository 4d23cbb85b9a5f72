/*
 * Exposes the home layout's three id'd views as public final fields and offers static ways to get
 * a binding for that layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_home, so the data binding library chooses the concrete class that fills the
 * fields. The overloads without a component argument supply DataBindingUtil's default component.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Base binding for the home layout: three tap targets and no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView callSupport;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView frameLayout1;

  /**
   * Only subclasses call this, passing views they have already looked up. _localFieldCount is the
   * number of observable slots the subclass registers, and the home implementation passes zero.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callSupport, FrameLayout frameLayout, TextView frameLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSupport = callSupport;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until a
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the fragment_home layout id, so the cast holds only
    // for a view inflated from that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
