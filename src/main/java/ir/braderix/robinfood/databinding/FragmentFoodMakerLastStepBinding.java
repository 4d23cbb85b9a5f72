/*
 * Declares the view fields for the fragment_food_maker_last_step layout, three bindable variables
 * (a price format and two observable integers, quantity and price), and static factories that
 * inflate or bind that layout. The setters are abstract, so a subclass decides how each value is
 * stored and watched, and the getters return the protected fields it writes. Every inflate
 * overload reaches ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind, all with R.layout.fragment_food_maker_last_step.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.braderix.robinfood.R;

public abstract class FragmentFoodMakerLastStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView fabButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  /**
   * This and the two fields below are null until the matching setter runs; each getter returns the
   * last stored value unchanged.
   */
  @Bindable
  protected ir.braderix.robinfood.utilities.PriceFormat mPriceFormat;

  @Bindable
  protected androidx.databinding.ObservableInt mQuantity;

  @Bindable
  protected androidx.databinding.ObservableInt mPrice;

  /**
   * Stores views the subclass has already located and cast; _localFieldCount is how many
   * observable slots the subclass watches.
   */
  protected FragmentFoodMakerLastStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fabButton, FrameLayout frameLayout, Guideline guide1,
      ImageView imageView29, ImageView imageView30, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout, TextView textView62, TextView textView63, TextView textView65) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.frameLayout = frameLayout;
    this.guide1 = guide1;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView65 = textView65;
  }

  /**
   * Each abstract setter leaves it to the subclass whether the new value triggers a rebind.
   */
  public abstract void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat);

  @Nullable
  public ir.braderix.robinfood.utilities.PriceFormat getPriceFormat() {
    return mPriceFormat;
  }

  /**
   * Because ObservableInt reports set() calls, a subclass that registers for it can refresh the
   * views when the quantity changes without a new setQuantity call.
   */
  public abstract void setQuantity(@Nullable androidx.databinding.ObservableInt Quantity);

  @Nullable
  public androidx.databinding.ObservableInt getQuantity() {
    return mQuantity;
  }

  public abstract void setPrice(@Nullable androidx.databinding.ObservableInt Price);

  @Nullable
  public androidx.databinding.ObservableInt getPrice() {
    return mPrice;
  }

  @NonNull
  public static FragmentFoodMakerLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodMakerLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodMakerLastStepBinding>inflateInternal(inflater, R.layout.fragment_food_maker_last_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodMakerLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodMakerLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the returned root view and no
    // parent layout params apply.
    return ViewDataBinding.<FragmentFoodMakerLastStepBinding>inflateInternal(inflater, R.layout.fragment_food_maker_last_step, null, false, component);
  }

  public static FragmentFoodMakerLastStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodMakerLastStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_food_maker_last_step.
    return (FragmentFoodMakerLastStepBinding)bind(component, view, R.layout.fragment_food_maker_last_step);
  }
}
