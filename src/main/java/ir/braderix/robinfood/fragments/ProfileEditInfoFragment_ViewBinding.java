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

public class ProfileEditInfoFragment_ViewBinding implements Unbinder {
  private ProfileEditInfoFragment target;

  /**
   * Three views hold listeners: the name field, the save image and one touch-only view, which is
   * kept only in view7f09008c.
   */
  private View view7f090241;

  private View view7f0902ad;

  private View view7f09008c;

  /**
   * Silences lint's accessibility check for the setOnTouchListener call below.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ProfileEditInfoFragment_ViewBinding(final ProfileEditInfoFragment target, View source) {
    this.target = target;

    View view;
    // imgBack and progressBar are only looked up and cast, so unbind() just nulls them.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The editor action goes to a target method that is itself named onEditorAction. Its boolean
    // is passed back to the widget, where true marks the action as handled.
    view = Utils.findRequiredView(source, R.id.editText3, "field 'etName' and method 'onEditorAction'");
    target.etName = Utils.castView(view, R.id.editText3, "field 'etName'", EditText.class);
    view7f090241 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // imgSave is both stored on the target and clickable. The debouncing listener drops a second
    // tap that comes while the first is still pending.
    view = Utils.findRequiredView(source, R.id.imgSave, "field 'imgSave' and method 'clickSave'");
    target.imgSave = Utils.castView(view, R.id.imgSave, "field 'imgSave'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
    // Found by a literal int id rather than an R.id name, and stored in no field of the target.
    // The id must exist under source or construction throws.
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
    ProfileEditInfoFragment target = this.target;
    // Nulling target first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.etName = null;
    target.imgSave = null;

    ((TextView) view7f090241).setOnEditorActionListener(null);
    view7f090241 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f09008c.setOnTouchListener(null);
    view7f09008c = null;
  }
}
