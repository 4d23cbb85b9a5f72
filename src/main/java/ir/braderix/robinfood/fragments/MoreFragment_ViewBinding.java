/*
 * Connects MoreFragment's fields and its itemClick handler to the views of an inflated layout. The
 * constructor looks up each required view by id and fails with an exception that names the field
 * or method if one is missing. It keeps the seven clickable views and gives each a debouncing
 * listener that forwards to itemClick. unbind reverses this by clearing the fragment's view fields
 * and the listeners, and it throws if called twice.
 */
package ir.braderix.robinfood.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which marks the bindings as cleared.
   */
  private MoreFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View frameLayoutView;

  private View frameLayout2View;

  private View frameLayout3View;

  private View frameLayout4View;

  private View frameLayout5View;

  private View frameLayout7View;

  private View textView70View;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the member
    // in the error message.
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nsvMain'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.frameLayout, "method 'itemClick'");
    frameLayoutView = view;
    // A debouncing listener ignores clicks that arrive before it re-enables after handling one, so
    // a quick double tap reaches itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout2, "method 'itemClick'");
    frameLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout3, "method 'itemClick'");
    frameLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout4, "method 'itemClick'");
    frameLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout5, "method 'itemClick'");
    frameLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout7, "method 'itemClick'");
    frameLayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // textView70 is bound twice: here as a click target and below as element 1 of textViews.
    view = Utils.findRequiredView(source, R.id.textView70, "method 'itemClick'");
    textView70View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // Each lookup is required, so none is null and the list holds all three views in id order,
    // matching the indexes used by onViewCreated.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textView70, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textViewVersionCode, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the exception above.
    this.target = null;

    target.nsvMain = null;
    target.textViews = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // captured through the final target parameter.
    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    frameLayout2View.setOnClickListener(null);
    frameLayout2View = null;
    frameLayout3View.setOnClickListener(null);
    frameLayout3View = null;
    frameLayout4View.setOnClickListener(null);
    frameLayout4View = null;
    frameLayout5View.setOnClickListener(null);
    frameLayout5View = null;
    frameLayout7View.setOnClickListener(null);
    frameLayout7View = null;
    textView70View.setOnClickListener(null);
    textView70View = null;
  }
}
