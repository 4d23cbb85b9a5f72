/*
 * Connects a ShopCartAddressListFragment to its inflated layout and releases it again. The
 * constructor fills target.rvData and target.progressBar and attaches click listeners: textView27
 * and fabButton both call target.addAddress, and constraint calls target.onBranchClick, each
 * passing the view that was tapped. unbind nulls the target's fields, removes each listener and
 * drops the view references, and a second call throws IllegalStateException.
 */
package ir.braderix.robinfood.template;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class ShopCartAddressListFragment_ViewBinding implements Unbinder {
  private ShopCartAddressListFragment target;

  private View textView27;

  private View fabButton;

  private View constraint;

  @UiThread
  public ShopCartAddressListFragment_ViewBinding(final ShopCartAddressListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout must contain both views.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvData'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.textView27, "method 'addAddress'");
    textView27 = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap does
    // not open the add-address flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
    // The same handler serves two views, so addAddress receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.fabButton, "method 'addAddress'");
    fabButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint, "method 'onBranchClick'");
    constraint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBranchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so any later unbind fails at the null
    // check above.
    this.target = null;

    target.rvData = null;
    target.progressBar = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that capture target.
    textView27.setOnClickListener(null);
    textView27 = null;
    fabButton.setOnClickListener(null);
    fabButton = null;
    constraint.setOnClickListener(null);
    constraint = null;
  }
}
