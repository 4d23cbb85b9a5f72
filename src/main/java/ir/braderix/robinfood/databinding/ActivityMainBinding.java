/*
 * Declares the typed views and the single badge variable of the activity_main data binding.
 * setBadge is abstract and left to a subclass, while getBadge returns whatever was stored. The
 * static inflate and bind methods create or attach the binding for R.layout.activity_main, using
 * the default component unless one is passed.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Badge;

/**
 * Binding for R.layout.activity_main. The badge variable fills the shop and profile badge
 * switchers that sit over the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextSwitcher badgeProfile;

  @NonNull
  public final TextSwitcher badgeShop;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout linear;

  /**
   * Null until setBadge stores a value; getBadge returns it unchanged.
   */
  @Bindable
  protected Badge mBadge;

  /**
   * The badge switchers come in the order badgeShop, badgeProfile, as the Impl passes them
   * (binding_2, then binding_1).
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher badgeShop, TextSwitcher badgeProfile, BottomNavigationView bottomNavigation,
      FrameLayout flMain, LinearLayout linear) {
    // The shop switcher comes before the profile switcher here, the reverse of the field
    // declarations. Both arguments are TextSwitchers, so swapping them still compiles, and the two
    // badges would simply land in each other's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeShop = badgeShop;
    this.badgeProfile = badgeProfile;
    this.bottomNavigation = bottomNavigation;
    this.flMain = flMain;
    this.linear = linear;
  }

  public abstract void setBadge(@Nullable Badge Badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main with root as parent and builds the binding with the
    // given component. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the root itself, for example with
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_main; the result is cast to this type.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
