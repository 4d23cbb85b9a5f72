// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FallowOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(). A null here is how unbind() detects that
   * the bindings were already cleared, and it then throws.
   */
  private FallowOrderFragment target;

  @UiThread
  public FallowOrderFragment_ViewBinding(FallowOrderFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class, throwing if the view
    // is missing or of another type; the quoted field name goes into that error. Nothing here sets
    // a listener, so unbind() only needs to null the three fields.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FallowOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.progressBar = null;
    target.refresh = null;
  }
}
