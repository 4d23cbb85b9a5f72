/*
 * Declares the view references and four bindable inputs for the shop cart checkout layout, plus
 * the factories that inflate or bind fragment_shop_cart_checkout. Every inflate and bind overload
 * ends in ViewDataBinding, which builds the concrete subclass and passes each located view to the
 * protected constructor exactly once. The inputs are a loading flag, checkout data, user cash and
 * a price formatter. Getters return the last stored value, and the abstract setters leave it to
 * the subclass to store the value and schedule a rebind.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Checkout;
import ir.braderix.robinfood.models.UserCash;
import ir.braderix.robinfood.utilities.PriceFormat;

public abstract class FragmentShopCartCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final LinearLayout constraint8;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout radioButton1;

  @NonNull
  public final LinearLayout radioButton2;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  /**
   * Typed as plain View, like textView16, textView17, textView18, textView59 and textView8, so
   * callers get only View members from these fields.
   */
  @NonNull
  public final View textView15;

  @NonNull
  public final View textView16;

  @NonNull
  public final View textView17;

  @NonNull
  public final View textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final View textView59;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View textView8;

  @NonNull
  public final TextView textView9;

  /**
   * An observable flag, so its value can change without replacing the object held here.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Checkout data for the layout; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected Checkout mCheckout;

  /**
   * Cash held by the user; stored only through setUserCash and may be null.
   */
  @Bindable
  protected UserCash mUserCash;

  /**
   * Formatter for amounts shown in this layout; may be null until set.
   */
  @Bindable
  protected PriceFormat mPriceFormat;

  /**
   * Stores each view once in a final field. The arguments are matched by position, not by name, so
   * their order must agree with the subclass's call.
   */
  protected FragmentShopCartCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout constraint,
      ConstraintLayout constraint2, ConstraintLayout constraint3, ConstraintLayout constraint4,
      ConstraintLayout constraint5, LinearLayout constraint8, EditText editText, EditText editText2,
      ImageView imgBack, View line2, View line4, NestedScrollView nested, ProgressBar progressBar,
      LinearLayout radioButton1, LinearLayout radioButton2, SwitchCompat switchButton,
      TextView textView, TextView textView10, TextView textView11, TextView textView12,
      TextView textView14, View textView15, View textView16, View textView17, View textView18,
      TextView textView2, TextView textView20, TextView textView21, TextView textView3,
      TextView textView4, TextView textView45, TextView textView5, TextView textView58,
      View textView59, TextView textView6, TextView textView7, View textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraint = constraint;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraint5 = constraint5;
    this.constraint8 = constraint8;
    this.editText = editText;
    this.editText2 = editText2;
    this.imgBack = imgBack;
    this.line2 = line2;
    this.line4 = line4;
    this.nested = nested;
    this.progressBar = progressBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.switchButton = switchButton;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView45 = textView45;
    this.textView5 = textView5;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the flag and schedule a rebind; getLoading only returns what was stored.
   */
  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * Same contract as setLoading: the value is stored by the subclass and read back unchanged
   * through getCheckout.
   */
  public abstract void setCheckout(@Nullable Checkout checkout);

  @Nullable
  public Checkout getCheckout() {
    return mCheckout;
  }

  /**
   * Stores the user cash for the next binding pass; getUserCash returns it as set.
   */
  public abstract void setUserCash(@Nullable UserCash userCash);

  @Nullable
  public UserCash getUserCash() {
    return mUserCash;
  }

  /**
   * Stores the formatter through the subclass; getPriceFormat returns the last value given here.
   */
  public abstract void setPriceFormat(@Nullable PriceFormat priceFormat);

  @Nullable
  public PriceFormat getPriceFormat() {
    return mPriceFormat;
  }

  /**
   * Inflates with root supplying layout params and attaches only when attachToRoot is true, using
   * the process-wide default binding component.
   */
  @NonNull
  public static FragmentShopCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_shop_cart_checkout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentShopCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopCartCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_shop_cart_checkout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_shop_cart_checkout instead of inflating a
   * new one, using the default binding component.
   */
  public static FragmentShopCartCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentShopCartCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning a binding built for this layout id.
    return (FragmentShopCartCheckoutBinding)bind(component, view, R.layout.fragment_shop_cart_checkout);
  }
}
