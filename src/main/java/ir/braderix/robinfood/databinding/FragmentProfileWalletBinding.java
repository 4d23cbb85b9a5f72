/*
 * Holds direct references to the views of the fragment_profile_wallet layout, plus three
 * variables: a User model and the observables loading and status. Each variable has an abstract
 * setter for a subclass to implement, and a getter that reads the protected field the subclass
 * writes. The static inflate and bind methods create the binding through ViewDataBinding from the
 * layout id. A caller inflates or binds first and then sets the variables.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.User;

public abstract class FragmentProfileWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  /**
   * Null until setUser has run; the getter returns whatever the subclass stored here.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableInt mStatus;

  /**
   * Stores the twelve view arguments in final fields without checks. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass uses.
   */
  protected FragmentProfileWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout frameLayout, ImageView imageView26, ImageView imgBack,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textView2, TextView textView4,
      TextView textView54, TextView textView88, TextView textView89, TextView textView90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.imageView26 = imageView26;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView54 = textView54;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  /**
   * As with setLoading, the implementation decides how later changes to the observable reach the
   * views.
   */
  public abstract void setStatus(@Nullable ObservableInt Status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new tree is added
   * to root or only takes layout parameters from it.
   */
  @NonNull
  public static FragmentProfileWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileWalletBinding>inflateInternal(inflater, R.layout.fragment_profile_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentProfileWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileWalletBinding>inflateInternal(inflater, R.layout.fragment_profile_wallet, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere from fragment_profile_wallet instead of inflating a new
   * one.
   */
  public static FragmentProfileWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // fragment_profile_wallet.
    return (FragmentProfileWalletBinding)bind(component, view, R.layout.fragment_profile_wallet);
  }
}
