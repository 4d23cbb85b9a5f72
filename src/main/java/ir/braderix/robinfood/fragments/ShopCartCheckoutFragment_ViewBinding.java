/*
 * Connects the checkout fragment's views to its fields and handlers, and later releases them. The
 * constructor looks up each required view, assigns the fragment's fields, and attaches click, text
 * and touch listeners that call back into the fragment. It keeps each view that has a listener, so
 * that unbind can detach the listener and drop every reference. unbind works once; after that, the
 * cleared target makes further calls throw.
 */
package ir.braderix.robinfood.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class ShopCartCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and callbacks; set to null by unbind, which is how a
   * second unbind is detected.
   */
  private ShopCartCheckoutFragment target;

  private View btnDiscountView;

  private TextWatcher etDescriptionWatcher;

  private View etDescriptionView;

  private View radioButton1View;

  private View radioButton2View;

  private View continueView;

  private View constraintView;

  private View constraint5View;

  public ShopCartCheckoutFragment_ViewBinding(final ShopCartCheckoutFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw when a view id is absent or has the wrong type, so
    // every one of these ids must exist in the layout.
    target.cashButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'cashButton'", SwitchCompat.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView10, "field 'btnDiscount' and method 'reviewDiscount'");
    target.btnDiscount = Utils.castView(view, R.id.textView10, "field 'btnDiscount'", TextView.class);
    btnDiscountView = view;
    // A debouncing listener drops rapid repeat clicks, so one tap starts at most one discount
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewDiscount(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.editText, "field 'etCode'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.editText2, "field 'etDescription' and method 'descriptionChanged'");
    target.etDescription = Utils.castView(view, R.id.editText2, "field 'etDescription'", EditText.class);
    etDescriptionView = view;
    // Only afterTextChanged forwards to the fragment, and it passes the final Editable; the other
    // two callbacks do nothing.
    etDescriptionWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.descriptionChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etDescriptionWatcher);
    // Both payment views call the same paymentMethodClick, which gets the tapped view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.radioButton1, "method 'paymentMethodClick'");
    radioButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentMethodClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton2, "method 'paymentMethodClick'");
    radioButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentMethodClick(p0);
      }
    });
    // The continue view calls addOrder, again through a debouncing listener, so that a double tap
    // does not fire it twice.
    view = Utils.findRequiredView(source, R.id.textView45, "method 'addOrder'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint, "method 'onTouch'");
    constraintView = view;
    // The fragment's onTouch result is returned as is, so the fragment decides whether the touch
    // is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint5, "method 'onTouch'");
    constraint5View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // methods groups both payment views as LinearLayout, in radioButton1 then radioButton2 order,
    // with any null entries filtered out.
    target.methods = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'methods'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'methods'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    ShopCartCheckoutFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so it holds no views after unbinding.
    target.cashButton = null;
    target.btnDiscount = null;
    target.etCode = null;
    target.progressBar = null;
    target.imgBack = null;
    target.etDescription = null;
    target.methods = null;

    // Each listener is detached before its view reference is dropped, so the views stop calling
    // into the fragment.
    btnDiscountView.setOnClickListener(null);
    btnDiscountView = null;
    ((TextView) etDescriptionView).removeTextChangedListener(etDescriptionWatcher);
    etDescriptionWatcher = null;
    etDescriptionView = null;
    radioButton1View.setOnClickListener(null);
    radioButton1View = null;
    radioButton2View.setOnClickListener(null);
    radioButton2View = null;
    continueView.setOnClickListener(null);
    continueView = null;
    constraintView.setOnTouchListener(null);
    constraintView = null;
    constraint5View.setOnTouchListener(null);
    constraint5View = null;
  }
}
