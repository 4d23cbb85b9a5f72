package ir.braderix.robinfood;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import ir.braderix.robinfood.models.UserTemplate;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.server.ShopServer;

/**
 * Shared by the tests: the server stand-in on baseUrl's port, waiting for the app's network calls,
 * and a user logged in through the app's own interfaces.
 */
public class TestSupport {
    /**
     * A fixed port, so only one server can run at a time. Each test stops its own.
     */
    public static final int PORT = 8765;

    public static ShopServer startServer() {
        return ShopServer.start(PORT);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds of idle plus a 10 ms sleep, roughly 5 s real time. idle() does not move the
        // clock, so delayed posts need idleFor.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** A user's tap: only on a view that is shown. */
    public static void click(View view) {
        // Fails instead of tapping a hidden view, which performClick would accept.
        assertTrue("tapped a view that is not shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast made from template_toast. */
    public static String toastText() {
        // Null before any toast. The latest toast stays the same until another is made, so a check
        // can see an older one.
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView22)).getText().toString();
    }

    /** Logs a user in as the login screens do, and saves the session. */
    public static void loggedIn(ShopServer server, String mobile, String name) {
        // The login result is JSON holding the token. Mobile and token are set on the user before
        // checkCode and register, which get neither as arguments.
        String result = MyApp.getLoginInterface().login(mobile).blockingFirst().getResult();
        MyApp.getUser_2().setMobile(mobile).setToken(new Gson().fromJson(result, UserTemplate.class).getToken());
        MyApp.getUserInterface().checkCode(server.lastCode(mobile)).blockingFirst();
        MyApp.getUserInterface().register(name, "").blockingFirst();
        // session() runs after the name and login flag are set, so the saved session includes
        // them.
        MyApp.getUser_2().setName(name).setLogin(true).session();
    }
}
