/*
 * Links an order material holder's image field to the SimpleDraweeView with id simpleDrawee inside
 * the row, and unbind clears that field again.
 */
package ir.braderix.robinfood.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.robinfood.R;

public class FoodMakerDialogMaterialAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private FoodMakerDialogMaterialAdapter2.ViewHolder target;

  @UiThread
  public FoodMakerDialogMaterialAdapter2$ViewHolder_ViewBinding(
      FoodMakerDialogMaterialAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, and the description string names the field
    // in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.simpleDrawee, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMakerDialogMaterialAdapter2.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
