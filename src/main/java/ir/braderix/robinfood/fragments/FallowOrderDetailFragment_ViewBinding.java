/*
 * Connects the fragment's annotated fields and handlers to the views in source by id, and undoes
 * that in unbind. Both textView80 and textView79 forward clicks to onSurvey, which tells them
 * apart by id, and mapOver forwards touches to onTouch.
 */
package ir.braderix.robinfood.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class FallowOrderDetailFragment_ViewBinding implements Unbinder {
  private FallowOrderDetailFragment target;

  /**
   * Views that were given listeners, kept so unbind can detach them.
   */
  private View view2131296940;

  private View view2131296938;

  private View view2131296611;

  public FallowOrderDetailFragment_ViewBinding(final FallowOrderDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView80, "field 'survey' and method 'onSurvey'");
    target.survey = Utils.castView(view, R.id.textView80, "field 'survey'", TextView.class);
    view2131296940 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a fast double
    // tap does not run onSurvey twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurvey(p0);
      }
    });
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'orderStatus'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.textView79, "field 'reorder' and method 'onSurvey'");
    target.reorder = Utils.castView(view, R.id.textView79, "field 'reorder'", TextView.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurvey(p0);
      }
    });
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nsvMain'", NestedScrollView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'viewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.mapOver, "method 'onTouch'");
    view2131296611 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's return value decides whether the touch counts as consumed.
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    FallowOrderDetailFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.rvData = null;
    target.survey = null;
    target.orderStatus = null;
    target.reorder = null;
    target.nsvMain = null;
    target.viewStub = null;

    // Listeners are removed so the views no longer call into the fragment.
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296611.setOnTouchListener(null);
    view2131296611 = null;
  }
}
