/*
 * Binds SplashActivity's pager, two text buttons and five dots from a view tree, and routes clicks
 * on both buttons to SplashActivity.onClick through debouncing listeners. The single-argument
 * constructor uses the window's decor view as the source, so it must run after the layout is set.
 * The two clickable views are kept so unbind can remove their listeners. unbind clears every bound
 * field and may be called only once.
 */
package ir.braderix.robinfood;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f090274;

  private View view7f090265;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the source, so the layout must contain
    // every bound id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.textView2, "field 'btnPrev' and method 'onClick'");
    target.btnPrev = Utils.castView(view, R.id.textView2, "field 'btnPrev'", TextView.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.textView, "field 'btnNext'", TextView.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dots list keeps the order of the id list, dot1 first, which SplashActivity's reversed
    // dot indexing relies on.
    target.dots = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot2, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot3, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot4, "field 'dots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot5, "field 'dots'", ImageView.class));
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.dots = null;

    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
