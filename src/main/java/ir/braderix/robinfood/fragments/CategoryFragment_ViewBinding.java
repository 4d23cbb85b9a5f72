// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.ui.MyTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a CategoryFragment to its views: the constructor looks each view up in source and
 * assigns it to the fragment, and unbind reverses that.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f090271;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.myTabLayout = Utils.findRequiredViewAsType(source, R.id.myTabLayout, "field 'myTabLayout'", MyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.callSupport, "method 'onClick'");
    view7f090271 = view;
    // DebouncingOnClickListener drops a burst of repeated clicks and forwards the first one to the
    // fragment's onClick.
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
    CategoryFragment target = this.target;
    // A second call to unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.myTabLayout = null;

    // Removing the listener means the view no longer holds a reference to the fragment.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
