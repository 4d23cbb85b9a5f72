/*
 * Declares the view fields and the loading variable for the fragment_food_maker layout, plus
 * static factories that inflate the layout or attach to an existing view; a subclass supplies
 * setLoading and the binding logic. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_food_maker, and both bind overloads end in ViewDataBinding.bind with the
 * same layout id.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public abstract class FragmentFoodMakerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlMain;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final Button textView61;

  @NonNull
  public final TextView textView62;

  /**
   * Holds whatever the subclass's setLoading last stored; it is null until then, and getLoading
   * returns it unchanged.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mLoading;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observable slots the subclass will watch.
   */
  protected FragmentFoodMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar appBar, androidx.constraintlayout.widget.ConstraintLayout clMain,
      ImageView imgBack, ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout rlMain,
      TextView textView60, Button textView61, TextView textView62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
  }

  /**
   * The subclass decides whether storing the flag also registers for its changes and schedules a
   * rebind.
   */
  public abstract void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading);

  @Nullable
  public androidx.databinding.ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentFoodMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodMakerBinding>inflateInternal(inflater, R.layout.fragment_food_maker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view, and no
    // parent layout params are applied during inflation.
    return ViewDataBinding.<FragmentFoodMakerBinding>inflateInternal(inflater, R.layout.fragment_food_maker, null, false, component);
  }

  public static FragmentFoodMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_food_maker.
    return (FragmentFoodMakerBinding)bind(component, view, R.layout.fragment_food_maker);
  }
}
