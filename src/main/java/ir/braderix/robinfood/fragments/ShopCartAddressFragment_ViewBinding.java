// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.ui.MyTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopCartAddressFragment_ViewBinding implements Unbinder {
  private ShopCartAddressFragment target;

  /**
   * Holds the continue button for unbind, which must remove its listener.
   */
  private View view7f0902c1;

  @UiThread
  public ShopCartAddressFragment_ViewBinding(final ShopCartAddressFragment target, View source) {
    this.target = target;

    View view;
    // MyTabLayout comes from the app's ui package; like the other lookups it throws if the view is
    // missing or of another type.
    target.myTabLayout = Utils.findRequiredViewAsType(source, R.id.myTabLayout, "field 'myTabLayout'", MyTabLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The continue button is both a field and a click source: the view is looked up once, cast to
    // TextView for btnContinue, and then given the listener that calls onContinueShop.
    view = Utils.findRequiredView(source, R.id.textView45, "field 'btnContinue' and method 'onContinueShop'");
    target.btnContinue = Utils.castView(view, R.id.textView45, "field 'btnContinue'", TextView.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueShop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAddressFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTabLayout = null;
    target.imgBack = null;
    target.progressBar = null;
    target.btnContinue = null;

    // Removing the listener frees the fragment captured by the anonymous class.
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}
