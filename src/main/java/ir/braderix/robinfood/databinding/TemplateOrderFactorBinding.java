/*
 * Declares the fourteen text views of the template_order_factor layout, arranged as seven left and
 * seven right fields, and two bindable variables: a PriceFormat that turns amounts into text and
 * the OrderItem they come from. The protected constructor receives the views from a subclass and
 * keeps them in public final fields, while the subclass implements both setters and does the
 * binding. The static inflate and bind overloads load or wrap the layout and cast the result to
 * this type.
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

public abstract class TemplateOrderFactorBinding extends ViewDataBinding {

    /**
     * left1 to left7 receive values from the item in the subclass, while right1 to right7 are only
     * held for direct access.
     */
    @NonNull
    public final android.widget.TextView left1;
    @NonNull
    public final android.widget.TextView left2;
    @NonNull
    public final android.widget.TextView left3;
    @NonNull
    public final android.widget.TextView left4;
    @NonNull
    public final android.widget.TextView left5;
    @NonNull
    public final android.widget.TextView left6;
    @NonNull
    public final android.widget.TextView left7;
    @NonNull
    public final android.widget.TextView right1;
    @NonNull
    public final android.widget.TextView right2;
    @NonNull
    public final android.widget.TextView right3;
    @NonNull
    public final android.widget.TextView right4;
    @NonNull
    public final android.widget.TextView right5;
    @NonNull
    public final android.widget.TextView right6;
    @NonNull
    public final android.widget.TextView right7;
    /**
     * May be null; the subclass then sets every price field to null text.
     */
    @Bindable
    protected ir.braderix.robinfood.utilities.PriceFormat mPriceFormat;
    /**
     * Supplies the amounts and the method text; a null item is treated as all amounts 0.
     */
    @Bindable
    protected ir.braderix.robinfood.models.OrderItem mItem;

    /**
     * The fourteen views must be given in field order: left1 to left7, then right1 to right7.
     */
    protected TemplateOrderFactorBinding(Object _bindingComponent, @NonNull View _root,
                                         int _localFieldCount, android.widget.TextView left1, android.widget.TextView left2,
                                         android.widget.TextView left3, android.widget.TextView left4, android.widget.TextView left5,
                                         android.widget.TextView left6, android.widget.TextView left7, android.widget.TextView right1,
                                         android.widget.TextView right2, android.widget.TextView right3, android.widget.TextView right4,
                                         android.widget.TextView right5, android.widget.TextView right6, android.widget.TextView right7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left1 = left1;
        this.left2 = left2;
        this.left3 = left3;
        this.left4 = left4;
        this.left5 = left5;
        this.left6 = left6;
        this.left7 = left7;
        this.right1 = right1;
        this.right2 = right2;
        this.right3 = right3;
        this.right4 = right4;
        this.right5 = right5;
        this.right6 = right6;
        this.right7 = right7;
    }

    /**
     * Implementations store the formatter and rebind; calling this again is the only way a new
     * format reaches the views.
     */
    public abstract void setPriceFormat(@Nullable ir.braderix.robinfood.utilities.PriceFormat PriceFormat);

    @Nullable
    public ir.braderix.robinfood.utilities.PriceFormat getPriceFormat() {
        return mPriceFormat;
    }

    public abstract void setItem(@Nullable ir.braderix.robinfood.models.OrderItem Item);

    @Nullable
    public ir.braderix.robinfood.models.OrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateOrderFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateOrderFactorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_order_factor, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateOrderFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view.
        return (TemplateOrderFactorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_order_factor, null, false, component);
    }
    @NonNull
    public static TemplateOrderFactorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateOrderFactorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from template_order_factor and casts the binding to this
        // type.
        return (TemplateOrderFactorBinding)bind(component, view, R.layout.template_order_factor);
    }
}
