/*
 * Drives MainActivity under Robolectric through the cart, address and checkout steps against a
 * local shop server, then checks the orders, balances and cart that result. Each test logs a user
 * in on a fresh server, fills the cart through onIncreaseItem, and moves through the screens by
 * clicking views found by id inside fragments looked up by tag. The private helpers share the
 * activity, the server and the map field, and run in screen order: toAddresses comes before page
 * or newAddressForm, and checkoutScreen comes before any checkout view is used. Every wait in the
 * file goes through await, which moves the main looper and its clock on before each check.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.toastText;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.braderix.robinfood.models.MyLatLng;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.template.ShopCartAddressListFragment;
import ir.braderix.robinfood.template.ShopCartNewAddressFragment;
import ir.braderix.robinfood.utilities.MyLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.ShopServer;

/**
 * Robolectric runs the Android framework on the JVM, so activities, dialogs and the main looper
 * are all driven from the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private static final String MOBILE = "09125556677";
    private ShopServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GoogleMap map;

    @Before
    public void setUp() {
        // Each test gets its own server and user; the location permissions are granted before the
        // activity starts, so the new-address page can read a location.
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "سارا احمدی");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup() takes the activity through create, start and resume before any click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A home delivery inside a branch's area: the map follows "my location", the code takes 10% off, cash on delivery. */
    @Test
    public void newAddressAtMyLocationWithCodeAndCashOpensTheOrder() {
        // Product 1 is added twice, so the cart holds two of it; these three ids give the sums
        // traced below.
        View screen = toAddresses(1, 1, 2);
        View form = newAddressForm(screen);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.757);
        here.setLongitude(51.41);
        here.setTime(System.currentTimeMillis());
        // The last known GPS fix goes into the shadowed LocationManager before the my-location
        // button is pressed, so that button has a position to move the map to.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(form.findViewById(R.id.fabButton));
        // Passes once the camera has moved to that latitude.
        await(() -> map.getCameraPosition().target.latitude == 35.757);
        ((EditText) form.findViewById(R.id.editText)).setText("ونک، خیابان ملاصدرا، پلاک ۵");
        // textView45 is the next button of each step; on the address screen it leads on to
        // checkout.
        click(screen.findViewById(R.id.textView45));

        View checkout = checkoutScreen();
        ((EditText) checkout.findViewById(R.id.editText)).setText("OFF10");
        click(checkout.findViewById(R.id.textView10));
        // The code button turns selected only once the server has accepted the code; the pickup
        // test checks the opposite case.
        await(() -> checkout.findViewById(R.id.textView10).isSelected());
        // radioButton2 is cash on delivery, stored as method 0 with payment_status 1, as asserted
        // below.
        click(checkout.findViewById(R.id.radioButton2));
        click(checkout.findViewById(R.id.textView45));

        JsonObject order = ordersTabShowsNewOrder();
        JsonObject address = server.user(MOBILE).addresses.get(0);
        // The order points at the address just saved, which is first in the user's list.
        assertEquals(address.get("id"), order.get("address_id"));
        assertEquals(35.757, address.get("lat").getAsDouble(), 1e-9);
        // 2 x 185000 + 210000 less 20000, 9% tax, free delivery, then 10% of 610400 off.
        assertEquals(580000, order.get("order_sum").getAsInt());
        assertEquals(50400, order.get("tax").getAsInt());
        assertEquals(0, order.get("peyk_price").getAsInt());
        assertEquals(61040, order.get("discount_amount").getAsInt());
        assertEquals(549360, order.get("total_remain").getAsInt());
        assertEquals(0, order.get("method").getAsInt());
        assertEquals(1, order.get("payment_status").getAsInt());
    }

    /** A searched place outside the free-delivery areas: the address and then the order are confirmed and sent with force. */
    @Test
    public void addressOutsideTheAreasIsConfirmedTwiceAndPaysDelivery() {
        // Product 4 alone; its 145000 is the base of the total checked at the end.
        View screen = toAddresses(4);
        View form = newAddressForm(screen);
        click(form.findViewById(R.id.fabButton2));
        // fabButton2 starts the place search for a result; Robolectric only records the intent, so
        // the search activity is built from it here.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.editText)).setText("آزادی");
        RecyclerView places = search.findViewById(R.id.recyclerView);
        // Waits for the search on the typed text to list exactly one place.
        await(() -> places.getChildCount() == 1);
        click(places.getChildAt(0));
        assertTrue(search.isFinishing());
        // The search's result is handed back to MainActivity as if the search had returned, which
        // moves the map to that place.
        shadowOf(activity).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(35.6997, map.getCameraPosition().target.latitude, 1e-9);

        ((EditText) form.findViewById(R.id.editText)).setText("میدان آزادی، خیابان آزادی");
        click(screen.findViewById(R.id.textView45));
        // This dialog confirms an address outside every free-delivery area.
        confirm();
        View checkout = checkoutScreen();
        click(checkout.findViewById(R.id.radioButton2));
        click(checkout.findViewById(R.id.textView45));
        // After pay is pressed, a second dialog confirms sending the order anyway.
        confirm();

        JsonObject order = ordersTabShowsNewOrder();
        // 145000 + 9% tax + 30000 delivery.
        assertEquals(30000, order.get("peyk_price").getAsInt());
        assertEquals(188050, order.get("total_remain").getAsInt());
        // The saved address keeps the searched place's longitude.
        assertEquals(51.338, server.user(MOBILE).addresses.get(0).get("lon").getAsDouble(), 1e-9);
    }

    /** Pickup at a branch: an inactive code is refused; online payment keeps the cart until a payment has gone through. */
    @Test
    public void pickupPaidOnlineClearsTheCartOnlyOncePaid() {
        View screen = toAddresses(5);
        // On the address list page, constraint opens the branch picker for pickup: a dialog whose
        // custom view is the branch list.
        click(page(ShopCartAddressListFragment.class).findViewById(R.id.constraint));
        RecyclerView branches = (RecyclerView) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        await(() -> branches.getChildCount() == 2);
        // The second of two branches is picked; its id, 2, shows up as branch_id below.
        click(branches.getChildAt(1));
        confirm();
        click(screen.findViewById(R.id.textView45));

        View checkout = checkoutScreen();
        ((EditText) checkout.findViewById(R.id.editText)).setText("OLD20");
        click(checkout.findViewById(R.id.textView10));
        // An inactive code brings the refusal toast and leaves the code button unselected, so the
        // order goes out with discount_id 0.
        await(() -> "کد تخفیف وارد شده معتبر نیست".equals(toastText()));
        assertFalse(checkout.findViewById(R.id.textView10).isSelected());
        // radioButton1 is online payment, which sends the browser to the gateway instead of
        // finishing the order.
        click(checkout.findViewById(R.id.radioButton1));
        click(checkout.findViewById(R.id.textView45));
        JsonObject unpaid = gatewayOpened();
        assertEquals(2, unpaid.get("branch_id").getAsInt());
        assertEquals(0, unpaid.get("discount_id").getAsInt());

        // Coming back from the browser is played as a pause-to-resume cycle; the order is still
        // unpaid, so the failure toast shows, the cart keeps its one item and checkout stays open.
        controller.pause().stop().restart().start().resume();
        await(() -> "پرداخت انجام نشد".equals(toastText()));
        assertEquals(0, unpaid.get("payment_status").getAsInt());
        assertEquals(1, cartSize());
        assertTrue(fragment("shopCartCheckout").isVisible());

        click(checkout.findViewById(R.id.textView45));
        JsonObject paid = gatewayOpened();
        // The server marks the second order paid before the activity comes back, so this time the
        // cart is cleared and the orders tab opens.
        server.markOrderPaid(paid.get("id").getAsInt());
        controller.pause().stop().restart().start().resume();
        // The paid order must be the newest one on the server, the one the tab lists first.
        assertEquals(paid, ordersTabShowsNewOrder());
        // 165000 less 15000, 9% tax, no delivery.
        assertEquals(163500, paid.get("total_cost").getAsInt());
    }

    /** Gift credit goes first, then the wallet; the rest is paid in cash, with the note sent along. */
    @Test
    public void giftThenWalletPayPartAndCashTheRest() {
        // Gift credit 20000 and wallet cash 50000 together cover 70000 of the 163500 total.
        server.user(MOBILE).gift = 20000;
        server.user(MOBILE).cash = 50000;
        View checkout = checkoutAtSavedAddress(5);
        // switchButton turns on paying from the wallet.
        click(checkout.findViewById(R.id.switchButton));
        ((EditText) checkout.findViewById(R.id.editText2)).setText("بدون پیاز");
        click(checkout.findViewById(R.id.radioButton2));
        click(checkout.findViewById(R.id.textView45));

        JsonObject order = ordersTabShowsNewOrder();
        assertEquals(20000, order.get("gift_used").getAsInt());
        assertEquals(50000, order.get("cash_used").getAsInt());
        // 165000 less 15000, 9% tax, free delivery, less 70000 from the wallet.
        assertEquals(93500, order.get("total_remain").getAsInt());
        assertEquals("بدون پیاز", order.get("description").getAsString());
        // Both balances are spent in full.
        assertEquals(0, server.user(MOBILE).gift + server.user(MOBILE).cash);
    }

    /** An item the shop no longer has is listed and leads back to the cart; nothing is ordered. */
    @Test
    public void unavailableItemIsListedAndLeadsBackToTheCart() {
        // Two products go into the cart; when the order is sent, the server reports one of them as
        // unavailable.
        View checkout = checkoutAtSavedAddress(3, 6);
        click(checkout.findViewById(R.id.radioButton2));
        click(checkout.findViewById(R.id.textView45));

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View content = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        await(() -> texts(content).contains("پیتزا سبزیجات"));
        // The dialog's texts in view-tree order: its title, the list heading and the single
        // missing item.
        assertEquals(List.of("برخی از اقلام سفارش شما موجود نیست", "محصولات ناموجود در سفارش", "پیتزا سبزیجات"), texts(content));
        confirm();
        // Confirming goes back to the cart tab and drops the checkout fragment, with both items
        // still in the cart and no order on the server.
        assertTrue(fragment("shopCart").isVisible());
        assertEquals(null, fragment("shopCartCheckout"));
        assertEquals(2, cartSize());
        assertTrue(server.orders(MOBILE).isEmpty());
    }

    /** A wallet that covers the order takes the payment; switched off again, a way to pay must be picked anew. */
    @Test
    public void walletSwitchedOffAgainAsksForAWayToPay() {
        // The wallet alone covers the order.
        server.user(MOBILE).cash = 500000;
        View checkout = checkoutAtSavedAddress(5);
        click(checkout.findViewById(R.id.switchButton));
        // The second click turns the wallet off again, so no way to pay is chosen when pay is
        // pressed.
        click(checkout.findViewById(R.id.switchButton));
        click(checkout.findViewById(R.id.textView45));
        // The app then asks for a payment method and sends nothing.
        await(() -> activity.getString(R.string.selectPaymentMethod).equals(toastText()));
        assertTrue(server.orders(MOBILE).isEmpty());
    }

    /** Deleting a saved address above the picked one keeps the pick: the order goes to the picked address. */
    @Test
    public void deletingAnAddressAboveThePickedOneKeepsThePick() {
        // Two addresses are saved through the API before the screen opens, so the list loads them
        // as two rows.
        MyApp.getUserInterface().addAddress("سارا احمدی", MOBILE, "ونک، کوچه دوم", 35.76, 51.41, "", 0).blockingFirst();
        MyApp.getUserInterface().addAddress("سارا احمدی", MOBILE, "ونک، کوچه سوم", 35.761, 51.41, "", 0).blockingFirst();
        toAddresses(5);
        RecyclerView saved = page(ShopCartAddressListFragment.class).findViewById(R.id.recyclerView);
        await(() -> saved.getChildCount() == 2);
        // Row 1 is picked; then row 0, above it, is deleted through its imageView25 button and the
        // delete confirmed.
        click(saved.getChildAt(1));
        click(saved.getChildAt(0).findViewById(R.id.imageView25));
        confirm();
        // Waits until both the server and the list are down to one address.
        await(() -> server.user(MOBILE).addresses.size() == 1 && saved.getChildCount() == 1);
        click(view("shopCartAddress").findViewById(R.id.textView45));
        View checkout = checkoutScreen();
        click(checkout.findViewById(R.id.radioButton2));
        click(checkout.findViewById(R.id.textView45));

        // The one address left is the picked one, and the order must use it.
        assertEquals(server.user(MOBILE).addresses.get(0).get("id"), ordersTabShowsNewOrder().get("address_id"));
    }

    /** An area with north-south edges holds the points inside it and none east of it. */
    @Test
    public void areaWithNorthSouthEdgesHoldsItsInside() {
        // A rectangle from 35.70 to 35.80 north and 51.30 to 51.50 east, whose west and east sides
        // run north-south.
        List<MyLatLng> area = List.of(new MyLatLng(35.70, 51.30), new MyLatLng(35.70, 51.50), new MyLatLng(35.80, 51.50), new MyLatLng(35.80, 51.30));
        assertTrue(MyLocationManager.isPointInPolygon(new MyLatLng(35.75, 51.40), area));
        // 35.75, 51.60 lies east of the 51.50 edge, while 35.75, 51.40 above lies inside.
        assertFalse(MyLocationManager.isPointInPolygon(new MyLatLng(35.75, 51.60), area));
    }

    // ---- steps through the screens

    /** Runs the main looper and the clock, so enter animations end and their loads start. */
    private static void await(BooleanSupplier condition) {
        waitFor(() -> {
            // Running the looper 100 ms at a time lets delayed posts come due between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private View view(String tag) {
        // Throws NullPointerException when no fragment has that tag yet, so callers wait for the
        // fragment first.
        return fragment(tag).getView();
    }

    /** A page of the address step's pager. */
    private View page(Class<? extends Fragment> type) {
        // Searches the address step's child fragments; returns null until the pager has added a
        // page of that type, which toAddresses waits on.
        for (Fragment f : fragment("shopCartAddress").getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** Fills the cart as the menu does, then goes from the cart tab to the address step once its list has loaded. */
    private View toAddresses(int... productIds) {
        // Each id is one onIncreaseItem call with the product parsed from the server's JSON, so a
        // repeated id adds that product again.
        for (int id : productIds) activity.onIncreaseItem(new Gson().fromJson(server.product(id), Product.class));
        // shopCart is the bottom tab; in its fragment textView45 leads on to the address step.
        click(activity.findViewById(R.id.shopCart));
        click(view("shopCart").findViewById(R.id.textView45));
        // Ready once the list page exists and its constraint view is shown.
        await(() -> page(ShopCartAddressListFragment.class) != null && page(ShopCartAddressListFragment.class).findViewById(R.id.constraint).isShown());
        return view("shopCartAddress");
    }

    /** Saves an address inside a branch's area beforehand, then picks it in the address step. */
    private View checkoutAtSavedAddress(int... productIds) {
        // 35.76, 51.41 lies in a branch's area, so checkouts from here pay no delivery.
        MyApp.getUserInterface().addAddress("سارا احمدی", MOBILE, "ونک، کوچه دوم", 35.76, 51.41, "", 0).blockingFirst();
        toAddresses(productIds);
        RecyclerView saved = page(ShopCartAddressListFragment.class).findViewById(R.id.recyclerView);
        await(() -> saved.getChildCount() == 1);
        // Picks the single saved row before pressing next.
        click(saved.getChildAt(0));
        click(view("shopCartAddress").findViewById(R.id.textView45));
        return checkoutScreen();
    }

    /** Opens the new-address page from the empty list; returns it once its map is ready. */
    private View newAddressForm(View screen) {
        // textView27 on the empty list moves the pager to the new-address page.
        click(page(ShopCartAddressListFragment.class).findViewById(R.id.textView27));
        ViewPager pager = screen.findViewById(R.id.viewPager2);
        Fragment form = null;
        for (Fragment f : fragment("shopCartAddress").getChildFragmentManager().getFragments()) {
            // Keeps the last ShopCartNewAddressFragment among the child fragments.
            if (f instanceof ShopCartNewAddressFragment) form = f;
        }
        // A final copy for the lambda below, since form is reassigned in the loop.
        Fragment newAddress = form;
        // Robolectric draws no frames: the pager's scroll is moved on by hand until the map is attached.
        await(() -> {
            pager.computeScroll();
            // The map fragment sits in the page's frameLayout.
            return newAddress.getChildFragmentManager().findFragmentById(R.id.frameLayout) != null;
        });
        ((SupportMapFragment) newAddress.getChildFragmentManager().findFragmentById(R.id.frameLayout)).getMapAsync(m -> map = m);
        await(() -> map != null);
        return newAddress.getView();
    }

    /** The checkout screen once the server's payment methods are shown. */
    private View checkoutScreen() {
        // Waits until the checkout fragment exists and its cash option is shown, which means the
        // payment methods have loaded.
        await(() -> fragment("shopCartCheckout") != null && view("shopCartCheckout").findViewById(R.id.radioButton2).isShown());
        return view("shopCartCheckout");
    }

    /** Presses the positive button of the dialog shown last. */
    private void confirm() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicks the positive action of that MaterialDialog.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /** The cart is empty and the orders tab lists the user's newest order first; returns that order. */
    private JsonObject ordersTabShowsNewOrder() {
        // fallowOrder is the orders tab; it counts as open once it is visible and its list has at
        // least one row.
        await(() -> fragment("fallowOrder") != null && fragment("fallowOrder").isVisible()
                && ((RecyclerView) view("fallowOrder").findViewById(R.id.recyclerView)).getChildCount() > 0);
        // Index 0 is taken as the newest order, matching the first row of the list.
        JsonObject order = server.orders(MOBILE).get(0);
        View row = ((RecyclerView) view("fallowOrder").findViewById(R.id.recyclerView)).getChildAt(0);
        // The first row's id text must be the orderId string filled in with that order's id.
        assertEquals(activity.getString(R.string.orderId, order.get("id").getAsInt()), ((TextView) row.findViewById(R.id.textView73)).getText().toString());
        // The cart table is empty once an order has gone through.
        assertEquals(0, cartSize());
        return order;
    }

    /** The browser was sent to the gateway's page of the newest order; returns that order. */
    private JsonObject gatewayOpened() {
        // peekNextStartedActivity only looks; getNextStartedActivity below takes the intent off
        // the queue, so a later call sees the next launch.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject order = server.orders(MOBILE).get(0);
        Intent gateway = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway link must start with baseUrl, then orderCheckout/, the order id and a slash;
        // anything after that is not checked.
        assertTrue(gateway.getDataString().startsWith(activity.getString(R.string.baseUrl) + "orderCheckout/" + order.get("id") + "/"));
        return order;
    }

    private static int cartSize() {
        // Counts the rows of the local OrderItemDB table, where the cart is kept.
        return new Select().from(OrderItemDB.class).execute().size();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first with each parent before its children; empty texts are skipped, so blank
        // views leave no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
