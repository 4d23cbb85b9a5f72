/*
 * Connects AddressActivity's layout to the activity: it fills the activity's view fields and
 * routes clicks, editor actions and touches from nine views to the activity's onClick,
 * onEditorAction and onTouch. Lookups use ButterKnife's required-view helpers, which fail when a
 * view id is missing from the layout. unbind reverses every step, clearing fields and listeners,
 * and may run only once.
 */
package ir.braderix.robinfood;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private AddressActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can remove that listener later.
   */
  private View btnSaveView;
  private View imgBackView;
  private View editTextView;
  private View btnMyLocationView;
  private View icMarkerView;
  private View editText2View;
  private View editText3View;
  private View clMainView;
  private View imageView3View;

  /**
   * Searches the window's decor view, so every id in the activity's layout can be found.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nsvMain'", NestedScrollView.class);
    View view;
    // btnSave is both stored in a field and given a click handler; the views after it only get
    // handlers.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", ImageView.class);
    btnSaveView = view;
    // The debouncing listener lets only the first of rapid repeated clicks through to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText, "method 'onClick'");
    editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "method 'onClick'");
    btnMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icMarker, "method 'onClick'");
    icMarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both edit fields route keyboard actions to one handler; its boolean return says whether the
    // action was handled.
    view = Utils.findRequiredView(source, R.id.editText2, "method 'onEditorAction'");
    editText2View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText3, "method 'onEditorAction'");
    editText3View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Touches on the main container and imageView3 go to one handler, whose return value says
    // whether the touch was consumed.
    view = Utils.findRequiredView(source, R.id.clMain, "method 'onTouch'");
    clMainView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "method 'onTouch'");
    imageView3View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // Collects the two edit fields into one list; listFilteringNull drops any null entry.
    target.editTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields releases the activity's references to views of the layout.
    target.nsvMain = null;
    target.btnSave = null;
    target.progressBar = null;
    target.editTexts = null;

    // Listeners are removed before the views are dropped, so no callback can reach the cleared
    // activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
    icMarkerView.setOnClickListener(null);
    icMarkerView = null;
    ((TextView) editText2View).setOnEditorActionListener(null);
    editText2View = null;
    ((TextView) editText3View).setOnEditorActionListener(null);
    editText3View = null;
    clMainView.setOnTouchListener(null);
    clMainView = null;
    imageView3View.setOnTouchListener(null);
    imageView3View = null;
  }
}
