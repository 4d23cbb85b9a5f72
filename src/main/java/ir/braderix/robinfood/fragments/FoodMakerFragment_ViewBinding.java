/*
 * Connects FoodMakerFragment's fields and click handlers to its inflated view. The constructor
 * looks up each required view by id, stores imgBack, progressBar and btnNext on the fragment, and
 * routes clicks on both text buttons to nextStep through debouncing listeners. unbind undoes all
 * of this, and it can run only once.
 */
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class FoodMakerFragment_ViewBinding implements Unbinder {
  private FoodMakerFragment target;

  private View btnNextClickView;

  private View btnBackClickView;

  public FoodMakerFragment_ViewBinding(final FoodMakerFragment target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // This view serves both as the btnNext field and as a click target; the description string is
    // used in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.textView61, "field 'btnNext' and method 'nextStep'");
    target.btnNext = Utils.castView(view, R.id.textView61, "field 'btnNext'", TextView.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep(p0);
      }
    });
    // The second button is wired only for clicks and has no field of its own.
    view = Utils.findRequiredView(source, R.id.textView62, "method 'nextStep'");
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoodMakerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.btnNext = null;

    // Removing the listeners drops the views' references to the fragment, and nulling the fields
    // drops the fragment's references to the views.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
