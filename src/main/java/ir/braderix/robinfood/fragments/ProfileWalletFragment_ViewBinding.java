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

public class ProfileWalletFragment_ViewBinding implements Unbinder {
  private ProfileWalletFragment target;

  /**
   * Only the view wired to closeSurvey is kept, since it is the only one whose listener unbind
   * must remove.
   */
  private View view7f090264;

  @UiThread
  public ProfileWalletFragment_ViewBinding(final ProfileWalletFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // This view gets a click handler but no field on the fragment, so the fragment sees it only
    // through the closeSurvey callback.
    view = Utils.findRequiredView(source, R.id.textView90, "method 'closeSurvey'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSurvey(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileWalletFragment target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvData = null;
    target.progressBar = null;

    // Dropping the listener releases the fragment held by the anonymous class.
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
