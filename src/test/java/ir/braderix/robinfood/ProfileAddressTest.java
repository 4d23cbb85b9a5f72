/*
 * Robolectric tests for the user's address list and for AddressActivity, which saves a map point
 * together with a written address. openAddresses reaches the list through the profile tab; its add
 * button starts AddressActivity, which startedScreen builds from the recorded intent and centres
 * on given coordinates with place. save types the text, taps save, waits for the screen to finish,
 * hands its result to MainActivity and idles the main looper so the list refresh runs. Assertions
 * read the server's user record directly, alongside the profile and cart lists. The tests cover
 * adding, editing and deleting; syncing between the profile and the cart; empty-text and
 * out-of-area checks; an ended session; and paging.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.toastText;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.template.ShopCartAddressListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileAddressTest {
    private static final String MOBILE = "09123334455";
    private ShopServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "سارا احمدی");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Advances Robolectric's clock for the main looper, running tasks posted with a delay up to
     * that time.
     */
    private void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The profile tab's addresses row, loaded. */
    private void openAddresses() {
        click(main.findViewById(R.id.profile));
        click(main.getSupportFragmentManager().findFragmentByTag("profile").getView().findViewById(R.id.textView7));
        // The list counts as loaded when either the empty-state textView24 or the RecyclerView
        // becomes visible; each poll also lets 100 ms of clock run.
        waitFor(() -> {
            idleFor(100);
            return view(R.id.textView24).getVisibility() == View.VISIBLE || list().getVisibility() == View.VISIBLE;
        });
    }

    /** A view of the profile's address list screen. */
    private <T extends View> T view(int id) {
        // getView is null until the "myAddress" fragment has been created, so this only works
        // after openAddresses.
        return main.getSupportFragmentManager().findFragmentByTag("myAddress").getView().findViewById(id);
    }

    private RecyclerView list() {
        return view(R.id.recyclerView);
    }

    private static String rowText(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait or scroll first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView46)).getText().toString();
    }

    /** Saves the AddressActivity with this text and hands its result to the main activity. */
    private AddressActivity save(Intent request, AddressActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.editText2)).setText(text);
        // save relies on the screen's map camera having been placed, because the stored
        // coordinates come from it.
        click(screen.findViewById(R.id.btnSave));
        waitFor(screen::isFinishing);
        // MainActivity receives the result here, and that is what refreshes the address lists.
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs the refresh posted by the result before the caller makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private AddressActivity startedScreen(Intent request, double lat, double lng) {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, request).setup().get();
        // Lets work posted during setup run before the map camera is moved.
        shadowOf(Looper.getMainLooper()).idle();
        place(activity, lat, lng);
        return activity;
    }

    /** Moves the map stand-in's camera, as panning the map under the centre marker would. */
    private static void place(AddressActivity activity, double lat, double lng) {
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flMapContainer))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16)));
        // The map callback may be posted, so the looper is idled to apply the camera move before
        // save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the action of the confirmed button before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        openAddresses();
        click(view(R.id.buttonAddAddress));
        Intent request = shadowOf(main).getNextStartedActivity();
        // A new address saved at 35.757, 51.410 gives one server address whose lat is 35.757.
        AddressActivity add = save(request, startedScreen(request, 35.757, 51.410), "تهران، خیابان ولیعصر، کوچه یاس، پلاک 5");
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ShopServer.U user = server.user(MOBILE);
        assertEquals(1, user.addresses.size());
        assertEquals(35.757, user.addresses.get(0).get("lat").getAsDouble(), 1e-9);
        waitFor(() -> list().findViewHolderForAdapterPosition(0) != null);
        assertEquals("تهران، خیابان ولیعصر، کوچه یاس، پلاک 5", rowText(list(), 0));

        // imageView23 opens the edit screen for the row, filled in with the saved text.
        click(list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView23));
        request = shadowOf(main).getNextStartedActivity();
        AddressActivity edit = startedScreen(request, 35.700, 51.400);
        assertEquals("تهران، خیابان ولیعصر، کوچه یاس، پلاک 5", ((EditText) edit.findViewById(R.id.editText2)).getText().toString());
        save(request, edit, "تهران، خیابان انقلاب، پلاک 9");
        // After editing there is still one address at index 0, now with the new text and the new
        // lat of 35.700.
        assertEquals("تهران، خیابان انقلاب، پلاک 9", user.addresses.get(0).get("address").getAsString());
        assertEquals(35.700, user.addresses.get(0).get("lat").getAsDouble(), 1e-9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("تهران، خیابان انقلاب، پلاک 9", rowText(list(), 0));

        // imageView25 deletes the row, but only after the confirmation dialog is accepted.
        click(list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView25));
        confirm();
        waitFor(() -> user.addresses.isEmpty() && view(R.id.textView24).getVisibility() == View.VISIBLE);
        assertEquals(0, list().getAdapter().getItemCount());
    }

    /** The cart's address list page, once loaded. */
    private View cartPage() {
        // Returns the view of the first ShopCartAddressListFragment that has one among the cart's
        // child fragments, or null while none has been created.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("shopCartAddress").getChildFragmentManager().getFragments())
            if (f instanceof ShopCartAddressListFragment && f.getView() != null) return f.getView();
        return null;
    }

    @Test
    public void addressesFollowBetweenProfileAndCart() {
        // Puts product 1 in the cart before the cart tab is opened.
        main.onIncreaseItem(new Gson().fromJson(server.product(1), Product.class));
        click(main.findViewById(R.id.shopCart));
        click(main.getSupportFragmentManager().findFragmentByTag("shopCart").getView().findViewById(R.id.textView45));
        waitFor(() -> {
            idleFor(100);
            // The user has no addresses yet, so the cart's address page shows its empty-state
            // view.
            return cartPage() != null && cartPage().findViewById(R.id.textView24).getVisibility() == View.VISIBLE;
        });

        openAddresses();
        click(view(R.id.buttonAddAddress));
        Intent request = shadowOf(main).getNextStartedActivity();
        save(request, startedScreen(request, 35.757, 51.410), "تهران، ونک، خیابان گاندی، پلاک 12");
        RecyclerView cartList = cartPage().findViewById(R.id.recyclerView);
        // An address saved from the profile must also appear in the cart's list without reopening
        // it.
        assertEquals(1, cartList.getAdapter().getItemCount());

        click(main.findViewById(R.id.shopCart));
        waitFor(() -> cartList.findViewHolderForAdapterPosition(0) != null);
        assertEquals("تهران، ونک، خیابان گاندی، پلاک 12", rowText(cartList, 0));
        click(cartList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView25));
        confirm();
        // A delete in the cart must empty the server list, the cart list and the profile list.
        waitFor(() -> server.user(MOBILE).addresses.isEmpty() && cartList.getAdapter().getItemCount() == 0);
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.textView24).getVisibility());
    }

    private static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one has been dismissed; the idle first
        // lets a just-posted dialog appear.
        return dialog != null && dialog.isShowing() ? dialog.getContentView().getText().toString() : null;
    }

    @Test
    public void emptyTextIsRefusedAndPlacesOutsideTheAreasNeedConsent() {
        openAddresses();
        click(view(R.id.buttonAddAddress));
        Intent request = shadowOf(main).getNextStartedActivity();
        // 29.614587, 52.525067 is expected to fall outside the service area.
        AddressActivity screen = startedScreen(request, 29.614587, 52.525067);
        click(screen.findViewById(R.id.btnSave));
        // Empty text is refused with a toast before any area check runs.
        assertEquals(screen.getString(R.string.emptyAddress), toastText());

        // Outside the service area: only explained.
        ((EditText) screen.findViewById(R.id.editText2)).setText("شیراز، خیابان زند");
        click(screen.findViewById(R.id.btnSave));
        waitFor(() -> dialogText() != null && dialogText().contains("خارج از محدوده سرویس"));
        // Dismissing the dialog stops the next dialogText call from seeing this message again.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(server.user(MOBILE).addresses.isEmpty());
        // The screen stays open and nothing is saved.
        assertTrue(!screen.isFinishing());

        // Outside the free-delivery areas: saved once the user agrees.
        place(screen, 35.65, 51.50);
        ((EditText) screen.findViewById(R.id.editText2)).setText("تهران، تهرانپارس، خیابان جشنواره");
        // 35.65, 51.50 lies inside the service area but outside the free-delivery areas, so the
        // save first asks about the delivery cost.
        click(screen.findViewById(R.id.btnSave));
        waitFor(() -> dialogText() != null && dialogText().contains("هزینه ارسال"));
        // Nothing is stored until the dialog is confirmed.
        assertTrue(server.user(MOBILE).addresses.isEmpty());
        confirm();
        waitFor(screen::isFinishing);
        assertEquals(1, server.user(MOBILE).addresses.size());
    }

    @Test
    public void anEndedSessionLogsOutFromTheAddressScreen() {
        openAddresses();
        click(view(R.id.buttonAddAddress));
        Intent request = shadowOf(main).getNextStartedActivity();
        // Calls login for the same mobile while the address screen is open; the test expects this
        // to end the current session.
        MyApp.getLoginInterface().login(MOBILE).blockingFirst();
        save(request, startedScreen(request, 35.757, 51.410), "تهران، ونک، خیابان گاندی");
        // The save is refused, and MainActivity starts LoginActivity and finishes.
        assertTrue(server.user(MOBILE).addresses.isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** A taller screen, so that whole rows fit in the list. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void addressesComeFifteenAtATime() {
        // Adds seventeen addresses through the API, numbered 0 to 16, before the list is opened.
        for (int k = 0; k < 17; k++)
            MyApp.getUserInterface().addAddress("سارا", MOBILE, "تهران، ونک، پلاک " + k, 35.757, 51.410, "", 0).blockingFirst();
        openAddresses();
        // Only the first page of 15 is loaded at first.
        assertEquals(15, list().getAdapter().getItemCount());
        // Scrolling to row 14 makes the list load the remaining two.
        list().smoothScrollToPosition(14);
        waitFor(() -> {
            idleFor(100);
            return list().getAdapter().getItemCount() == 17;
        });
        list().scrollToPosition(16);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 16 holds address 0, the first one added, so the newest address comes first in the
        // list.
        assertEquals("تهران، ونک، پلاک 0", rowText(list(), 16));
    }
}
