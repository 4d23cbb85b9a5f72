/*
 * Declares the views of the template_order_item layout (a plain View named line, a
 * SimpleDraweeView, two TextViews and a TextSwitcher) along with two bindable variables: a
 * PriceFormat and an OrderItemsDetail. A subclass passes the views in through the protected
 * constructor and implements both setters. The static inflate and bind overloads load or wrap the
 * layout and cast the binding to this type.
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

public abstract class TemplateOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;
    @NonNull
    public final android.widget.TextView textView33;
    @NonNull
    public final android.widget.TextView textView35;
    /**
     * Typed as a TextSwitcher, which holds two TextViews and swaps between them when its text
     * changes.
     */
    @NonNull
    public final android.widget.TextSwitcher textView37;
    /**
     * Both variables start null and are read back through the getters; their setters are left to
     * the subclass.
     */
    @Bindable
    protected ir.braderix.robinfood.utilities.PriceFormat mPriceFormat;
    @Bindable
    protected ir.braderix.robinfood.models.OrderItemsDetail mItem;

    /**
     * The views must be passed in field order: line, simpleDraweeView, textView33, textView35,
     * textView37.
     */
    protected TemplateOrderItemBinding(Object _bindingComponent, @NonNull View _root,
                                       int _localFieldCount, android.view.View line, com.facebook.drawee.view.SimpleDraweeView simpleDraweeView, android.widget.TextView textView33,
                                       android.widget.TextView textView35, android.widget.TextSwitcher textView37) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.simpleDraweeView = simpleDraweeView;
        this.textView33 = textView33;
        this.textView35 = textView35;
        this.textView37 = textView37;
    }

    public abstract void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat);

    @Nullable
    public ir.braderix.robinfood.utilities.PriceFormat getPriceFormat() {
        return mPriceFormat;
    }

    public abstract void setItem(@Nullable ir.braderix.robinfood.models.OrderItemsDetail Item);

    @Nullable
    public ir.braderix.robinfood.models.OrderItemsDetail getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_order_item, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must add the returned root to a view group
        // itself.
        return (TemplateOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_order_item, null, false, component);
    }
    @NonNull
    public static TemplateOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from template_order_item.
        return (TemplateOrderItemBinding)bind(component, view, R.layout.template_order_item);
    }
}
