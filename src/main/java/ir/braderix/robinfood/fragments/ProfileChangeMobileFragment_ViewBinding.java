// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.braderix.robinfood.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProfileChangeMobileFragment_ViewBinding implements Unbinder {
  private ProfileChangeMobileFragment target;

  /**
   * Each view7f… field keeps a view that received a listener, so unbind() can take the listener
   * off. The three touch-only views are kept nowhere else.
   */
  private View view7f090296;

  private View view7f09023f;

  private View view7f0901fc;

  private View view7f090054;

  private View view7f09008c;

  /**
   * Silences lint's accessibility check on setOnTouchListener, which is called below for three
   * views.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ProfileChangeMobileFragment_ViewBinding(final ProfileChangeMobileFragment target,
      View source) {
    this.target = target;

    View view;
    // imgBack and progressBar get no listener here, so unbind() only nulls them.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The lookup and the cast are separate because btnNext is both a field on the target and the
    // source of the debounced onClick.
    view = Utils.findRequiredView(source, R.id.textView3, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.textView3, "field 'btnNext'", ImageView.class);
    view7f090296 = view;
    // A click arriving while an earlier debounced one is still pending on the main thread is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText, "field 'etMobile' and method 'onEdit'");
    target.etMobile = Utils.castView(view, R.id.editText, "field 'etMobile'", EditText.class);
    view7f09023f = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEdit(p0, p1, p2);
      }
    });
    // These three touch views use literal int ids instead of R.id names, and each must exist under
    // source or findRequiredView throws. All three share onTouch, whose return value decides
    // whether the touch is consumed.
    view = Utils.findRequiredView(source, 2131296764, "method 'onTouch'");
    view7f0901fc = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131296340, "method 'onTouch'");
    view7f090054 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131296396, "method 'onTouch'");
    view7f09008c = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileChangeMobileFragment target = this.target;
    // A null target means the bindings were already cleared; target is nulled before any view
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.btnNext = null;
    target.etMobile = null;

    // Every listener set in the constructor is removed, so no view keeps a reference to target.
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    ((TextView) view7f09023f).setOnEditorActionListener(null);
    view7f09023f = null;
    view7f0901fc.setOnTouchListener(null);
    view7f0901fc = null;
    view7f090054.setOnTouchListener(null);
    view7f090054 = null;
    view7f09008c.setOnTouchListener(null);
    view7f09008c = null;
  }
}
