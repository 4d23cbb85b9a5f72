/*
 * Checks SplashActivity's intro pager under Robolectric. The textView label moves forward one page
 * per tap and shows the start text on the last of five pages. textView2 moves back one page and
 * restores the next text. Tapping next on the last page starts LoginActivity and finishes the
 * splash.
 */
package ir.braderix.robinfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void newUserPagesThroughTheIntroToLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager1);
        TextView next = activity.findViewById(R.id.textView);
        assertEquals(5, pager.getAdapter().getCount());

        for (int page = 1; page < 5; page++) {
            next.performClick();
            // Page changes and label updates are posted to the main looper, so the looper is
            // drained before each check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.startProgram), next.getText().toString());
        activity.findViewById(R.id.textView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.next), next.getText().toString());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // From page 3, the first tap reaches the last page and the second leaves the intro.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
