/*
 * Attaches the views of one cart row to the fields of ShopCartAdapter.ViewHolder and routes its
 * three buttons to the holder's click methods. Each button view is kept so unbind can detach its
 * listener later. Every lookup is required: a missing id or a view of the wrong type fails at
 * construction, with the quoted field or method name in the error. unbind may run once; it clears
 * the holder fields, removes the listeners and rejects a second call.
 */
package ir.braderix.robinfood.adapter;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;

public class ShopCartAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopCartAdapter.ViewHolder target;

    private View view7f090124;
    private View view7f090125;
    private View view7f090126;

    /**
     * The two arrow buttons share onCartToolsClick, which tells them apart by view id.
     */
    public ShopCartAdapter$ViewHolder_ViewBinding(final ShopCartAdapter.ViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field \'image\'", SimpleDraweeView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.textView37, "field \'badge\'", TextSwitcher.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.textView33, "field \'name\'", TextView.class);
        target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayout, "field \'swipeRevealLayout\'", SwipeRevealLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imageView18, "method \'onCartToolsClick\'");
        view7f090124 = view;
        // The debouncing listener ignores further clicks until a posted re-enable runs on the main
        // thread, so a double tap in one frame reaches the holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCartToolsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView19, "method \'onCartToolsClick\'");
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCartToolsClick(p0);
            }
        });
        // The delete button goes to onDelete, which checks the adapter position itself.
        view = Utils.findRequiredView(source, R.id.imageView2, "method \'onDelete\'");
        view7f090126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCartAdapter.ViewHolder target = this.target;
        // Clearing target first makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.badge = null;
        target.name = null;
        target.swipeRevealLayout = null;

        // Removing the listeners stops the views from keeping the holder reachable through the
        // anonymous listener classes, which capture target.
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f090126.setOnClickListener(null);
        view7f090126 = null;
    }
}
