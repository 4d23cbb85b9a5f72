/*
 * Binds the RecyclerView with id recyclerView into MakerMaterialFragment.maker when constructed,
 * and nulls it on unbind. A second unbind throws IllegalStateException, because the first call has
 * already cleared target.
 */
package ir.braderix.robinfood.template;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class MakerMaterialFragment_ViewBinding implements Unbinder {
  private MakerMaterialFragment target;

  @UiThread
  public MakerMaterialFragment_ViewBinding(MakerMaterialFragment target, View source) {
    this.target = target;

    target.maker = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'maker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakerMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maker = null;
  }
}
