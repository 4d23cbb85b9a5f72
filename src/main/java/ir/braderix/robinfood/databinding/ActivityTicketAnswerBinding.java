/*
 * Declares the view fields and bindable values for the ticket-answer layout, together with static
 * factories that create a binding for it. The inflate overloads inflate
 * R.layout.activity_ticket_answer through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. Because the class is abstract, both return a subclass instance
 * that implements setItem and setLoading. The getters just return mItem and mLoading as those
 * setters last stored them.
 */
package ir.braderix.robinfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.models.Ticket;

public abstract class ActivityTicketAnswerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rlMain;
    @NonNull
    public final TextView textView;
    @Bindable
    protected Ticket mItem;
    @Bindable
    protected ObservableBoolean mLoading;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots that the
     * subclass may register. Each view argument is stored unchanged in its final field.
     */
    protected ActivityTicketAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , EditText editText4
            , ImageView imageView36
            , ImageView imgBack
            , View line
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , ConstraintLayout rlMain
            , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.editText4 = editText4;
        this.imageView36 = imageView36;
        this.imgBack = imgBack;
        this.line = line;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlMain = rlMain;
        this.textView = textView;
    }

    public abstract void setLoading(@Nullable ObservableBoolean Loading);

    @Nullable
    public ObservableBoolean getLoading() {
        return mLoading;
    }

    public abstract void setItem(@Nullable Ticket Item);

    @Nullable
    public Ticket getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityTicketAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; the deprecated overload below
        // accepts an explicit component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketAnswerBinding>inflateInternal(inflater, R.layout.activity_ticket_answer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container.
        return ViewDataBinding.<ActivityTicketAnswerBinding>inflateInternal(inflater, R.layout.activity_ticket_answer, null, false, component);
    }
    public static ActivityTicketAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_ticket_answer. The layout id tells
        // the binding library which binding to create, and the result is cast to this type.
        return (ActivityTicketAnswerBinding)bind(component, view, R.layout.activity_ticket_answer);
    }
}
