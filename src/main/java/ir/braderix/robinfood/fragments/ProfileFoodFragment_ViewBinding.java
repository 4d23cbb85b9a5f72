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

public class ProfileFoodFragment_ViewBinding implements Unbinder {
  private ProfileFoodFragment target;

  /**
   * The only kept view. textView40 is clickable but has no field on the target, so unbind()
   * reaches it only through this field.
   */
  private View view7f0902a8;

  @UiThread
  public ProfileFoodFragment_ViewBinding(final ProfileFoodFragment target, View source) {
    this.target = target;

    View view;
    // Four views are looked up and cast with no listener. A missing id or a wrong type throws
    // during construction, naming the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView40, "method 'onClick'");
    view7f0902a8 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // onClick runs once per quick double tap.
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
    ProfileFoodFragment target = this.target;
    // A null target means unbind() already ran; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgBack = null;
    target.refresh = null;
    target.rvData = null;

    // Removing the listener releases the anonymous class that holds target.
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
  }
}
