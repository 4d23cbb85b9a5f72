// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProfileAddressFragment_ViewBinding implements Unbinder {
  private ProfileAddressFragment target;

  /**
   * view7f09007a and view7f09007b keep the two clickable views so unbind() can remove their
   * listeners; neither view is stored on the target.
   */
  private View view7f09007a;

  private View view7f09007b;

  @UiThread
  public ProfileAddressFragment_ViewBinding(final ProfileAddressFragment target, View source) {
    this.target = target;

    View view;
    // imgBack, progressBar and rvData are only looked up and cast; a missing id or a wrong type
    // throws here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    // The fab and buttonAddAddress both call addAddress with the tapped view. Both use the
    // debouncing listener, which drops a click that comes while an earlier one is still pending.
    view = Utils.findRequiredView(source, R.id.fab, "method 'addAddress'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAddAddress, "method 'addAddress'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAddressFragment target = this.target;
    // target is cleared first, so a second unbind() throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.rvData = null;

    // Detaching the listeners drops the anonymous classes that capture target.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
