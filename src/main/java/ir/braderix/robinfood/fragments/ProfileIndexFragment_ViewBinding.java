/*
 * Connects the eight clickable views of the profile layout to ProfileIndexFragment.itemClick. The
 * constructor looks up each id in the inflated root, keeps the view in a field and installs a
 * debouncing listener that forwards the click. unbind reverses this by removing every listener and
 * dropping every reference. It may run only once.
 */
package ir.braderix.robinfood.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class ProfileIndexFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the click callbacks; unbind sets it to null, which marks this binding
   * as cleared.
   */
  private ProfileIndexFragment target;

  /**
   * Each bound view is kept in a field so unbind can later remove its listener.
   */
  private View imgEditView;

  private View textView6View;

  private View textView7View;

  private View textView8View;

  private View textView9View;

  private View textView10View;

  private View textView11View;

  private View imgLogoutView;

  public ProfileIndexFragment_ViewBinding(final ProfileIndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the last argument names the bound method
    // in that failure message.
    view = Utils.findRequiredView(source, R.id.imgEdit, "method 'itemClick'");
    imgEditView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps do not open the same screen twice. An accepted click goes to itemClick, which switches
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView6, "method 'itemClick'");
    textView6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView7, "method 'itemClick'");
    textView7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView8, "method 'itemClick'");
    textView8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView9, "method 'itemClick'");
    textView9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView10, "method 'itemClick'");
    textView10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView11, "method 'itemClick'");
    textView11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLogout, "method 'itemClick'");
    imgLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener before dropping the reference stops later clicks from reaching a
    // fragment that no longer holds this binding.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    textView6View.setOnClickListener(null);
    textView6View = null;
    textView7View.setOnClickListener(null);
    textView7View = null;
    textView8View.setOnClickListener(null);
    textView8View = null;
    textView9View.setOnClickListener(null);
    textView9View = null;
    textView10View.setOnClickListener(null);
    textView10View = null;
    textView11View.setOnClickListener(null);
    textView11View = null;
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
  }
}
