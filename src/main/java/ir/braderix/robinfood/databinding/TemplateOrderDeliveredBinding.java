/*
 * Declares the views and the one bindable OrderItem of the template_order_delivered layout, and
 * offers static ways to inflate or bind that layout. A subclass hands in the views it found
 * through the protected constructor, which stores them in public final fields, and the subclass
 * supplies setItem. The static inflate and bind methods return that subclass cast to this type.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;

public abstract class TemplateOrderDeliveredBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView72;
    @NonNull
    public final android.widget.TextView textView73;
    @NonNull
    public final android.widget.TextView textView74;
    @NonNull
    public final android.widget.TextView textView75;
    /**
     * Typed as an ImageView, unlike the TextView fields around it.
     */
    @NonNull
    public final android.widget.ImageView textView76;
    @NonNull
    public final android.view.View viewStub;
    /**
     * Set only through the subclass's setItem; getItem returns whatever was last set, which may be
     * null.
     */
    @Bindable
    protected ir.braderix.robinfood.models.OrderItem mItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected TemplateOrderDeliveredBinding(Object _bindingComponent, @NonNull View _root,
                                            int _localFieldCount, android.widget.TextView textView72,
                                            android.widget.TextView textView73, android.widget.TextView textView74,
                                            android.widget.TextView textView75, android.widget.ImageView textView76, android.view.View viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.viewStub = viewStub;
    }

    /**
     * Implementations store the item and schedule a rebind of the views.
     */
    public abstract void setItem(@Nullable ir.braderix.robinfood.models.OrderItem Item);

    @Nullable
    public ir.braderix.robinfood.models.OrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateOrderDeliveredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_order_delivered, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return (TemplateOrderDeliveredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_order_delivered, null, false, component);
    }
    @NonNull
    public static TemplateOrderDeliveredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view came from
        // template_order_delivered.
        return (TemplateOrderDeliveredBinding)bind(component, view, R.layout.template_order_delivered);
    }
}
