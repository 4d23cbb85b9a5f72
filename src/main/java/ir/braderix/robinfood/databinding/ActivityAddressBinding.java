/*
 * Declares the typed view references and variables of the activity_address data binding and leaves
 * the setters to a subclass. The constructor receives each view already found in the inflated
 * layout and keeps it in a final field, so callers reach the views without findViewById. The
 * static inflate and bind methods are the entry points. Each one routes to ViewDataBinding with
 * R.layout.activity_address and, unless one is passed, the default binding component, then casts
 * the result to this type.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MapModel;

/**
 * Binding for R.layout.activity_address: the map, its marker and the address form. loading swaps
 * the save button for the progress bar; mapModel shows the my-location button.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView icMarker;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView middle;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ObservableBoolean mLoading;

  @Bindable
  protected ObservableBoolean mHasText;

  @Bindable
  protected ObservableBoolean mShowResult;

  @Bindable
  protected MapModel mMapModel;

  /**
   * _localFieldCount is the number of observed variables for the base class. The views must arrive
   * in the order of this parameter list.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton btnMyLocation, ImageView btnSave,
      ConstraintLayout clMain, TextView editText, EditText editText2, EditText editText3,
      FrameLayout flMapContainer, ImageView icMarker, ImageView imageView3, ImageView imgBack,
      TextView middle, NestedScrollView nested, ProgressBar progressBar, TextView textView) {
    // The base class has to be set up first, because it keeps the root view and the observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnMyLocation = btnMyLocation;
    this.btnSave = btnSave;
    this.clMain = clMain;
    this.editText = editText;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.flMapContainer = flMapContainer;
    this.icMarker = icMarker;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.middle = middle;
    this.nested = nested;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  /**
   * The setters are abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setHasText(@Nullable ObservableBoolean HasText);

  @Nullable
  public ObservableBoolean getHasText() {
    return mHasText;
  }

  public abstract void setShowResult(@Nullable ObservableBoolean ShowResult);

  @Nullable
  public ObservableBoolean getShowResult() {
    return mShowResult;
  }

  public abstract void setMapModel(@Nullable MapModel MapModel);

  @Nullable
  public MapModel getMapModel() {
    return mMapModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container. Use the three-argument form
    // when the view will sit inside one.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * For a view already inflated from activity_address. The two-argument form casts the binding it
   * finds for that view to this type.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
