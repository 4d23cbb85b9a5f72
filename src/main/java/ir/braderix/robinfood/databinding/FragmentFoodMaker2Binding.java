/*
 * Gives typed access to the views of the fragment_food_maker2 layout, including a MyViewPager and
 * the next and previous image views. It holds two bindable variables: an observable loading flag
 * and the current MakerStep. Instances come from the static inflate or bind methods, which resolve
 * the layout through ViewDataBinding. The setters are abstract, so what setting a variable does is
 * decided by the concrete subclass; the getters return the stored field, which is null until a
 * setter runs.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MakerStep;
import ir.braderix.robinfood.ui.MyViewPager;

public abstract class FragmentFoodMaker2Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewPlate;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected MakerStep mCurrentStep;

  /**
   * Only stores views that the concrete subclass has already located; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected FragmentFoodMaker2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, ConstraintLayout clMain, FrameLayout frameLayout, ImageView imageView,
      ImageView imageView2, ImageView imageView3, ImageView imageViewPlate, ImageView imgBack,
      ImageView imgNext, ImageView imgPrev, MyViewPager myViewPager, View separator,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewPlate = imageViewPlate;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.myViewPager = myViewPager;
    this.separator = separator;
    this.textView = textView;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * Abstract, so whether a step change takes effect at once or on the next rebind depends on the
   * implementing subclass.
   */
  public abstract void setCurrentStep(@Nullable MakerStep currentStep);

  @Nullable
  public MakerStep getCurrentStep() {
    return mCurrentStep;
  }

  /**
   * Inflates with the default binding component; root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFoodMaker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodMaker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodMaker2Binding>inflateInternal(inflater, R.layout.fragment_food_maker2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and the caller adds it to a
   * container itself.
   */
  @NonNull
  public static FragmentFoodMaker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodMaker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodMaker2Binding>inflateInternal(inflater, R.layout.fragment_food_maker2, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_food_maker2 instead of inflating a new one, using
   * the default binding component.
   */
  public static FragmentFoodMaker2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component; the result of the base
   * bind for this layout id is cast to this type.
   */
  @Deprecated
  public static FragmentFoodMaker2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFoodMaker2Binding)bind(component, view, R.layout.fragment_food_maker2);
  }
}
