/*
 * Declares the view fields and the loading property for the activity_law layout, and offers static
 * ways to create the binding. inflate builds a new view hierarchy from that layout, and bind wraps
 * a hierarchy already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component, and the overloads that take one are deprecated. The concrete subclass
 * supplies setLoading and reacts to the observable it is given.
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
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public abstract class ActivityLawBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Stored by the subclass's setLoading; getLoading returns it as it was last set, which may be
     * null.
     */
    @Bindable
    protected ObservableBoolean mLoading;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. Each view arrives
     * already located from the inflated layout.
     */
    protected ActivityLawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView imgBack
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textView2
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.textView2 = textView2;
        this.webView = webView;
    }
    public abstract void setLoading(@Nullable ObservableBoolean Loading);
    @Nullable
    public ObservableBoolean getLoading() {
        return mLoading;
    }
    @NonNull
    public static ActivityLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the new hierarchy is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityLawBinding>inflateInternal(inflater, R.layout.activity_law, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the hierarchy is neither attached nor given a container's layout params.
        return ViewDataBinding.<ActivityLawBinding>inflateInternal(inflater, R.layout.activity_law, null, false, component);
    }
    public static ActivityLawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLawBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view; the result is cast
        // to this type.
        return (ActivityLawBinding)bind(component, view, R.layout.activity_law);
    }
}
