/*
 * Declares the view fields and three bindable observables (loading, status and hasText) for the
 * activity_search_address layout, along with static ways to create the binding. inflate builds a
 * new hierarchy from that layout, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component, while those that take one are
 * deprecated. Subclasses implement the three setters, and each getter returns whatever was last
 * stored in its field, which may be null.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView imageView26;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView54;
    /**
     * Protected so that the subclass implementing the setters can store the observables; the
     * getters read them back.
     */
    @Bindable
    protected ObservableBoolean mLoading;
    @Bindable
    protected ObservableInt mStatus;
    @Bindable
    protected ObservableBoolean mHasText;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. Each view is
     * handed in already located from the inflated layout and is stored once, because the fields
     * are final.
     */
    protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.EditText editText
        , android.widget.ImageView imageView26
        , android.widget.ImageView imageView3
        , android.widget.ImageView imgBack
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        , android.widget.TextView textView54
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clMain = clMain;
        this.editText = editText;
        this.imageView26 = imageView26;
        this.imageView3 = imageView3;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView54 = textView54;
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
    public abstract void setHasText(@Nullable ObservableBoolean HasText);
    @Nullable
    public ObservableBoolean getHasText() {
        return mHasText;
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the new hierarchy is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the hierarchy is neither attached nor given a container's layout params.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
    }
    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view; the result is cast
        // to this type.
        return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
    }
}
