/*
 * Declares typed references to the views of R.layout.activity_ticket, a bindable loading flag, and
 * static factories that inflate or bind that layout. The factories go through ViewDataBinding,
 * which creates the generated subclass for the layout id. That subclass fills these final fields
 * through the protected constructor and implements setLoading. Callers reach views through the
 * public fields and read the current flag with getLoading, which returns null until a flag is set.
 */
package ir.braderix.robinfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

/**
 * The class is abstract, so only the generated implementation, which knows where each view sits in
 * the bindings array, can be created. Each view field is assigned once, in the constructor.
 */
public abstract class ActivityTicketBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.LinearLayout constraint;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText3;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlMain;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInput2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInput3;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView27;
    @Bindable
    protected androidx.databinding.ObservableBoolean mLoading;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * subclass passes the views by position, so their order here must match its arguments.
     */
    protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.LinearLayout constraint
        , com.google.android.material.textfield.TextInputEditText editText
        , com.google.android.material.textfield.TextInputEditText editText2
        , com.google.android.material.textfield.TextInputEditText editText3
        , android.widget.ImageView imgBack
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rlMain
        , com.google.android.material.textfield.TextInputLayout textInput
        , com.google.android.material.textfield.TextInputLayout textInput2
        , com.google.android.material.textfield.TextInputLayout textInput3
        , android.widget.TextView textView
        , android.widget.TextView textView27
    ) {
        // The base class must be built first, since it holds the root view and the listener slots
        // sized by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clMain = clMain;
        this.constraint = constraint;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rlMain = rlMain;
        this.textInput = textInput;
        this.textInput2 = textInput2;
        this.textInput3 = textInput3;
        this.textView = textView;
        this.textView27 = textView27;
    }
    /**
     * The generated subclass implements this setter; it also registers the flag for change
     * callbacks and schedules a rebind.
     */
    public abstract void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading);
    @Nullable
    public androidx.databinding.ObservableBoolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static ActivityTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the binding that matches the layout
        // id, typed only by the call's type argument.
        return (ActivityTicketBinding)ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the layout is inflated with no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTicketBinding)ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
    }
    @NonNull
    public static ActivityTicketBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view that was already inflated from activity_ticket, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to create for this view.
        return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
    }
}
