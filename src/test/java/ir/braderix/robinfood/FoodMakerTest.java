/*
 * Robolectric tests that drive a multi-step food maker inside MainActivity against a ShopServer
 * started for each test with a logged-in user, checking pick limits, prices, saving to the cart
 * and the saved-food list. Views are found by fragment tag and id, and null is returned while a
 * fragment or its view is missing. await advances the main looper in 100 ms steps while polling,
 * so transitions and enter animations finish before anything is read. openMaker must run first;
 * materials, tap and pick then act on whichever pager page is current. Cart contents are read
 * straight from OrderItemDB through ActiveAndroid queries.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.toastText;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonParser;

import ir.braderix.robinfood.adapter.CategoryAdapter;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.template.ProductFragment;
import ir.braderix.robinfood.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class FoodMakerTest {
    /**
     * The same mobile logs in at setUp and keys server.user(MOBILE) when the saved-food test seeds
     * and checks the server's food list.
     */
    private static final String MOBILE = "09123334455";
    private ShopServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        // A fresh server per test, stopped in tearDown; the session is set up before MainActivity
        // is built, so the activity starts logged in.
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "علی");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits with the clock running, so enter animations end. */
    private static void await(BooleanSupplier condition) {
        // Each poll first moves the main looper's clock on by 100 ms, so posted delays and
        // animations progress between checks instead of being tested against a frozen clock.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private View view(String tag, int id) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Yields null instead of throwing while the fragment is not added or has no view yet,
        // which lets await poll on it.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(id);
    }

    private String text(String tag, int id) {
        return ((TextView) view(tag, id)).getText().toString();
    }

    /**
     * Robolectric's ViewAnimator shadow keeps a displayed child of its own, apart from the one
     * TextSwitcher.setText writes into (getNextView), so the latest count is read there.
     */
    private static String shown(View switcher) {
        return ((TextView) ((TextSwitcher) switcher).getNextView()).getText().toString();
    }

    /** From home's maker button to the first step of the maker. */
    private ViewPager openMaker() {
        // frameLayout1 on home opens the maker's intro screen, and textView61 there starts the
        // steps.
        click(activity.findViewById(R.id.frameLayout1));
        await(() -> view(Constants.maker, R.id.textView61) != null);
        click(view(Constants.maker, R.id.textView61));
        // Both the pager and its current page's list must exist, because the page fragments are
        // created after the pager screen itself.
        await(() -> view(Constants.maker2, R.id.myViewPager) != null && materials() != null);
        return (ViewPager) view(Constants.maker2, R.id.myViewPager);
    }

    /** The materials list of the maker's current page. */
    private RecyclerView materials() {
        Fragment maker2 = activity.getSupportFragmentManager().findFragmentByTag(Constants.maker2);
        ViewPager pager = maker2.getView().findViewById(R.id.myViewPager);
        // FragmentPagerAdapter tags each page "android:switcher:<pagerId>:<position>", so this
        // finds the page fragment for the current item; it is null until the pager has made that
        // page.
        Fragment page = maker2.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.myViewPager + ":" + pager.getCurrentItem());
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    private void tap(int position, int id) {
        await(() -> materials() != null);
        // A RecyclerView only has holders for rows it has laid out, so the row is scrolled to and
        // its holder awaited before the click.
        materials().scrollToPosition(position);
        await(() -> materials().findViewHolderForAdapterPosition(position) != null);
        click(materials().findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private void pick(int position) {
        // Tapping a material's image is what picks it.
        tap(position, R.id.simpleDrawee);
    }

    private void step(int id) {
        click(view(Constants.maker2, id));
        // The condition is already true, so this only gives the click one 100 ms idle step to take
        // effect.
        await(() -> true);
    }

    @Test
    public void foodBuiltStepByStepLandsInTheCartAtItsPrice() {
        ViewPager pager = openMaker();
        // Four pages: dough, cheese, toppings, then the save page at index 3.
        assertEquals(4, pager.getAdapter().getCount());
        // dough, one of two: the thick one (10000); a second pick is refused
        pick(1);
        pick(0);
        // The dough step allows one pick at most, so the second pick is refused with a toast.
        assertTrue(toastText().contains("حداکثر 1"));
        step(R.id.imgNext);
        // cheese: mozzarella twice is double (price2 35000), two units at 10% off; cheddar is off
        pick(1);
        // Two taps on mozzarella: the first makes it normal, the second double.
        pick(0);
        pick(0);
        step(R.id.imgNext);
        // toppings: 3 mushrooms (8000 each) and 2 pepperoni (15000) fill the 5, at 15% off
        for (int i = 0; i < 3; i++) pick(0);
        pick(1);
        pick(1);
        // Position 2 would be a sixth topping unit, over the limit of 5, so it is refused.
        pick(2);
        assertTrue(toastText().contains("حداکثر 5"));
        step(R.id.imgNext);
        assertEquals(3, pager.getCurrentItem());
        // 127,400 = 40000 + 10000 dough + (35000 − 3500) cheese + toppings (3 × 8000 + 2 × 15000 =
        // 54000, less 15% = 45900).
        assertEquals("127,400 تومان", text(Constants.maker2, R.id.textView65));

        // back to the toppings: without the pepperoni, 3 units at 5% off
        step(R.id.imgPrev);
        // txtRemove on row 1 drops the pepperoni entirely, leaving 3 topping units, which brings
        // the discount down to 5%.
        tap(1, R.id.txtRemove);
        step(R.id.imgNext);
        // 40000 + 10000 + 31500 + 22800 = 104300, the unit price the cart row must store.
        int price = 40000 + 10000 + (35000 - 3500) + 3 * 8000 * 95 / 100;
        assertEquals("104,300 تومان", text(Constants.maker2, R.id.textView65));
        step(R.id.imageView3);
        // imageView3 opens a dialog whose custom view lists the picks: dough, mozzarella and
        // mushrooms, so 3 rows.
        RecyclerView picked = (RecyclerView) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertEquals(3, picked.getAdapter().getItemCount());

        // the save page hides Next: its own button, scrolled to, saves
        assertEquals(View.INVISIBLE, view(Constants.maker2, R.id.imgNext).getVisibility());
        View save = view(Constants.maker2, R.id.fabButton);
        // Scrolls the button's ancestors to bring it on screen, immediately rather than animated,
        // before it is clicked.
        save.requestRectangleOnScreen(new Rect(0, 0, save.getWidth(), save.getHeight()), true);
        step(R.id.fabButton);
        // Saving without a name is refused with this toast and the maker stays open.
        assertEquals(activity.getString(R.string.enterFoodName), toastText());
        ((EditText) view(Constants.maker2, R.id.textInputEditText)).setText("پیتزای من");
        // imageView29 raises the quantity to 2, so the shown total doubles from 104,300 to
        // 208,600.
        click(view(Constants.maker2, R.id.imageView29));
        assertEquals("208,600 تومان", text(Constants.maker2, R.id.textView65));
        step(R.id.fabButton);
        // the maker closes and the cart opens
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(Constants.maker2));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(Constants.maker));
        List<OrderItemDB> cart = new Select().from(OrderItemDB.class).execute();
        assertEquals(1, cart.size());
        // The row keeps unit price and quantity apart: 104300 and 2, not the 208,600 total.
        assertEquals(price, cart.get(0).getPrice());
        assertEquals(2, cart.get(0).getQuantity());
        // The shop badge counts rows, not units, so two of one food shows 1.
        assertEquals("1", shown(activity.getBadgeShop()));
        String cartTab = MainActivity.FRAGMENT_TAGS[2];
        // Saving opens the cart tab; its list is awaited until it holds exactly the one row.
        await(() -> view(cartTab, R.id.recyclerView) != null && ((RecyclerView) view(cartTab, R.id.recyclerView)).getChildCount() == 1);
        View row = ((RecyclerView) view(cartTab, R.id.recyclerView)).getChildAt(0);
        assertEquals("پیتزای من", ((TextView) row.findViewById(R.id.textView33)).getText().toString());
        // The cart row shows the line total, unit price times quantity.
        assertEquals("208,600 تومان", ((TextView) row.findViewById(R.id.textView35)).getText().toString());
    }

    @Test
    public void aStepBelowItsMinimumCannotBePassed() {
        ViewPager pager = openMaker();
        // Next on the dough page with nothing picked is refused, since that step needs at least
        // one pick, and the pager stays on page 0.
        step(R.id.imgNext);
        assertTrue(toastText().contains("حداقل باید 1"));
        assertEquals(0, pager.getCurrentItem());
        pick(0);
        step(R.id.imgNext);
        // cheese: normal, double, then off again frees both units; the inactive cheddar ignores taps
        for (int i = 0; i < 3; i++) pick(0);
        // Cheddar is inactive, so tapping it adds nothing.
        pick(1);
        // With zero cheese units Next is refused, the pager stays on page 1, and the toast names
        // the cheese step.
        step(R.id.imgNext);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(toastText().contains("پنیر"));
        // "normal" on a cheese that is already normal keeps it counted
        pick(0);
        // textView104 chooses normal; after pick(0) already made mozzarella normal, choosing it
        // again must keep it counted, so Next now reaches page 2.
        tap(0, R.id.textView104);
        step(R.id.imgNext);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aClosedMakerSaysWhyAndGoesBack() {
        // Turning maker_active off in the served settings makes the home button show maker_msg in
        // a dialog instead of opening the maker.
        server.settings.addProperty("maker_active", false);
        click(activity.findViewById(R.id.frameLayout1));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(server.settings.get("maker_msg").getAsString(), dialog.getContentView().getText().toString());
        // The positive button closes the dialog and leaves no maker fragment behind.
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(Constants.maker));
    }

    @Test
    public void savedFoodsAreListedInTheProfileAndTheMenuAddedToTheCartAndDeleted() {
        // Seeds one saved food for the user on the server, id 7, with two options: thick dough at
        // 10000 and mozzarella at value 2 for 35000.
        server.user(MOBILE).foods.add(JsonParser.parseString("{id: 7, category_id: -1, name: 'پیتزای دوبل', description: '',"
                + " image: '', discount_amount: 0, type: 1, category_type: 1, options: ["
                + "{mid: '102', step: '1', step_name: 'خمیر', name: 'خمیر ضخیم', img: 'thick.png', value: '1', price: '10000', type: '1'},"
                + "{mid: '201', step: '2', step_name: 'پنیر', name: 'موزارلا', img: 'mozzarella.png', value: '2', price: '35000', type: '2'}]}").getAsJsonObject());
        click(activity.findViewById(R.id.profile));
        click(view(Constants.profile, R.id.textView10));
        await(() -> list() != null && list().findViewHolderForAdapterPosition(0) != null);
        View row = list().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("پیتزای دوبل", ((TextView) row.findViewById(R.id.textView33)).getText().toString());
        // 81,500 = 40000 + 10000 + (35000 − 3500), the same dough and double-cheese terms the
        // maker test sums, with no toppings.
        assertEquals("81,500 تومان", ((TextView) row.findViewById(R.id.textView35)).getText().toString());

        // view1 opens the food's options dialog, one row per option, so 2.
        click(row.findViewById(R.id.view1));
        assertEquals(2, ((RecyclerView) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView()).getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();
        // Three plus taps and one minus leave 2 units in one cart row for item 7.
        for (int i = 0; i < 3; i++) click(row.findViewById(R.id.imageView18));
        click(row.findViewById(R.id.imageView19));
        await(() -> true);
        assertEquals("2", shown(row.findViewById(R.id.textView37)));
        OrderItemDB item = new Select().from(OrderItemDB.class).where("itemId = ?", 7).executeSingle();
        assertEquals(2, item.getQuantity());
        // The stored price stays the unit price, 81500, whatever the quantity.
        assertEquals(81500, item.getPrice());
        assertEquals("1", shown(activity.getBadgeShop()));

        // the menu's last tab lists the saved foods, and its + adds to the same cart row
        click(activity.findViewById(R.id.homePage));
        click(activity.findViewById(R.id.frameLayout));
        await(() -> menuRows(0) != null);
        ViewPager menu = (ViewPager) view(Constants.category, R.id.viewPager2);
        // The fourth page, index 3, is the saved-foods tab.
        assertEquals("غذاهای من", menu.getAdapter().getPageTitle(3));
        // The drinks tab is opened first so its row count can be compared after the delete.
        RecyclerView drinks = menuTab(2);
        RecyclerView mine = menuTab(3);
        View food = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("پیتزای دوبل", ((TextView) food.findViewById(R.id.textView49)).getText().toString());
        click(food.findViewById(R.id.imageView18));
        // Plus in the menu adds to the same cart row, so the only row reaches 3.
        await(() -> "3".equals(shown(food.findViewById(R.id.textView37))));
        assertEquals(3, new Select().from(OrderItemDB.class).<OrderItemDB>executeSingle().getQuantity());

        // deleted in the profile, it leaves that tab and no other
        click(activity.findViewById(R.id.profile));
        // imageView2 asks to delete; the positive button confirms, and the server's list is
        // emptied.
        click(row.findViewById(R.id.imageView2));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        await(() -> list().getAdapter().getItemCount() == 0);
        assertTrue(server.user(MOBILE).foods.isEmpty());
        // The saved-foods tab empties at once while the drinks tab keeps its 2 rows.
        assertEquals(0, mine.getAdapter().getItemCount());
        assertEquals(2, drinks.getAdapter().getItemCount());
        // the empty list offers the maker
        click(view(Constants.foods, R.id.textView40));
        await(() -> view(Constants.maker, R.id.textView61) != null);
    }

    /** The rows of the menu's page at position, once the pager has made it. */
    private RecyclerView menuRows(int position) {
        ViewPager pager = (ViewPager) view(Constants.category, R.id.viewPager2);
        // CategoryAdapter.getCurrentItem(position) gives the page fragment at that position; every
        // null on the way returns null so callers can poll.
        ProductFragment page = pager == null || pager.getAdapter() == null ? null : ((CategoryAdapter) pager.getAdapter()).getCurrentItem(position);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    /** Taps the menu's tab at position and waits for its page's rows. */
    private RecyclerView menuTab(int position) {
        // The tab layout's first child holds one view per tab; clicking the one at position
        // selects that tab.
        click(((ViewGroup) ((ViewGroup) view(Constants.category, R.id.myTabLayout)).getChildAt(0)).getChildAt(position));
        // Robolectric draws no frames: the pager's settling scroll, which drawing steps, is stepped here.
        ViewPager pager = (ViewPager) view(Constants.category, R.id.viewPager2);
        await(() -> {
            // computeScroll advances the pager's settling scroll one step per poll; without it the
            // page change never completes.
            pager.computeScroll();
            return menuRows(position) != null && menuRows(position).getChildCount() > 0;
        });
        return menuRows(position);
    }

    private RecyclerView list() {
        return (RecyclerView) view(Constants.foods, R.id.recyclerView);
    }
}
