/*
 * Connects the views of a FoodMakerMaterialAdapter row to its ViewHolder using ButterKnife. The
 * constructor looks up three required views by id and stores the image view on the holder. Clicks
 * on all three views go through debouncing listeners to the holder's single onClick method. unbind
 * reverses this wiring, and each instance can be unbound only once.
 */
package ir.braderix.robinfood.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;

public class FoodMakerMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodMakerMaterialAdapter.ViewHolder target;

  private View viewSimpleDrawee;

  private View viewTxtAdd;

  private View viewTxtRemove;

  @UiThread
  public FoodMakerMaterialAdapter$ViewHolder_ViewBinding(final FoodMakerMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row lacks this id, so every layout used with this holder must
    // contain simpleDrawee, txtAdd and txtRemove.
    view = Utils.findRequiredView(source, R.id.simpleDrawee, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.simpleDrawee, "field 'image'", SimpleDraweeView.class);
    // Each view is kept in a field so unbind can detach its listener later.
    viewSimpleDrawee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAdd, "method 'onClick'");
    viewTxtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRemove, "method 'onClick'");
    viewTxtRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMakerMaterialAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Clearing each listener drops the anonymous listener's reference to the holder before the
    // view field is released.
    viewSimpleDrawee.setOnClickListener(null);
    viewSimpleDrawee = null;
    viewTxtAdd.setOnClickListener(null);
    viewTxtAdd = null;
    viewTxtRemove.setOnClickListener(null);
    viewTxtRemove = null;
  }
}
