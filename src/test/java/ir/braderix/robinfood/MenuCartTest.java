/*
 * Robolectric tests of the menu and cart: categories from the server's seed paged in a ViewPager,
 * product rows with plus and minus, and the shopCart tab whose rows, totals and badge follow the
 * menu. openMenu builds MainActivity, waits for categories, opens the menu and waits until the
 * first page has rows; page, rows and row reach into pager pages and list holders and must run
 * after it. Cart contents are checked both on screen and in OrderItemDB. await moves the main
 * looper's clock on in 100 ms steps while polling.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.braderix.robinfood.adapter.CategoryAdapter;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.template.ProductFragment;
import ir.braderix.robinfood.ui.MyTabLayout;
import ir.braderix.robinfood.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MenuCartTest {
    private ShopServer server;
    /**
     * Set by openMenu, or directly by the retry test.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, "09121234567", "مریم");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits with the clock running, so enter animations end. */
    private static void await(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private void openMenu() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Categories must be loaded before frameLayout is clicked, so the menu has pages.
        await(() -> activity.getCategories().size() > 0);
        click(activity.findViewById(R.id.frameLayout));
        await(() -> page(0) != null && rows(0).getChildCount() > 0);
    }

    private ViewPager pager() {
        return activity.getSupportFragmentManager().findFragmentByTag(Constants.category).getView().findViewById(R.id.viewPager2);
    }

    private ProductFragment page(int position) {
        CategoryAdapter adapter = (CategoryAdapter) pager().getAdapter();
        // The adapter is null until the pager is set up, and so then is the page.
        return adapter == null ? null : adapter.getCurrentItem(position);
    }

    private RecyclerView rows(int position) {
        return page(position).getView().findViewById(R.id.recyclerView);
    }

    private View row(RecyclerView list, int position) {
        // Throws if the row at position is not laid out, so callers await row counts first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        View v = view.findViewById(id);
        // Robolectric's ViewAnimator shadow counts the shown child apart from the real one, so
        // TextSwitcher.setText always writes the same (next) child: read that one.
        if (v instanceof TextSwitcher) v = ((TextSwitcher) v).getNextView();
        return ((TextView) v).getText().toString();
    }

    private String shopBadge() {
        // Reads the next view for the same shadow reason as text.
        return ((TextView) activity.getBadgeShop().getNextView()).getText().toString();
    }

    private View cart() {
        return activity.getSupportFragmentManager().findFragmentByTag("shopCart").getView();
    }

    @Test
    public void browseFillTheCartChangeAndDelete() {
        openMenu();
        View menu = activity.getSupportFragmentManager().findFragmentByTag(Constants.category).getView();
        click(menu.findViewById(R.id.callSupport));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The menu's own support button dials the served number.
        assertEquals("tel:02188776655", dial.getDataString());

        assertEquals(4, pager().getAdapter().getCount());
        assertEquals("برگر", pager().getAdapter().getPageTitle(1));
        RecyclerView pizzas = rows(0);
        // The first category holds the 3 seeded pizzas.
        assertEquals(3, pizzas.getAdapter().getItemCount());
        assertEquals("پیتزا پپرونی", text(row(pizzas, 0), R.id.textView49));
        click(row(pizzas, 0).findViewById(R.id.imageView18));
        // Plus on rows 0 and 1 adds one of each, so the badge counts 2 rows.
        click(row(pizzas, 1).findViewById(R.id.imageView18));
        await(() -> "1".equals(text(row(pizzas, 1), R.id.textView37)));
        assertEquals("2", shopBadge());

        // Newest first; 185000 + 210000 - 20000 discount + 9% tax on 375000.
        click(activity.findViewById(R.id.shopCart));
        RecyclerView rows = cart().findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() == 2 && "پیتزا مخلوط".equals(text(rows.getChildAt(0), R.id.textView33)));
        assertEquals("پیتزا پپرونی", text(rows.getChildAt(1), R.id.textView33));
        assertEquals("408,750 تومان", text(cart(), R.id.left1));

        click(rows.getChildAt(0).findViewById(R.id.imageView18));
        await(() -> "2".equals(text(rows.getChildAt(0), R.id.textView37)));
        // Two mixed pizzas: 185000 + 420000 − 40000 = 565000, plus 50850 tax = 615,850, so the
        // 20000 discount is per mixed unit.
        assertEquals("615,850 تومان", text(cart(), R.id.left1));
        // The menu row's count follows the change made in the cart.
        await(() -> "2".equals(text(row(pizzas, 1), R.id.textView37)));

        ((SwipeRevealLayout) rows.getChildAt(1)).open(false);
        click(rows.getChildAt(1).findViewById(R.id.imageView2));
        await(() -> rows.getChildCount() == 1 && "1".equals(shopBadge()));
        // Only two mixed remain: 420000 − 40000 = 380000, plus 34200 tax = 414,200.
        assertEquals("414,200 تومان", text(cart(), R.id.left1));
        // The deleted pepperoni's count is hidden in the menu too.
        assertEquals(View.INVISIBLE, row(pizzas, 0).findViewById(R.id.textView37).getVisibility());
        click(cart().findViewById(R.id.textView45));
        // textView45 moves on to the address step.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shopCartAddress"));

        // Back in the menu, − takes one off, and at one removes the product.
        click(activity.findViewById(R.id.homePage));
        // One minus leaves one mixed: 210000 − 20000 = 190000, plus 17100 tax = 207,100.
        click(row(pizzas, 1).findViewById(R.id.imageView19));
        await(() -> "207,100 تومان".equals(text(cart(), R.id.left1)));
        // At one unit, minus removes the row: badge 0, the empty-cart text shown, the table empty.
        click(row(pizzas, 1).findViewById(R.id.imageView19));
        await(() -> "0".equals(shopBadge()));
        assertEquals(View.VISIBLE, cart().findViewById(R.id.textView44).getVisibility());
        assertEquals(0, new Select().from(OrderItemDB.class).execute().size());
    }

    @Test
    public void unavailableProductIsDroppedFromTheCart() {
        openMenu();
        click(row(rows(0), 0).findViewById(R.id.imageView18));
        await(() -> "1".equals(shopBadge()));
        // Product 1 gets entity 0 on the server; reopening the menu fetches it again, drops it
        // from the cart, shows textView52 and hides its plus.
        server.product(1).addProperty("entity", 0);

        activity.onBackPressed();
        click(activity.findViewById(R.id.frameLayout));
        await(() -> page(0) != null && rows(0).getChildCount() > 0 && "0".equals(shopBadge()));
        assertEquals(0, new Select().from(OrderItemDB.class).execute().size());
        assertEquals(View.VISIBLE, row(rows(0), 0).findViewById(R.id.textView52).getVisibility());
        assertEquals(View.INVISIBLE, row(rows(0), 0).findViewById(R.id.imageView18).getVisibility());
    }

    @Test
    public void productsComeFifteenAtATimeAndByCategory() {
        JsonArray products = server.seed.getAsJsonArray("products");
        // 18 copies of product 1, ids 100 to 117, in the same category, making 21 in the first
        // tab.
        for (int i = 0; i < 18; i++) {
            JsonObject product = server.product(1).deepCopy();
            product.addProperty("id", 100 + i);
            products.add(product);
        }
        openMenu();
        RecyclerView pizzas = rows(0);
        // The first page holds 15; scrolling to row 14 fetches the rest, 3 + 18 = 21.
        assertEquals(15, pizzas.getAdapter().getItemCount());
        pizzas.smoothScrollToPosition(14);
        await(() -> pizzas.getAdapter().getItemCount() == 21);

        // Another category's products load when its tab is chosen.
        View menu = activity.getSupportFragmentManager().findFragmentByTag(Constants.category).getView();
        click(((MyTabLayout) menu.findViewById(R.id.myTabLayout)).getTabAt(2).view);
        // Robolectric draws no frames, and a pager's smooth scroll ends in a draw: draw them here.
        View screen = activity.getWindow().getDecorView();
        // A window-sized bitmap canvas, drawn into on every poll.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        await(() -> {
            screen.draw(canvas);
            return rows(2).getChildCount() == 2;
        });
        assertEquals("نوشابه", text(row(rows(2), 0), R.id.textView49));
    }

    @Test
    public void clearAllEmptiesTheCartWhichFollowsTheMenuAgain() {
        openMenu();
        click(row(rows(0), 0).findViewById(R.id.imageView18));
        click(row(rows(0), 1).findViewById(R.id.imageView18));
        click(activity.findViewById(R.id.shopCart));
        // imageView22 clears the whole cart after the confirm dialog.
        click(cart().findViewById(R.id.imageView22));
        MaterialDialog sure = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(sure.getActionButton(DialogAction.POSITIVE));
        // The empty state shows textView46 and hides the list as GONE.
        await(() -> cart().findViewById(R.id.textView46).getVisibility() == View.VISIBLE);
        await(() -> "0".equals(shopBadge()));
        assertEquals(View.GONE, cart().findViewById(R.id.recyclerView).getVisibility());
        // The menu row's count is hidden again after the clear.
        await(() -> row(rows(0), 1).findViewById(R.id.textView37).getVisibility() == View.INVISIBLE);

        click(cart().findViewById(R.id.textView46));
        // textView46 on the empty cart switches to the home tab.
        assertEquals(R.id.homePage, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        await(() -> page(0) != null && rows(0).getChildCount() > 0);
        assertEquals(View.INVISIBLE, row(rows(0), 0).findViewById(R.id.textView37).getVisibility());

        // The open cart follows: shown again on the first product, the next one added on top.
        click(row(rows(0), 0).findViewById(R.id.imageView18));
        click(row(rows(0), 1).findViewById(R.id.imageView18));
        // The same two products give the same 408,750 as the browse test.
        await(() -> "408,750 تومان".equals(text(cart(), R.id.left1)));
        click(activity.findViewById(R.id.shopCart));
        RecyclerView rows = cart().findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() == 2 && "پیتزا مخلوط".equals(text(rows.getChildAt(0), R.id.textView33)));
    }

    @Test
    public void menuRetriesAndTakesTheCategoriesFromTheServer() {
        // With the server stopped, opening the menu fails to load categories and shows a dialog,
        // and none are held.
        server.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.frameLayout));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, activity.getCategories().size());

        server = TestSupport.startServer();
        // The new server needs the same login setup as setUp.
        TestSupport.loggedIn(server, "09121234567", "مریم");
        // The dialog's positive button retries, now against the running server.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        await(() -> page(0) != null && rows(0).getChildCount() > 0);
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals("نوشیدنی", pager().getAdapter().getPageTitle(2));
    }
}

