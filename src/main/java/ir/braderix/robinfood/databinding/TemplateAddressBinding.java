/*
 * Declares the view references and the Address variable for the template_address layout, plus
 * static helpers that inflate or bind that layout and return it as this type. The concrete binding
 * supplies setItem and the rebinding logic.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Address;

public abstract class TemplateAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final View line;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView46;
    /**
     * Holds the Address last passed to setItem; getItem returns it, and it may be null.
     */
    @Bindable
    protected Address mItem;

    /**
     * _localFieldCount is the number of observed variables the subclass registers. The views
     * arrive here already located by the subclass.
     */
    protected TemplateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView23, ImageView imageView25, View line, RadioButton radioButton, TextView textView20, TextView textView46) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView23 = imageView23;
        this.imageView25 = imageView25;
        this.line = line;
        this.radioButton = radioButton;
        this.textView20 = textView20;
        this.textView46 = textView46;
    }

    public abstract void setItem(@Nullable Address item);

    @Nullable
    public Address getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return (TemplateAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_address, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (TemplateAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_address, null, false, component);
    }

    public static TemplateAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells bind which layout the view is
        // expected to come from.
        return (TemplateAddressBinding)bind(component, view, R.layout.template_address);
    }
}
