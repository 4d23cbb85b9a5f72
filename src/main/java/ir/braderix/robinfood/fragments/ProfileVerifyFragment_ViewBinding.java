// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood.fragments;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chaos.view.PinView;
import ir.braderix.robinfood.R;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProfileVerifyFragment_ViewBinding implements Unbinder {
  private ProfileVerifyFragment target;

  private View view7f09023f;

  /**
   * The watcher is kept as a field because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher view7f09023fTextWatcher;

  private View view7f0902b3;

  private View view7f090230;

  private View view7f090297;

  /**
   * The lint suppression covers the touch listener on the scroll view, which never calls
   * performClick.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ProfileVerifyFragment_ViewBinding(final ProfileVerifyFragment target, View source) {
    this.target = target;

    View view;
    // One view carries a field and two listeners; the cast throws if the view is not a PinView,
    // while the listeners below only need it as a TextView.
    view = Utils.findRequiredView(source, R.id.editText, "field 'etVerifyCode', method 'onEdit', and method 'afterVerifyCodeComplete'");
    target.etVerifyCode = Utils.castView(view, R.id.editText, "field 'etVerifyCode'", PinView.class);
    view7f09023f = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from onEdit goes back to the TextView, and true marks the editor action as
        // handled.
        return target.onEdit(p0, p1, p2);
      }
    });
    view7f09023fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, and it runs on each change of the text, not only when the
      // code is full.
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterVerifyCodeComplete(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09023fTextWatcher);
    target.description = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'description'", TextView.class);
    // The timer text and the back image both go to target.onClick, which receives the clicked view
    // to tell them apart.
    view = Utils.findRequiredView(source, R.id.textView4, "field 'timerText' and method 'onClick'");
    target.timerText = Utils.castView(view, R.id.textView4, "field 'timerText'", TextView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.nested1, "field 'nsvMain' and method 'onTouch'");
    target.nsvMain = Utils.castView(view, R.id.nested1, "field 'nsvMain'", NestedScrollView.class);
    view7f090297 = view;
    // Touches are not debounced; when target.onTouch returns true the event is consumed and the
    // scroll view's own touch handling is skipped.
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
    ProfileVerifyFragment target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws here rather than
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyCode = null;
    target.description = null;
    target.timerText = null;
    target.imgBack = null;
    target.progressBar = null;
    target.nsvMain = null;

    ((TextView) view7f09023f).setOnEditorActionListener(null);
    ((TextView) view7f09023f).removeTextChangedListener(view7f09023fTextWatcher);
    view7f09023fTextWatcher = null;
    view7f09023f = null;
    // Each remaining view loses its listener before its reference is dropped, so none keeps the
    // fragment reachable after unbind.
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090297.setOnTouchListener(null);
    view7f090297 = null;
  }
}
