/*
 * Drives the wallet screen under Robolectric against a ShopServer. setUp starts the server and
 * logs a user in through the app's own interfaces. openWallet reaches the wallet fragment through
 * the profile tab. checkout builds WalletCheckoutActivity from the intent the wallet started, and
 * pay fills the amount and reads the top-up id from the gateway address. The test decides which
 * top-ups the server counts as paid, and a pause and resume of the checkout makes it act on that
 * state. tearDown stops the server so the next test can bind the same port.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.toastText;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.braderix.robinfood.utilities.PriceFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The key under which server.user and server.lastCode find this test's user.
     */
    private static final String MOBILE = "09125556677";
    private ShopServer server;
    /**
     * Set by openWallet; view, list, balance and checkout all read it, so openWallet must run
     * first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Logging in before any activity exists means MainActivity starts with the saved session.
        TestSupport.loggedIn(server, MOBILE, "سارا احمدی");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Top-ups paid at the gateway before the app starts. */
    private void paidTopUps(int count, int amount) {
        for (int k = 0; k < count; k++) {
            String result = MyApp.getUserInterface().walletCharge(amount).blockingFirst().getResult();
            // The result is a JSON string whose id field names the new top-up; 23 calls at 10000
            // give 23 paid history rows.
            server.markTopUpPaid(new Gson().fromJson(result, JsonObject.class).get("id").getAsInt());
        }
    }

    /** Main, then the profile tab's wallet row, loaded with the balance from the profile. */
    private void openWallet() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.profile));
        click(main.getSupportFragmentManager().findFragmentByTag("profile").getView().findViewById(R.id.textView11));
        // Read before waiting, so the expected balance text is the server's cash formatted, e.g.
        // PriceFormat.formatPrice(0) for a new user.
        int balance = server.user(MOBILE).cash;
        waitFor(() -> {
            // Advances the looper clock by 100 ms per round so delayed posts run; waitFor also
            // sleeps 10 ms between rounds, up to 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Ready once either the empty text or the list is visible and the balance text
            // matches.
            return (view(R.id.textView54).getVisibility() == View.VISIBLE || list().getVisibility() == View.VISIBLE)
                    && balance().equals(PriceFormat.formatPrice(balance));
        });
    }

    private <T extends View> T view(int id) {
        // Searches inside the fragment tagged wallet, so that fragment must be attached; the
        // generic return needs no cast, and a wrong type fails with ClassCastException at the
        // caller.
        return main.getSupportFragmentManager().findFragmentByTag("wallet").getView().findViewById(id);
    }

    private RecyclerView list() {
        return view(R.id.recyclerView);
    }

    private String balance() {
        return ((TextView) view(R.id.textView89)).getText().toString();
    }

    /**
     * The intent main started for the checkout, kept so the checkout's result can be handed back
     * to main.
     */
    private Intent request;

    /** The checkout screen that the wallet's button starts, for result. */
    private ActivityController<WalletCheckoutActivity> checkout() {
        click(view(R.id.textView90));
        // getNextStartedActivity removes the intent from the queue, so a later call sees only
        // newer ones.
        request = shadowOf(main).getNextStartedActivity();
        // Built from that same intent, so any extras the wallet put in it reach the checkout.
        return Robolectric.buildActivity(WalletCheckoutActivity.class, request).setup();
    }

    /** Pays on the checkout screen: the gateway opens, and the top-up's id is read from its address. */
    private static int pay(WalletCheckoutActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.editText3)).setText(amount);
        click(activity.findViewById(R.id.textView27));
        // The gateway opens after a network answer on another thread; peek waits without removing
        // the intent, which the next line takes.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The third path segment of the gateway URI is the top-up id; a non-number throws
        // NumberFormatException.
        return Integer.parseInt(gateway.getData().getPathSegments().get(2));
    }

    @Test
    public void onlyAPaidTopUpIsAddedToTheHistory() {
        openWallet();
        assertEquals(View.VISIBLE, view(R.id.textView54).getVisibility());
        assertEquals(PriceFormat.formatPrice(0), balance());

        ActivityController<WalletCheckoutActivity> controller = checkout();
        WalletCheckoutActivity activity = controller.get();
        pay(activity, "20000");
        // Imitates coming back from the gateway: this top-up is unpaid, so the checkout shows the
        // failure toast and stays open.
        controller.pause().resume();
        waitFor(() -> "پرداخت انجام نشد".equals(toastText()));
        assertTrue(!activity.isFinishing());
        assertEquals(0, server.user(MOBILE).cash);

        // A second payment creates a new top-up, which is marked paid before the resume, so this
        // time the checkout finishes with a result.
        server.markTopUpPaid(pay(activity, "20000"));
        controller.pause().resume();
        waitFor(activity::isFinishing);
        // Results are not routed between separately built activities, so the checkout's code and
        // data are passed to main here.
        shadowOf(main).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The first row replaces the empty text.
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, view(R.id.textView54).getVisibility());
        assertEquals(PriceFormat.formatPrice(20000),
                ((TextView) list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView85)).getText().toString());
        assertEquals(PriceFormat.formatPrice(20000), balance());
        assertEquals(20000, server.user(MOBILE).cash);
    }

    /** A taller screen, so that whole rows fit in the list. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void historyComesTwentyRowsAtATime() {
        // 23 rows fill one page of 20 and leave 3 for the next page.
        paidTopUps(23, 10000);
        openWallet();
        assertEquals(20, list().getAdapter().getItemCount());
        // Position 19 is the last loaded row; reaching it makes the list request the next 3.
        list().smoothScrollToPosition(19);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list().getAdapter().getItemCount() == 23;
        });
    }

    @Test
    public void emptyOrTooSmallAmountIsRefused() {
        openWallet();
        WalletCheckoutActivity activity = checkout().get();
        // With no amount, the refusal toast appears without any waiting.
        click(activity.findViewById(R.id.textView27));
        assertEquals(activity.getString(R.string.enterChargeAmount), toastText());

        ((EditText) activity.findViewById(R.id.editText3)).setText("5000");
        click(activity.findViewById(R.id.textView27));
        // 5000 is refused, but only after a wait, and no gateway intent is started and the screen
        // stays open.
        waitFor(() -> toastText().startsWith("حداقل مبلغ"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }
}
