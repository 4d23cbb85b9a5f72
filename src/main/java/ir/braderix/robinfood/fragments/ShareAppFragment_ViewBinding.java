// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShareAppFragment_ViewBinding implements Unbinder {
  private ShareAppFragment target;

  /**
   * The two text views that share itemClick are kept so unbind can detach their listeners.
   */
  private View view7f0902b5;

  private View view7f0902b6;

  @UiThread
  public ShareAppFragment_ViewBinding(final ShareAppFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'shareText'", TextView.class);
    // Both texts call target.itemClick with the clicked view, so that method picks the action from
    // the view; the debouncing wrapper drops repeat clicks that come before the current one is
    // handled.
    view = Utils.findRequiredView(source, R.id.textView84, "method 'itemClick'");
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView85, "method 'itemClick'");
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAppFragment target = this.target;
    // target is cleared before the fields, making a repeated unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.shareText = null;

    // Listeners are removed as well as the references, so the views stop reaching the fragment.
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
  }
}
