/*
 * Declares the view fields and the item property for a food-maker row layout, plus static helpers
 * that inflate template_food_maker3 or attach to an existing view and return the binding. A
 * concrete subclass fills the fields through the protected constructor and implements setItem;
 * getItem only returns what setItem last stored.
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
import ir.braderix.robinfood.models.MakerMaterialItem;

public abstract class TemplateFoodMaker3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageViewCheck;

    @NonNull
    public final SimpleDraweeView simpleDrawee;

    @NonNull
    public final TextView textView100;

    @NonNull
    public final TextView textView101;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView txtAdd;

    @NonNull
    public final TextView txtRemove;

    @Bindable
    protected MakerMaterialItem mItem;

    /**
     * _localFieldCount is how many observable objects the subclass tracks. The view arguments are
     * stored exactly as given, so callers must pass them in this parameter order.
     */
    protected TemplateFoodMaker3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView imageView1, ImageView imageView3, ImageView imageViewCheck,
        SimpleDraweeView simpleDrawee, TextView textView100, TextView textView101,
        TextView textView31, TextView txtAdd, TextView txtRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView3 = imageView3;
        this.imageViewCheck = imageViewCheck;
        this.simpleDrawee = simpleDrawee;
        this.textView100 = textView100;
        this.textView101 = textView101;
        this.textView31 = textView31;
        this.txtAdd = txtAdd;
        this.txtRemove = txtRemove;
    }

    public abstract void setItem(@Nullable MakerMaterialItem item);

    public MakerMaterialItem getItem() {
        return mItem;
    }

    @NonNull
    public static TemplateFoodMaker3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateFoodMaker3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<TemplateFoodMaker3Binding>inflateInternal(inflater, R.layout.template_food_maker3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateFoodMaker3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateFoodMaker3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a parent.
        return ViewDataBinding.<TemplateFoodMaker3Binding>inflateInternal(inflater, R.layout.template_food_maker3, null, false, bindingComponent);
    }
    public static TemplateFoodMaker3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateFoodMaker3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from template_food_maker3.
        return (TemplateFoodMaker3Binding)bind(bindingComponent, view, R.layout.template_food_maker3);
    }
}
