/*
 * Connects a FoodMakerLastStepFragment to its inflated layout and releases it again. The
 * constructor looks up the text input into target.etName and puts click listeners on three views,
 * and each listener calls target.changeQuantity with the view that was tapped. unbind clears the
 * field, removes the listeners and forgets the target.
 */
package ir.braderix.robinfood.template;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ir.braderix.robinfood.R;

public class FoodMakerLastStepFragment_ViewBinding implements Unbinder {
  private FoodMakerLastStepFragment target;

  private View imageView29;

  private View imageView30;

  private View fabButton;

  @UiThread
  public FoodMakerLastStepFragment_ViewBinding(final FoodMakerLastStepFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not a
    // TextInputEditText, so the layout must contain this input.
    target.etName = Utils.findRequiredViewAsType(source, R.id.textInputEditText, "field 'etName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.imageView29, "method 'changeQuantity'");
    imageView29 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap runs changeQuantity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQuantity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView30, "method 'changeQuantity'");
    imageView30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQuantity(p0);
      }
    });
    // All three views share changeQuantity, so the target can tell them apart only through the
    // View it receives.
    view = Utils.findRequiredView(source, R.id.fabButton, "method 'changeQuantity'");
    fabButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQuantity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMakerLastStepFragment target = this.target;
    // Because target is nulled on the first call, a second unbind reaches this check and throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    imageView29.setOnClickListener(null);
    imageView29 = null;
    imageView30.setOnClickListener(null);
    imageView30 = null;
    fabButton.setOnClickListener(null);
    fabButton = null;
  }
}
