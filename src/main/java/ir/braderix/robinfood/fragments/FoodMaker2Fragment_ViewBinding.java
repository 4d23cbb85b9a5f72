/*
 * Connects a FoodMaker2Fragment to its layout: the constructor looks up each view id in the source
 * view, stores views in the fragment's fields and routes clicks and touches to its methods. Every
 * lookup is required, so a missing id or wrong view type throws at bind time. Click handlers go
 * through DebouncingOnClickListener, which drops a further click that arrives before the current
 * one has been handled. The listened-to views are kept in fields so unbind can remove the
 * listeners and clear all references.
 */
package ir.braderix.robinfood.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;
import ir.braderix.robinfood.ui.MyViewPager;

public class FoodMaker2Fragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private FoodMaker2Fragment target;

    /**
     * Views that received listeners, kept only so unbind can remove those listeners.
     */
    private View imageViewView;
    private View imageView3View;
    private View imgPrevView;
    private View imgNextView;
    private View clMainView;

    @UiThread
    public FoodMaker2Fragment_ViewBinding(final FoodMaker2Fragment target, View source) {
        this.target = target;

        // The string names the field in the exception thrown when the id is absent or the view has
        // another type.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.step = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'step'", MyViewPager.class);
        target.plate = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'plate'", FrameLayout.class);
        target.imageViewPlate = Utils.findRequiredViewAsType(source, R.id.imageViewPlate, "field 'imageViewPlate'", ImageView.class);
        View view;
        // imageView and imageView3 both call description, which receives the clicked view to tell
        // them apart.
        view = Utils.findRequiredView(source, R.id.imageView, "method 'description'");
        imageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.description(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView3, "method 'description'");
        imageView3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.description(p0);
            }
        });
        // imgPrev and imgNext share prevNextStep; the passed view shows which button was pressed.
        view = Utils.findRequiredView(source, R.id.imgPrev, "method 'prevNextStep'");
        imgPrevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.prevNextStep(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgNext, "method 'prevNextStep'");
        imgNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.prevNextStep(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clMain, "method 'onTouch'");
        clMainView = view;
        // The fragment's onTouch result is returned directly, so it decides whether the touch is
        // consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodMaker2Fragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.step = null;
        target.plate = null;
        target.imageViewPlate = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        imageViewView.setOnClickListener(null);
        imageViewView = null;
        imageView3View.setOnClickListener(null);
        imageView3View = null;
        imgPrevView.setOnClickListener(null);
        imgPrevView = null;
        imgNextView.setOnClickListener(null);
        imgNextView = null;
        clMainView.setOnTouchListener(null);
        clMainView = null;
    }
}
