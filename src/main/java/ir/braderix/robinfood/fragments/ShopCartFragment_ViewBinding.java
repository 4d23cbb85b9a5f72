/*
 * Links ShopCartFragment to its layout: finds the RecyclerView for rvData and attaches click
 * listeners that call onNext and onDeleteAll. Each listener is a DebouncingOnClickListener, which
 * drops repeat clicks that arrive too quickly. unbind reverses all of this and may be called only
 * once.
 */
package ir.braderix.robinfood.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  private View view7f090289;

  private View view7f090129;

  private View view7f09028a;

  /**
   * findRequired* throws if an id is absent from source, so the layout must contain all four
   * views.
   */
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView45, "method 'onNext'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    // imageView22 and textView46 both call onDeleteAll, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.imageView22, "method 'onDeleteAll'");
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView46, "method 'onDeleteAll'");
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAll(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;

    // Removing listeners lets the views stop holding the fragment through the anonymous listener
    // classes.
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
  }
}
