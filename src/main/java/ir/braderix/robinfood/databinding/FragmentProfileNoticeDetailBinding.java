/*
 * Binds the layout for a single opened notice. It exposes the app bar and the back button and
 * holds one bindable MyNotice item. A concrete subclass implements setItem, and getItem returns
 * whatever is held in mItem. The static inflate and bind overloads build the binding from
 * fragment_profile_notice_detail, with an optional parent and component.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.MyNotice;

/**
 * Binding for one opened message: title, date and text of the item.
 */
public abstract class FragmentProfileNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Null until setItem is called, and getItem returns null in that case.
   */
  @Bindable
  protected MyNotice mItem;

  /**
   * Stores the two views located by the subclass; _localFieldCount tells ViewDataBinding how many
   * observer slots to keep.
   */
  protected FragmentProfileNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgBack = imgBack;
  }

  public abstract void setItem(@Nullable MyNotice Item);

  @Nullable
  public MyNotice getItem() {
    return mItem;
  }

  /**
   * Supplies DataBindingUtil's default component, then inflates fragment_profile_notice_detail,
   * adding it to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentProfileNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_notice_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentProfileNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_notice_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static FragmentProfileNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileNoticeDetailBinding)bind(component, view, R.layout.fragment_profile_notice_detail);
  }
}
