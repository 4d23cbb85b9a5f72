/*
 * Binds views from a fragment's root layout into the target fragment's fields and sends click and
 * touch events to its handlers, then undoes all of it on unbind. The constructor looks up each
 * required view by id and assigns the fragment's fields. It keeps every view that gets a listener
 * in a private field so unbind can detach that listener later. unbind may run only once after
 * construction: a second call throws because target is already null.
 */
package ir.braderix.robinfood.template;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

import ir.braderix.robinfood.R;

public class ShopCartNewAddressFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings have already been cleared.
     */
    private ShopCartNewAddressFragment target;

    /**
     * These views are kept only so unbind can remove their listeners; the fragment never sees them
     * through these fields.
     */
    private View myLocationView;
    private View fabButton2View;
    private View imageView24View;
    private View clMainView;
    private View imageView3View;

    public ShopCartNewAddressFragment_ViewBinding(final ShopCartNewAddressFragment target, View source) {
        this.target = target;

        View view;
        target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nsvMain'", NestedScrollView.class);
        // This view is both a field and a click source, so it is found once and then cast, rather
        // than looked up twice.
        view = Utils.findRequiredView(source, R.id.fabButton, "field 'myLocation' and method 'mapToolsClick'");
        target.myLocation = Utils.castView(view, R.id.fabButton, "field 'myLocation'", FloatingActionButton.class);
        myLocationView = view;
        // Butter Knife's debouncing listener suppresses rapid repeated clicks before calling
        // doClick, so mapToolsClick is not run twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapToolsClick(p0);
            }
        });
        target.frameMap = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameMap'", FrameLayout.class);
        // fabButton2 and imageView24 get no field. Three views share mapToolsClick, which receives
        // the clicked view and can tell them apart by it.
        view = Utils.findRequiredView(source, R.id.fabButton2, "method 'mapToolsClick'");
        fabButton2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapToolsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView24, "method 'mapToolsClick'");
        imageView24View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapToolsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clMain, "method 'onTouch'");
        clMainView = view;
        // The listener returns whatever target.onTouch returns, so the fragment decides whether
        // each touch event is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView3, "method 'onTouch'");
        imageView3View = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        // Both edit texts go into one list in this order. findRequiredViewAsType throws for a
        // missing view instead of returning null.
        target.editTexts = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.editText, "field 'editTexts'", EditText.class),
            Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editTexts'", EditText.class)
        );
    }

    @Override
    public void unbind() {
        ShopCartNewAddressFragment target = this.target;
        // A second unbind fails here instead of dereferencing views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvMain = null;
        target.myLocation = null;
        target.frameMap = null;
        target.editTexts = null;

        // Removing the listeners drops the anonymous listener objects, each of which captures the
        // fragment.
        myLocationView.setOnClickListener(null);
        myLocationView = null;
        fabButton2View.setOnClickListener(null);
        fabButton2View = null;
        imageView24View.setOnClickListener(null);
        imageView24View = null;
        clMainView.setOnTouchListener(null);
        clMainView = null;
        imageView3View.setOnTouchListener(null);
        imageView3View = null;
    }
}
