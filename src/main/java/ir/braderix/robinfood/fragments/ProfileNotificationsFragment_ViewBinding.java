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
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four required views of the fragment's layout into its fields and clears them again in
 * unbind; the fragment is held in target between the two calls.
 */
public class ProfileNotificationsFragment_ViewBinding implements Unbinder {
  private ProfileNotificationsFragment target;

  @UiThread
  public ProfileNotificationsFragment_ViewBinding(ProfileNotificationsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the layout lacks the view or the view has
    // another type; the quoted text names the field in that message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileNotificationsFragment target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind call
    // fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.rvData = null;
    target.refresh = null;
  }
}
