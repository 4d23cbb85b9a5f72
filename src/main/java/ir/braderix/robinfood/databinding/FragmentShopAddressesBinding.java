/*
 * Declares the views of the shop addresses layout and five bindable values: loading, status and
 * show-fab observables, a current Branch and a has-branch flag. The five setters are abstract, and
 * each getter returns its protected field, which is null until assigned. The static inflate
 * overloads inflate fragment_shop_addresses through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that already holds that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Branch;

public abstract class FragmentShopAddressesBinding extends ViewDataBinding {
    /**
     * The view fields are final and are set once in the constructor, in its argument order;
     * branchLine is kept as a plain View.
     */
    @NonNull
    public final View branchLine;
    @NonNull
    public final TextView branchName;
    @NonNull
    public final RadioButton branchRadio;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final FloatingActionButton fabButton;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView27;
    @Bindable
    protected ObservableBoolean mLoading;
    @Bindable
    protected ObservableInt mStatus;
    @Bindable
    protected ObservableBoolean mShowFab;
    @Bindable
    protected Branch mCurrentBranch;
    @Bindable
    protected ObservableBoolean mHasBranch;

    protected FragmentShopAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount, View branchLine, TextView branchName, RadioButton branchRadio, ConstraintLayout constraint, FloatingActionButton fabButton, ImageView imageView11, ProgressBar progressBar2, RecyclerView recyclerView, TextView textView24, TextView textView27) {
        // _localFieldCount is the number of observable slots a subclass will register; the ten
        // views are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.branchLine = branchLine;
        this.branchName = branchName;
        this.branchRadio = branchRadio;
        this.constraint = constraint;
        this.fabButton = fabButton;
        this.imageView11 = imageView11;
        this.progressBar2 = progressBar2;
        this.recyclerView = recyclerView;
        this.textView24 = textView24;
        this.textView27 = textView27;
    }

    /**
     * Subclasses must implement all five setters; the getters below only read the fields.
     */
    public abstract void setLoading(@Nullable ObservableBoolean Loading);
    public abstract void setStatus(@Nullable ObservableInt Status);
    public abstract void setShowFab(@Nullable ObservableBoolean ShowFab);
    public abstract void setCurrentBranch(@Nullable Branch CurrentBranch);
    public abstract void setHasBranch(@Nullable ObservableBoolean HasBranch);

    @Nullable
    public ObservableBoolean getLoading() {
        return mLoading;
    }

    @Nullable
    public ObservableInt getStatus() {
        return mStatus;
    }

    @Nullable
    public ObservableBoolean getShowFab() {
        return mShowFab;
    }

    @Nullable
    public Branch getCurrentBranch() {
        return mCurrentBranch;
    }

    @Nullable
    public ObservableBoolean getHasBranch() {
        return mHasBranch;
    }

    @NonNull
    public static FragmentShopAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated layout is added to root; otherwise root at most
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the inflated layout and the binding type returned.
        return ViewDataBinding.<FragmentShopAddressesBinding>inflateInternal(inflater, R.layout.fragment_shop_addresses, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached.
        return ViewDataBinding.<FragmentShopAddressesBinding>inflateInternal(inflater, R.layout.fragment_shop_addresses, null, false, component);
    }
    public static FragmentShopAddressesBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_shop_addresses layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopAddressesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id selecting this binding type.
        return (FragmentShopAddressesBinding)bind(component, view, R.layout.fragment_shop_addresses);
    }
}
