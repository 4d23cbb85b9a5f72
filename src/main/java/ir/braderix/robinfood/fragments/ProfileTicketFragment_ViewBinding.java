// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProfileTicketFragment_ViewBinding implements Unbinder {
  private ProfileTicketFragment target;

  /**
   * The views that got click listeners are kept so that unbind can detach exactly those listeners.
   */
  private View view7f09007c;

  private View view7f09007d;

  @UiThread
  public ProfileTicketFragment_ViewBinding(final ProfileTicketFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The add button and the add text both route to the same target.onClick, so that method must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.fabAdd, "method 'onClick'");
    view7f09007c = view;
    // DebouncingOnClickListener forwards to doClick and drops clicks that arrive before the
    // previous one has been handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAdd, "method 'onClick'");
    view7f09007d = view;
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
    ProfileTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvData = null;
    target.refresh = null;
    target.progressBar = null;

    // Removing the listeners stops the views from reaching the fragment through the anonymous
    // classes, which capture target, after unbind.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;
  }
}
