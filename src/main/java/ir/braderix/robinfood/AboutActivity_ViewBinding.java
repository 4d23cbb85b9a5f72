// Generated code from Butter Knife. Do not modify!
package ir.braderix.robinfood;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AboutActivity's imgBack, progressBar and aboutText fields and the imgBack click handler,
 * and clears them all in unbind.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after the target's fields are nulled.
   */
  private View view7f090230;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without a source view, the window's decor view is searched; it holds the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has that id, and the description text names the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'closeSurvey'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f090230 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to closeSurvey.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSurvey(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'aboutText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.progressBar = null;
    target.aboutText = null;

    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
