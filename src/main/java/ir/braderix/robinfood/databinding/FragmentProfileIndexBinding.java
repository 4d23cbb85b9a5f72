/*
 * Holds typed references to the views of the profile index layout and a single bindable user,
 * along with static factories that inflate the layout or attach to an inflated root. Every view
 * comes in through the constructor and is stored in a public final field, so callers can wire
 * clicks and contents directly. Storing the user and rebinding are left to a subclass, which keeps
 * the value in the protected field that getUser returns. Unlike the other two profile layouts,
 * this one has no loading variable, and its top bar is a Toolbar.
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
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.User;

public abstract class FragmentProfileIndexBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLogout;

  /**
   * These four fields are typed as plain View, so only the general View methods are available on
   * them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Last user passed to setUser. It is null until one is set, and getUser returns it as stored.
   */
  @Bindable
  protected User mUser;

  /**
   * The super call must run first, so each view is stored only after the parent has taken the root
   * and the observer slot count.
   */
  protected FragmentProfileIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, FrameLayout frameLayout, ImageView imageView2, ImageView imgEdit,
      ImageView imgLogout, View line, View line1, View line2, View line3, ConstraintLayout rlMain,
      TextView textView10, TextView textView11, TextView textView13, TextView textView15,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.imgEdit = imgEdit;
    this.imgLogout = imgLogout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rlMain = rlMain;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Only declared here; a subclass does the storing and the rebinding.
   */
  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Delegates to the component overload with the default component. With attachToRoot false, root
   * supplies only layout parameters.
   */
  @NonNull
  public static FragmentProfileIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component. The layout id fixes which layout is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileIndexBinding>inflateInternal(inflater, R.layout.fragment_profile_index, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentProfileIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileIndexBinding>inflateInternal(inflater, R.layout.fragment_profile_index, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout bound to the view is this one.
   */
  @Deprecated
  public static FragmentProfileIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileIndexBinding)bind(component, view, R.layout.fragment_profile_index);
  }
}
