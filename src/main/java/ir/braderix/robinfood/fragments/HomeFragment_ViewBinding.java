/*
 * Connects HomeFragment's button field and click handler to its inflated view. Three required
 * views are looked up by id; frameLayout1 is also stored as btnMaker, and clicks on all three go
 * through debouncing listeners to the fragment's single onClick, which tells them apart by view
 * id. unbind clears the field and the listeners, and calling it twice throws.
 */
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View btnMakerClickView;

  private View frameLayoutClickView;

  private View callSupportClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Despite its id, frameLayout1 must be a TextView in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.frameLayout1, "field 'btnMaker' and method 'onClick'");
    target.btnMaker = Utils.castView(view, R.id.frameLayout1, "field 'btnMaker'", TextView.class);
    btnMakerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // frameLayout and callSupport are wired only for clicks; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.frameLayout, "method 'onClick'");
    frameLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callSupport, "method 'onClick'");
    callSupportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target becomes null on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMaker = null;

    // Each listener is removed before its reference is dropped, so no view keeps the fragment
    // reachable after unbind.
    btnMakerClickView.setOnClickListener(null);
    btnMakerClickView = null;
    frameLayoutClickView.setOnClickListener(null);
    frameLayoutClickView = null;
    callSupportClickView.setOnClickListener(null);
    callSupportClickView = null;
  }
}
