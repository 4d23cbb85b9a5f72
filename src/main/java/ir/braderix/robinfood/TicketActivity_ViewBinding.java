/*
 * Binds TicketActivity's views with Butter Knife. The constructor finds the progress bar and the
 * three text fields under the source root. Clicks on textView27 and imgBack are routed to onClick,
 * and touches on clMain to onTouch. The listener views are kept here so unbind can detach them,
 * and a second unbind call throws.
 */
package ir.braderix.robinfood;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class TicketActivity_ViewBinding implements Unbinder {
    private TicketActivity target;

    private View textView27View;
    private View imgBackView;
    private View clMainView;

    public TicketActivity_ViewBinding(TicketActivity target) {
        // Uses the window decor view as the root, so the content must be set first; TicketActivity
        // binds only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TicketActivity_ViewBinding(final TicketActivity target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.textView27, "method 'onClick'");
        textView27View = view;
        // Both click views share onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clMain, "method 'onTouch'");
        clMainView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        // The order editText, editText2, editText3 becomes indexes 0 to 2, which TicketActivity
        // reads as title, department and body. Each lookup is required, so a missing view throws
        // before any null filtering happens.
        target.editTexts = Utils.listFilteringNull(
                Utils.<TextInputEditText>findRequiredViewAsType(source, R.id.editText, "field 'editTexts'", TextInputEditText.class),
                Utils.<TextInputEditText>findRequiredViewAsType(source, R.id.editText2, "field 'editTexts'", TextInputEditText.class),
                Utils.<TextInputEditText>findRequiredViewAsType(source, R.id.editText3, "field 'editTexts'", TextInputEditText.class));
    }

    @Override
    public void unbind() {
        TicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat unbind fail the check above.
        this.target = null;

        target.progressBar = null;
        target.editTexts = null;

        textView27View.setOnClickListener(null);
        textView27View = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        clMainView.setOnTouchListener(null);
        clMainView = null;
    }
}
