/*
 * Declares the view fields and factory methods for the template_order_sent layout, whose bound
 * data is an OrderItem kept in mItem. Every inflate overload ends in inflateInternal with that
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * bind wraps a view tree that was already inflated. Unlike the pending layout, this one carries a
 * SimpleDraweeView, and the subclass constructor supplies every view and implements setItem.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.OrderItem;

public abstract class TemplateOrderSentBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView simpleDraweeView;
    @NonNull
    public final TextView textView72;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final TextView textView74;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final ImageView textView76;
    @NonNull
    public final View viewStub;
    /**
     * Written by the subclass's setItem and returned by getItem; null until an item is set.
     */
    @Bindable
    protected OrderItem mItem;

    protected TemplateOrderSentBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView simpleDraweeView, TextView textView72, TextView textView73, TextView textView74, TextView textView75, ImageView textView76, View viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleDraweeView = simpleDraweeView;
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.viewStub = viewStub;
    }

    /**
     * The implementation must store the item in mItem, observe it and schedule a rebind, as
     * TemplateOrderSentBindingImpl does.
     */
    public abstract void setItem(@Nullable OrderItem Item);

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateOrderSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateOrderSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateOrderSentBinding) inflateInternal(inflater, R.layout.template_order_sent, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateOrderSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateOrderSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (TemplateOrderSentBinding) inflateInternal(inflater, R.layout.template_order_sent, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from template_order_sent for the cast below to
     * hold.
     */
    public static TemplateOrderSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateOrderSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateOrderSentBinding) bind(component, view, R.layout.template_order_sent);
    }
}
