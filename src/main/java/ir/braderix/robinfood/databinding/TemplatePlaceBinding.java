/*
 * Declares the single text view and the factory methods for the template_place layout, whose bound
 * data is a PlaceAutocompleted kept in mItem. Every inflate overload resolves to inflateInternal
 * with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view tree that was already inflated. A
 * subclass supplies textView55 and implements setItem.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.PlaceAutocompleted;

public abstract class TemplatePlaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView55;
    /**
     * Set by the subclass's setItem and returned by getItem; null until an item is set.
     */
    @Bindable
    protected PlaceAutocompleted mItem;

    protected TemplatePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView55) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView55 = textView55;
    }

    /**
     * The implementation is expected to store the item in mItem and schedule a rebind of
     * textView55.
     */
    public abstract void setItem(@Nullable PlaceAutocompleted Item);

    @Nullable
    public PlaceAutocompleted getItem() {
        return mItem;
    }

    @NonNull
    public static TemplatePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and does not receive the new
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplatePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplatePlaceBinding) inflateInternal(inflater, R.layout.template_place, root, attachToRoot, component);
    }

    @NonNull
    public static TemplatePlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplatePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view receives no layout params from a container.
        return (TemplatePlaceBinding) inflateInternal(inflater, R.layout.template_place, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from template_place for the cast in the
     * overload below to hold.
     */
    public static TemplatePlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplatePlaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplatePlaceBinding) bind(component, view, R.layout.template_place);
    }
}
