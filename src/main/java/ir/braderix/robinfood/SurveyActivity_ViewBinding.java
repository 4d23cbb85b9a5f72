/*
 * Connects a SurveyActivity to its layout with Butter Knife. The constructor finds each required
 * view under the source root and stores it in the activity's fields. It also wires listeners that
 * pass text changes, clicks and touches on to the activity's methods. The views that carry
 * listeners are kept in this object's own fields so that unbind can later detach exactly those
 * listeners. unbind is meant to run once, after binding. A second call throws, and after the first
 * one the activity's view fields are null.
 */
package ir.braderix.robinfood;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  /**
   * These views received listeners and are held here only so unbind can remove them. The
   * activity's view fields are cleared separately.
   */
  private View etDescriptionView;
  private TextWatcher etDescriptionWatcher;
  private View btnSurveyView;
  private View imgBackView;
  private View constraintView;

  public SurveyActivity_ViewBinding(SurveyActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted string names the field in that error message.
    target.questionHolder = Utils.findRequiredViewAsType(source, R.id.linear, "field 'questionHolder'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.etDescription, "field 'etDescription' and method 'descriptionChange'");
    target.etDescription = Utils.castView(view, R.id.etDescription, "field 'etDescription'", TextInputEditText.class);
    etDescriptionView = view;
    // Only afterTextChanged forwards anything, so descriptionChange receives the final Editable
    // after each edit. The other two callbacks are empty.
    etDescriptionWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.descriptionChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etDescriptionWatcher);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.textInput, "field 'tilDescription'", TextInputLayout.class);
    // This button and imgBack below both lead to closeSurvey. The debouncing listener drops rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.textView79, "field 'btnSurvey' and method 'closeSurvey'");
    target.btnSurvey = Utils.castView(view, R.id.textView79, "field 'btnSurvey'", TextView.class);
    btnSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSurvey(p0);
      }
    });
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'closeSurvey'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSurvey(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint, "method 'onTouch'");
    constraintView = view;
    // The activity's onTouch return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    SurveyActivity target = this.target;
    // Clearing target first means a second unbind call fails this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionHolder = null;
    target.progressBar = null;
    target.etDescription = null;
    target.tilDescription = null;
    target.btnSurvey = null;
    target.textCount = null;

    ((TextView) etDescriptionView).removeTextChangedListener(etDescriptionWatcher);
    // The watcher is removed from the view before both references are dropped. Nulling the fields
    // alone would leave it attached and still calling the activity.
    etDescriptionWatcher = null;
    etDescriptionView = null;
    btnSurveyView.setOnClickListener(null);
    btnSurveyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    constraintView.setOnTouchListener(null);
    constraintView = null;
  }
}
