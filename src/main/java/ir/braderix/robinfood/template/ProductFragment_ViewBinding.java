// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.template;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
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

/**
 * Binds ProductFragment's views from the inflated layout and sends clicks on textView40 and
 * textView39 to its onClick; unbind undoes both.
 */
public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0902a8;

  private View view7f0902a7;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks the id or the view has another type,
    // naming the field in its message.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    target.noProduct = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'noProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView40, "field 'makeFood' and method 'onClick'");
    target.makeFood = Utils.castView(view, R.id.textView40, "field 'makeFood'", TextView.class);
    view7f0902a8 = view;
    // The debouncing listener drops clicks that come before its re-enable post has run on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    // textView39 gets only the click; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.textView39, "method 'onClick'");
    view7f0902a7 = view;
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
    ProductFragment target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.noProduct = null;
    target.makeFood = null;
    target.refresh = null;
    target.progressBar = null;

    // Listeners are removed so the views no longer hold the fragment through them.
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}
