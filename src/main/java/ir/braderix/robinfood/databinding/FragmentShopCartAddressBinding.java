/*
 * Abstract binding for R.layout.fragment_shop_cart_address: it holds final references to nine
 * views of that layout and two ObservableBoolean variables, loading and isLTR, plus static methods
 * that inflate the layout or bind an existing view and return this type. Its variable setters are
 * abstract, so the subclass decides how each variable updates the views.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.ui.MyTabLayout;

public abstract class FragmentShopCartAddressBinding extends ViewDataBinding {
  @NonNull
    public final AppBarLayout appBar;

  @NonNull
    public final LinearLayout constraint;

  @NonNull
    public final ImageView imgBack;

  @NonNull
    public final MyTabLayout myTabLayout;

  @NonNull
    public final ProgressBar progressBar;

  @NonNull
    public final TextView textView;

  @NonNull
    public final TextView textView45;

  @NonNull
    public final ViewPager viewPager1;

  @NonNull
    public final RtlViewPager viewPager2;

  /**
   * Null until a setter stores a value; the getters return them as stored.
   */
  @Bindable
    protected ObservableBoolean mLoading;

  @Bindable
    protected ObservableBoolean mIsLTR;

  /**
   * Stores the view references the subclass picked from its bindings array; _localFieldCount tells
   * the base class how many observables the subclass may register.
   */
  protected FragmentShopCartAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, LinearLayout constraint, ImageView imgBack, MyTabLayout myTabLayout
        , ProgressBar progressBar, TextView textView, TextView textView45, ViewPager viewPager1
        , RtlViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraint = constraint;
    this.imgBack = imgBack;
    this.myTabLayout = myTabLayout;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView45 = textView45;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns whatever the last setLoading call stored, possibly null.
   */
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public ObservableBoolean getIsLTR() {
    return mIsLTR;
  }

  public abstract void setLoading(@Nullable
      ObservableBoolean loading);

  public abstract void setIsLTR(@Nullable
      ObservableBoolean isLTR);

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentShopCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the given layout id and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentShopCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_cart_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view is not attached anywhere.
   */
  @NonNull
  public static FragmentShopCartAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_cart_address, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, using the default component.
   */
  public static FragmentShopCartAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCartAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopCartAddressBinding)bind(component, view, R.layout.fragment_shop_cart_address);
  }
}
