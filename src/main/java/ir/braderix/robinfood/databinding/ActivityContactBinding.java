/*
 * Exposes the activity_contact layout's views as typed final fields: the app bar, scroll
 * container, card, text rows and divider lines. It also holds a loading flag and a ContactInfo
 * item as bindable variables. Instances come from inflate, which inflates the layout, or from
 * bind, which wraps an existing view of that layout. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to its sibling. The concrete subclass
 * implements setLoading and setItem, which store these fields and schedule view updates; the
 * getters here only return them.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.ContactInfo;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imgBack;

  /**
   * The dividers are typed as plain View because the subclass only toggles their visibility, in
   * pairs with the text rows.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView9;

  /**
   * Observed by the subclass, so calling set() on this flag triggers a rebind without calling
   * setLoading again.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * Not an observable: only another setItem call refreshes the views, and changing the ContactInfo
   * in place does not.
   */
  @Bindable
  protected ContactInfo mItem;

  /**
   * The views arrive already cast from the subclass's bindings array, so the argument order here
   * must match the order used there.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, ConstraintLayout clMain, FrameLayout frameLayout,
      ImageView imageView40, ImageView imgBack, View line, View line2, View line3, View line4,
      LinearLayout linear, NestedScrollView nested, ProgressBar progressBar, TextView textView,
      TextView textView13, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView81, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.imageView40 = imageView40;
    this.imgBack = imgBack;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linear = linear;
    this.nested = nested;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView9 = textView9;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setItem(@Nullable ContactInfo item);

  @Nullable
  public ContactInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true the inflated layout
    // is added to root.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached and the caller must place
    // it.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from activity_contact.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
