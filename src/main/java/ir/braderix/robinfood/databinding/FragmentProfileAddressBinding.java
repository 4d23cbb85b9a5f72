/*
 * Declares the typed handle for the fragment_profile_address layout: public references to its
 * views, the three observable variables the layout reads, and static factories that either inflate
 * the layout or bind an already inflated view. A subclass supplies the setters, while the getters
 * return whatever was last stored in the protected fields, which may be null. The factories that
 * take no component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding with this layout's id.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentProfileAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableInt mStatus;

  @Bindable
  protected ObservableBoolean mShowFab;

  /**
   * _localFieldCount is how many observables the subclass may register for change tracking; the
   * view arguments come from the subclass's mapped slots and are stored as given.
   */
  protected FragmentProfileAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageView11, ImageView imgAdd, ImageView imgBack,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView24,
      TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView11 = imageView11;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView24 = textView24;
    this.textView27 = textView27;
  }

  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setStatus(@Nullable ObservableInt Status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  public abstract void setShowFab(@Nullable ObservableBoolean ShowFab);

  @Nullable
  public ObservableBoolean getShowFab() {
    return mShowFab;
  }

  /**
   * Inflates with no parent container, so the returned root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_address, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_address, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentProfileAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the given layout id, and the cast matches that layout.
    return (FragmentProfileAddressBinding)bind(component, view, R.layout.fragment_profile_address);
  }
}
