/*
 * Declares the typed views and the three observable variables of the activity_survey data binding.
 * Views come in through the constructor, already located in the inflated layout, and stay fixed.
 * Variables come in through abstract setters that a subclass implements, and the getters return
 * whatever was stored. The static inflate and bind overloads are the ways to get an instance, and
 * all of them are tied to R.layout.activity_survey.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.braderix.robinfood.R;

/**
 * Binding for R.layout.activity_survey. loading, status and descriptionLength are observables, so
 * setting their values redraws the views.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView79;

  /**
   * Each variable holds an observable object rather than a plain value. A caller can keep that
   * object and change it with set() instead of calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * This is ObservableInt, not ObservableBoolean, so status can take more than two values.
   */
  @Bindable
  protected ObservableInt mStatus;

  /**
   * Held apart from etDescription's text, and nothing in this class keeps the two in step, so the
   * caller must update it as the text changes.
   */
  @Bindable
  protected ObservableInt mDescriptionLength;

  /**
   * Views are passed in declaration order, and each cast a subclass makes must match the type in
   * this list.
   */
  protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraint, TextInputEditText etDescription,
      ImageView imageView26, ImageView imgBack, LinearLayout linear, NestedScrollView nested,
      ProgressBar progressBar, TextInputLayout textInput, TextView textView, TextView textView2,
      TextView textView54, TextView textView79) {
    // super must run first, so that the root view and the observer slots exist before the fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraint = constraint;
    this.etDescription = etDescription;
    this.imageView26 = imageView26;
    this.imgBack = imgBack;
    this.linear = linear;
    this.nested = nested;
    this.progressBar = progressBar;
    this.textInput = textInput;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView54 = textView54;
    this.textView79 = textView79;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  /**
   * Returns the stored object, not its current value; call get() on it to read the flag.
   */
  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setStatus(@Nullable ObservableInt Status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  public abstract void setDescriptionLength(@Nullable ObservableInt DescriptionLength);

  @Nullable
  public ObservableInt getDescriptionLength() {
    return mDescriptionLength;
  }

  /**
   * Shorthand for the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
  }

  public static ActivitySurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_survey; the binding looked up for it is cast to this type.
   */
  @Deprecated
  public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySurveyBinding)bind(component, view, R.layout.activity_survey);
  }
}
