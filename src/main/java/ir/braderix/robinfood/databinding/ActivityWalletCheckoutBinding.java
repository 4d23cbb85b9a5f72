/*
 * Declares typed references to the views of R.layout.activity_wallet_checkout, two bindable
 * variables (a loading flag and a User), and static factories that inflate or bind that layout.
 * The generated subclass fills the final fields through the protected constructor and implements
 * both setters. Each getter returns whatever was last set, or null before any call.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * Each view field is non-null and final, assigned once by the constructor from the subclass's
 * bindings array.
 */
public abstract class ActivityWalletCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText3;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView88;
    @NonNull
    public final android.widget.TextView textView90;
    /**
     * The subclass reads this flag to toggle the progress bar, treating null as not loading.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mLoading;
    /**
     * The subclass shows the formatted sum of this user's gift and cash. A null user is summed as
     * 0.
     */
    @Bindable
    protected ir.braderix.robinfood.models.User mUser;

    /**
     * Views are passed by position, so this order must match the subclass's call. _localFieldCount
     * is the number of observables the subclass registers, which is 2 there.
     */
    protected ActivityWalletCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , com.google.android.material.textfield.TextInputEditText editText3
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView imgBack
        , android.widget.ProgressBar progressBar
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , android.widget.TextView textView2
        , android.widget.TextView textView27
        , android.widget.TextView textView88
        , android.widget.TextView textView90
    ) {
        // The base class is built first so it can keep the root view and size its listener slots
        // before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clMain = clMain;
        this.editText3 = editText3;
        this.frameLayout = frameLayout;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.textInputLayout = textInputLayout;
        this.textView2 = textView2;
        this.textView27 = textView27;
        this.textView88 = textView88;
        this.textView90 = textView90;
    }
    /**
     * Both setters are abstract because only the subclass knows the dirty bit and observable slot
     * for each variable.
     */
    public abstract void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading);
    @Nullable
    public androidx.databinding.ObservableBoolean getLoading() {
        return mLoading;
    }
    public abstract void setUser(@Nullable ir.braderix.robinfood.models.User User);
    @Nullable
    public ir.braderix.robinfood.models.User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityWalletCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties every factory here to activity_wallet_checkout, so the binding that
        // comes back can be cast to this type.
        return (ActivityWalletCheckoutBinding)ViewDataBinding.<ActivityWalletCheckoutBinding>inflateInternal(inflater, R.layout.activity_wallet_checkout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWalletCheckoutBinding)ViewDataBinding.<ActivityWalletCheckoutBinding>inflateInternal(inflater, R.layout.activity_wallet_checkout, null, false, component);
    }
    @NonNull
    public static ActivityWalletCheckoutBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletCheckoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets the base class pick the binding class that matches this view.
        return (ActivityWalletCheckoutBinding)bind(component, view, R.layout.activity_wallet_checkout);
    }
}
