/*
 * Adjusts a BottomNavigationView's look and places two badge views over its shopCart and profile
 * items. The constructor casts the context to MainActivity and looks up those two item views.
 * fixBadge later positions the activity's badge TextSwitchers against them. Other methods change
 * item tint (instantly or after an animation), the background, checked state, icon and title, and
 * title font, and turn off shifting mode through reflection.
 */
package ir.braderix.robinfood.utilities;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextSwitcher;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.R;

import java.lang.reflect.Field;

public class BottomMenuHelper {
    private static final String TAG = "BottomMenuHelper";
    private Context context;
    private BottomNavigationView bottomNavigationView;
    private BottomNavigationItemView shopCart, profile;
    private MainActivity mainActivity;

    public BottomMenuHelper(Context context, BottomNavigationView bottomNavigationView) {
        this.context = context;
        this.bottomNavigationView = bottomNavigationView;
        // The context must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
        shopCart = bottomNavigationView.findViewById(R.id.shopCart);
        profile = bottomNavigationView.findViewById(R.id.profile);
    }

    public void removeShiftMode() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView)
                bottomNavigationView.getChildAt(0);
        try {
            // Reflection sets the menu view's private mShiftingMode field to false. If the field
            // is absent, the exception is caught and logged, and none of the later steps run.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // Each item gets shifting turned off and its checked state set again, which forces it
            // to redraw.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value,
                // so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
            // The third item's icon view is set to wrap content. This needs at least three items;
            // otherwise the null result throws, and that exception is caught and logged.
            View view = menuView.getChildAt(2).findViewById(R.id.navigation_bar_item_icon_view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "removeShiftMode: " + e.getMessage());
        }
    }

    public void changeColor(int[][] state, int[] color) {
        // The state and color arrays pair up by index, as ColorStateList requires, and the same
        // list tints both icons and text.
        ColorStateList list = new ColorStateList(state, color);
        bottomNavigationView.setItemIconTintList(list);
        bottomNavigationView.setItemTextColor(list);
    }

    public void changeColorAnim(final int[][] state, final int[] fromColors, final int[] toColors, final int duration, final String which) {
        // Only index 0 of fromColors and toColors drives this animator. It has no update listener,
        // so it works as a timer: on start it runs the background animation for the same duration,
        // and on end it applies toColors as the item tint.
        ValueAnimator valueAnimate = ValueAnimator.ofObject(new ArgbEvaluator(), fromColors[0], toColors[0]);
        valueAnimate.setDuration(duration);
        valueAnimate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The background animates from toColors[0] back to fromColors[0], the reverse of
                // the value animator's direction.
                ObjectAnimator colorAnim = ObjectAnimator.ofObject(bottomNavigationView, "backgroundColor", new ArgbEvaluator(), toColors[0], fromColors[0]);
                colorAnim.setDuration(duration);
                colorAnim.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The item tint changes in one step when the timer ends, not gradually.
                ColorStateList list = new ColorStateList(state, toColors);
                bottomNavigationView.setItemIconTintList(list);
                bottomNavigationView.setItemTextColor(list);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimate.start();
    }

    public void changeBackground(int color) {
        bottomNavigationView.setBackgroundColor(color);
    }

    public void setChecked(int itemId) {
        // Menu.findItem returns null for an id that is not in the menu, which would throw here.
        // The check skips re-checking an item that is already checked.
        if (!bottomNavigationView.getMenu().findItem(itemId).isChecked())
            bottomNavigationView.getMenu().findItem(itemId).setChecked(true);
    }

    public void unCheck(int itemId) {
        if (bottomNavigationView.getMenu().findItem(itemId).isChecked())
            bottomNavigationView.getMenu().findItem(itemId).setChecked(false);
    }

    public void changeMenuIconText(int menuId, int menuIconId, int menuTextId) {
        // Posted to the view's message queue, so the icon and title change runs after the current
        // work on that thread.
        bottomNavigationView.post(() -> bottomNavigationView.getMenu().findItem(menuId).setIcon(menuIconId).setTitle(menuTextId));
    }

    public void fixBadge() {
        TextSwitcher shopCartBadge = mainActivity.getBadgeShop();
        TextSwitcher profileBadge = mainActivity.getBadgeProfile();
        ViewTreeObserver observer = bottomNavigationView.getViewTreeObserver();
        // Each call adds another global layout listener, and none is ever removed, so the badges
        // are repositioned on every layout pass.
        observer.addOnGlobalLayoutListener(() -> {
            int width = getScreenWidth();
            if (context.getResources().getBoolean(R.bool.isLarge)) {
                // Large screens place the badge at one third of the item's width, plus 2 on
                // screens up to 600 px wide. For example, with a 600-px screen and a 120-px item
                // at x=240, the badge sits at 240 + 40 + 2 = 282.
                float dp = width <= 600 ? 2 : 0;
                shopCartBadge.setX(shopCart.getX() + (shopCart.getWidth() / 3) + dp);
                // The y offset is one sixteenth of the item's height, using integer division, so a
                // 56-px item gives 3.
                shopCartBadge.setY(shopCart.getY() + (shopCart.getHeight() / 16));
                profileBadge.setX(profile.getX() + (profile.getWidth() / 3) + dp);
                profileBadge.setY(profile.getY() + (profile.getHeight() / 16));
            } else {
                // Smaller screens use a quarter of the width, minus 4 on screens up to 480 px
                // wide. For example, a 96-px item at x=0 on a 480-px screen gives 0 + 24 - 4 = 20.
                float dp = width <= 480 ? 4 : 0;
                shopCartBadge.setX(shopCart.getX() + (shopCart.getWidth() / 4) - dp);
                shopCartBadge.setY(shopCart.getY() + (shopCart.getHeight() / 16));
                profileBadge.setX(profile.getX() + (profile.getWidth() / 4) - dp);
                profileBadge.setY(profile.getY() + (profile.getHeight() / 16));
            }
        });
    }

    public void changeFont(Typeface font) {
        // A single span object carries the typeface and is applied across the whole of each
        // non-empty title. Null or empty titles are skipped.
        CustomTypeFace customTypeFace = new CustomTypeFace("", font);
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem item = bottomNavigationView.getMenu().getItem(i);
            if (item.getTitle() != null && !item.getTitle().toString().isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
                builder.setSpan(customTypeFace, 0, builder.length(), 0);
                item.setTitle(builder);
            }
        }
    }

    /**
     * Returns the default display's width in pixels, or 0 with no window manager; 0 then selects
     * the narrow-screen offsets in fixBadge.
     */
    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) mainActivity.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
