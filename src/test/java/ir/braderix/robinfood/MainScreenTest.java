/*
 * Robolectric tests of MainActivity's five bottom tabs and their back stacks, the profile badge
 * fed by push messages, logout on a refused token, and delivery of the push token. Each test
 * starts a ShopServer with a logged-in user; start waits until MyApp holds a support number, which
 * the dial test checks against the server's support_call. shows and badge advance the main
 * looper's clock before reading, so fragment transitions and badge updates have run. push builds a
 * RemoteMessage from key/value pairs and hands it straight to
 * MyMessagingService.onMessageReceived.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.google.firebase.messaging.RemoteMessage;

import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.utilities.MyMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String MOBILE = "09127778899";
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "رضا کریمی");
    }

    @After
    public void tearDown() {
        // Runs main-thread work still queued before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MyApp.getSupportCall() != null);
        return activity;
    }

    /** Waits, letting enter animations run, until the screen with this tag is the one shown. */
    private static void shows(MainActivity activity, String tag) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A fragment that exists but is hidden does not count; it must be visible.
            return fragment != null && fragment.isVisible();
        });
    }

    private static void tab(MainActivity activity, int menuId, String tag) {
        click(activity.findViewById(menuId));
        shows(activity, tag);
    }

    /** The text a badge shows, "" when hidden (Robolectric's switcher writes every text into its second child). */
    private static String badge(TextSwitcher badge) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A hidden badge reads as "", so tests compare plain strings.
        return badge.getVisibility() == View.VISIBLE ? ((TextView) badge.getChildAt(1)).getText().toString() : "";
    }

    private static void push(String... keyValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("x");
        // Arguments alternate key and value; an odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) message.addData(keyValues[i], keyValues[i + 1]);
        // A fresh service per push, created through Robolectric so it has a context, then called
        // directly.
        Robolectric.buildService(MyMessagingService.class).create().get().onMessageReceived(message.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ticketPush(int id) {
        push("key", "ticket", "id", "" + id, "title", "پیگیری سفارش", "text", "سفارش نرسیده", "date", "1403/01/01 10:00",
                "status", "0", "statusText", "در انتظار پاسخ", "isAnswer", "false", "msg", "تیکت جدید");
    }

    @Test
    public void fiveTabsOpenAndHomeButtonsGoWhereTheySay() {
        MainActivity activity = start();
        shows(activity, "homePage");
        // Starting saves the server's tax setting into preferences.
        assertEquals(server.settings.get("tax").getAsInt(), MyApp.getSharedPreferences().getInt("tax", -1));
        tab(activity, R.id.fallowOrder, "fallowOrder");
        tab(activity, R.id.shopCart, "shopCart");
        tab(activity, R.id.profile, "profile");
        tab(activity, R.id.more, "more");
        tab(activity, R.id.homePage, "homePage");

        click(activity.findViewById(R.id.frameLayout));
        shows(activity, "category");
        activity.onBackPressed();
        shows(activity, "homePage");
        click(activity.findViewById(R.id.frameLayout1));
        shows(activity, "maker");
        activity.onBackPressed();
        shows(activity, "homePage");
        click(activity.findViewById(R.id.callSupport));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number from the server's support_call setting.
        assertEquals("tel:" + server.settings.get("support_call").getAsString(), dial.getDataString());
    }

    @Test
    public void eachTabKeepsItsStackUntilBackOrReselect() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.frameLayout));
        shows(activity, "category");
        tab(activity, R.id.more, "more");
        click(activity.findViewById(R.id.frameLayout4));
        shows(activity, "shareApp");

        // Back on home, the tab shows category, the top of its own stack, not homePage.
        tab(activity, R.id.homePage, "category");
        // Reselecting the current tab pops it to its root and removes category.
        click(activity.findViewById(R.id.homePage));
        shows(activity, "homePage");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("category"));

        // The more tab kept shareApp on top while another tab was in use.
        tab(activity, R.id.more, "shareApp");
        activity.onBackPressed();
        shows(activity, "more");
        activity.onBackPressed();
        shows(activity, "homePage");
        // Back from another tab's root returns to home and selects it in the bottom bar.
        assertTrue(activity.findViewById(R.id.homePage).isSelected());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Back at home's root finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageAndTicketPushesRaiseTheProfileBadgeUnlessTheirScreenIsOpen() throws Exception {
        // Pushed before any activity exists, the ticket is only counted in preferences.
        ticketPush(1);
        assertEquals(1, MyApp.getSharedPreferences().getInt("ticketBadge", 0));
        MainActivity activity = start();
        assertEquals("1", badge(activity.getBadgeProfile()));

        push("key", "message", "title", "تخفیف", "text", "امروز ۲۰٪ تخفیف", "date", "1403/01/01 10:00", "msg", "تخفیف");
        // The profile badge sums the two counts: 1 ticket + 1 message.
        assertEquals("2", badge(activity.getBadgeProfile()));
        assertEquals(1, MyApp.getSharedPreferences().getInt("messageBadge", 0));

        // Tapping the ticket's notification opens the tickets, which reads them; a ticket pushed then joins the list.
        ticketPush(2);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sends the first notification whose content intent is a broadcast, as a tap would, and
        // stops there.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (shadowOf(notification.contentIntent).isBroadcast()) {
                notification.contentIntent.send();
                break;
            }
        }
        shows(activity, "ticket");
        // Opening the tickets clears their count, leaving the message's 1.
        waitFor(() -> badge(activity.getBadgeProfile()).equals("1"));
        View list = activity.getSupportFragmentManager().findFragmentByTag("ticket").requireView();
        int shown = ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
        ticketPush(3);
        // With the ticket screen open, a new ticket joins its list and the badge stays at 1.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == shown + 1);
        assertEquals("1", badge(activity.getBadgeProfile()));
    }

    @Test
    public void refusedTokenLogsOutAndEmptiesTheCart() {
        // A cart row and a message count that the logout must clear.
        new OrderItemDB().initProduct(new Product()).save();
        MyApp.getSharedPreferences().edit().putInt("messageBadge", 3).apply();
        // The stored token is one the server refuses.
        MyApp.getUser_2().setToken("stale").session();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApp.getSharedPreferences().getBoolean("isLogin", false));
        assertEquals(0, new Select().from(OrderItemDB.class).execute().size());
        assertEquals(0, MyApp.getSharedPreferences().getInt("messageBadge", 0));
    }

    @Test
    public void pushTokenReachesTheServerWhenLoggedIn() {
        // Logged out, a new token is not sent, so the server holds none.
        MyApp.getUser_2().setLogin(false);
        Robolectric.buildService(MyMessagingService.class).create().get().onNewToken("token-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.user(MOBILE).pushToken);

        MyApp.getUser_2().setLogin(true);
        // Starting while logged in sends the token stored earlier and records pushTokenSaved.
        start();
        waitFor(() -> "token-1".equals(server.user(MOBILE).pushToken));
        waitFor(() -> MyApp.getSharedPreferences().getBoolean("pushTokenSaved", false));

        // Once saved and logged in, a later token reaches the server without a restart.
        Robolectric.buildService(MyMessagingService.class).create().get().onNewToken("token-2");
        waitFor(() -> "token-2".equals(server.user(MOBILE).pushToken));
    }
}
