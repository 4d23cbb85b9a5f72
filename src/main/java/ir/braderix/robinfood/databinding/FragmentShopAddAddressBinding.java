/*
 * Declares the views and the bindable status of the shop add-address layout, and leaves setStatus
 * to a subclass. The static inflate overloads inflate fragment_shop_add_address through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already holds that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Each view field is
 * final and is assigned once from the constructor arguments.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;

import ir.braderix.robinfood.R;

public abstract class FragmentShopAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final EditText editText;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final FloatingActionButton fabButton;
    @NonNull
    public final FloatingActionButton fabButton2;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final NestedScrollView nested;
    @NonNull
    public final TextView textView48;
    @Bindable
    protected ObservableInt mStatus;

    protected FragmentShopAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, EditText editText, EditText editText2, FloatingActionButton fabButton, FloatingActionButton fabButton2, FrameLayout frameLayout, ImageView imageView24, ImageView imageView3, NestedScrollView nested, TextView textView48) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register; the view arguments come in the order the subclass chooses.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.editText = editText;
        this.editText2 = editText2;
        this.fabButton = fabButton;
        this.fabButton2 = fabButton2;
        this.frameLayout = frameLayout;
        this.imageView24 = imageView24;
        this.imageView3 = imageView3;
        this.nested = nested;
        this.textView48 = textView48;
    }

    public abstract void setStatus(@Nullable ObservableInt Status);

    @Nullable
    public ObservableInt getStatus() {
        return mStatus;
    }

    @NonNull
    public static FragmentShopAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated layout is added to root; otherwise root at most
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated and which binding type is produced, so the
        // cast in the type argument depends on it.
        return ViewDataBinding.<FragmentShopAddAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_add_address, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopAddAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_add_address, null, false, component);
    }
    public static FragmentShopAddAddressBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_shop_add_address layout, or the binding cannot
        // be created for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only because the layout id passed here selects this binding type.
        return (FragmentShopAddAddressBinding)bind(component, view, R.layout.fragment_shop_add_address);
    }
}
