/*
 * Declares the view references and three bindable inputs for the shop cart layout, plus the static
 * factories that produce a binding for it. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_shop_cart, which builds the concrete subclass and hands each located view
 * to the protected constructor once. The getters return whatever was last stored. The setters are
 * abstract, so the subclass can record which input changed and schedule a rebind instead of
 * touching views directly.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.ShopCartPrice;
import ir.braderix.robinfood.utilities.PriceFormat;

public abstract class FragmentShopCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView left1;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView right1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  /**
   * Observable status whose integer value, in the subclass, picks which group of views is visible;
   * a null status is read there as 0.
   */
  @Bindable
  protected ObservableInt mStatus;

  /**
   * Cart totals that the subclass combines as price plus tax minus discount for the displayed
   * amount; may be null, in which case every total counts as 0.
   */
  @Bindable
  protected ShopCartPrice mShopCartPrice;

  /**
   * Formatter applied to the computed amount; when it is null the subclass sets the price text to
   * null.
   */
  @Bindable
  protected PriceFormat mPriceFormat;

  /**
   * Receives views the subclass already located and stores each in a final field, so these
   * references never change for the binding's lifetime; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraint, ImageView imageView21,
      ImageView imageView22, TextView left1, View line, RecyclerView recyclerView, TextView right1,
      TextView textView, TextView textView44, TextView textView45, TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraint = constraint;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.left1 = left1;
    this.line = line;
    this.recyclerView = recyclerView;
    this.right1 = right1;
    this.textView = textView;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
  }

  /**
   * Implementations store the value and schedule a rebind, so views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setStatus(@Nullable ObservableInt status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  public abstract void setShopCartPrice(@Nullable ShopCartPrice shopCartPrice);

  @Nullable
  public ShopCartPrice getShopCartPrice() {
    return mShopCartPrice;
  }

  public abstract void setPriceFormat(@Nullable PriceFormat priceFormat);

  @Nullable
  public PriceFormat getPriceFormat() {
    return mPriceFormat;
  }

  /**
   * Inflates the layout with root supplying layout params and attaches it only when attachToRoot
   * is true, using the process-wide default binding component.
   */
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_shop_cart instead of inflating a new one.
   */
  public static FragmentShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopCartBinding)bind(component, view, R.layout.fragment_shop_cart);
  }
}
