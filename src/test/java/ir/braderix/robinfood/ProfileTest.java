/*
 * Robolectric tests for the profile tab of MainActivity and the screens it opens: profile values,
 * name editing, logout, changing the mobile with an SMS code, notifications, and push routing.
 * Each test logs a user in on a fresh ShopServer, and profile() builds MainActivity on the profile
 * tab, waiting until the server's name is shown. The await helper polls a condition while
 * advancing the main looper's clock, because screens use enter animations and delayed loads.
 * Fragments are found by tag through tagged and open, and texts flattens a row's text for
 * comparison. MyApp's push data is static and is cleared in tearDown, so one test's push cannot
 * route the next.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chaos.view.PinView;
import com.google.firebase.messaging.RemoteMessage;

import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.MyMessagingService;
import ir.braderix.robinfood.utilities.PriceFormat;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String MOBILE = "09123334455";
    /**
     * The new number must differ from MOBILE, because entering the current number is refused.
     */
    private static final String NEW_MOBILE = "09125556677";
    private ShopServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "مریم رضایی");
    }

    @After
    public void tearDown() {
        // Runs pending main-thread work before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        MyApp.setData(null); // a push's data outlives the test
        server.stop();
    }

    /** Like TestSupport.waitFor, but lets the clock run, for enter animations and delayed loads. */
    private static void await(BooleanSupplier condition) {
        // Up to 300 rounds of 100 ms clock time each, so 30 s of clock in total; the 10 ms real
        // sleep gives background threads time to deliver server answers.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    private Fragment tagged(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private View open(String tag) {
        // A fragment's view is read only once it is resumed, which happens after the fragment
        // transaction and its animation.
        await(() -> tagged(tag) != null && tagged(tag).isResumed());
        return tagged(tag).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        // Joins the text of every TextView in the tree, depth first, each followed by "|"; a
        // message row gives, for example, "پیام 16|متن پیام 16|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** MainActivity on the profile tab, with the server's profile shown. */
    private View profile() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.profile));
        // FRAGMENT_TAGS[3] is the tag the profile tab's fragment is found by.
        View root = open(MainActivity.FRAGMENT_TAGS[3]);
        // The name is looked up by the current user's mobile, so it stays correct after the mobile
        // changes.
        await(() -> text(root, R.id.textView13).equals(server.user(MyApp.getUser_2().getMobile()).name));
        return root;
    }

    @Test
    public void profileShowsServerValuesAndSavesANewName() {
        ShopServer.U u = server.user(MOBILE);
        u.name = "مریم احمدی";
        u.cash = 50000;
        // cash 50000 plus gift 10000 gives the 60000 the credit line must show in PriceFormat
        // form.
        u.gift = 10000;
        View root = profile();
        assertEquals(MOBILE, text(root, R.id.textView15));
        TextView credit = (TextView) ((ViewGroup) root.findViewById(R.id.textView11).getParent()).getChildAt(1);
        assertEquals(PriceFormat.formatPrice(60000), credit.getText().toString());

        click(root.findViewById(R.id.imgEdit));
        View edit = open("editInfo");
        EditText name = edit.findViewById(R.id.editText3);
        // An empty name gets enterFullName; Latin letters or a digit such as "۲" get
        // wrongFullName.
        String[][] refused = {{"", activity.getString(R.string.enterFullName)},
                {"Maryam", activity.getString(R.string.wrongFullName)}, {"مریم ۲", activity.getString(R.string.wrongFullName)}};
        for (String[] bad : refused) {
            name.setText(bad[0]);
            click(edit.findViewById(R.id.imgSave));
            assertEquals(bad[1], toastText());
        }
        // The spaces around the name are trimmed: " مریم کاظمی " is stored as "مریم کاظمی" on the
        // server, in userName and on the profile.
        name.setText(" مریم کاظمی ");
        click(edit.findViewById(R.id.imgSave));
        // The edit screen closes once the save succeeds.
        await(() -> tagged("editInfo") == null);
        assertEquals("مریم کاظمی", u.name);
        assertEquals("مریم کاظمی", MyApp.getSharedPreferences().getString("userName", ""));
        assertEquals("مریم کاظمی", text(root, R.id.textView13));
    }

    @Test
    public void logoutAsksFirst() {
        View root = profile();
        click(root.findViewById(R.id.imgLogout));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The activity finishes only after the dialog's positive button is pressed.
        click(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A default of true means this passes only if isLogin was actually written as false.
        assertFalse(MyApp.getSharedPreferences().getBoolean("isLogin", true));
    }

    @Test
    public void newMobileNeedsItsSmsCode() {
        View root = profile();
        click(root.findViewById(R.id.textView9));
        View change = open("changeNumber");
        ((EditText) change.findViewById(R.id.editText)).setText(MOBILE);
        // The current number is refused with the sameMobile toast, and no screen change follows.
        click(change.findViewById(R.id.textView3));
        assertEquals(activity.getString(R.string.sameMobile), toastText());
        ((EditText) change.findViewById(R.id.editText)).setText(NEW_MOBILE);
        click(change.findViewById(R.id.textView3));
        View verify = open("changeMobileVerify");

        // Reads the code the server generated for the new number.
        String code = server.lastCode(NEW_MOBILE);
        PinView pin = verify.findViewById(R.id.editText);
        Toast sent = ShadowToast.getLatestToast();
        // Picks a code that differs from the real one: if the real code is 11111, 22222 is typed
        // instead.
        pin.setText(code.equals("11111") ? "22222" : "11111");
        // A new toast shows that the wrong code was checked; the verify screen stays, and neither
        // the server nor the preferences change.
        await(() -> ShadowToast.getLatestToast() != sent);
        assertTrue(tagged("changeMobileVerify").isVisible());
        assertNull(server.user(NEW_MOBILE));
        assertEquals(MOBILE, MyApp.getSharedPreferences().getString("userMobile", ""));

        // The SMS receiver's broadcast fills the code.
        Intent sms = new Intent("smsReceived").putExtra("smsVerifyCode", code).setPackage(activity.getPackageName());
        // The broadcast is limited to the app's package; its code fills the PinView, which
        // verifies it.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        await(() -> tagged("changeMobileVerify") == null && tagged("changeNumber") == null);
        assertEquals(code, pin.getText().toString());
        // After verification the server account moves from MOBILE to NEW_MOBILE, and both change
        // screens close.
        assertNull(server.user(MOBILE));
        assertEquals(NEW_MOBILE, MyApp.getSharedPreferences().getString("userMobile", ""));
        await(() -> text(root, R.id.textView15).equals(NEW_MOBILE));
    }

    @Test
    public void notificationsListOpensADetailAndClearsTheBadge() {
        for (int i = 1; i <= 16; i++) server.addMessage(MOBILE, "پیام " + i, "متن پیام " + i);
        // A badge count of 2 makes the profile badge visible when the profile opens.
        MyApp.getSharedPreferences().edit().putInt(Constants.messageBadge, 2).apply();
        View root = profile();
        assertEquals(View.VISIBLE, activity.getBadgeProfile().getVisibility());
        click(root.findViewById(R.id.textView8));
        View list = open("notifications");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The first page holds 15 messages, newest first, so row 0 is message 16.
        await(() -> rv.getAdapter().getItemCount() == 15);
        assertTrue(texts(rv.getChildAt(0)).startsWith("پیام 16|متن پیام 16|"));
        // The -1 default means the key must have been written as 0 when the list opened.
        assertEquals(0, MyApp.getSharedPreferences().getInt(Constants.messageBadge, -1));
        await(() -> activity.getBadgeProfile().getVisibility() == View.INVISIBLE);

        // Scrolling far down loads the next page, and the count then reaches 17.
        rv.scrollBy(0, 5000);
        await(() -> rv.getAdapter().getItemCount() == 17);

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // With newest first, position 1 is message 15; its detail shows the title first and the
        // body last.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        String detail = texts(open("notificationsDetail"));
        assertTrue(detail.startsWith("پیام 15|") && detail.endsWith("|متن پیام 15|"));
        // Returns to the list, which must stay attached for the push check below.
        activity.onBackPressed();

        RemoteMessage push = new RemoteMessage.Builder("shop").addData("key", "message").addData("title", "تخفیف")
                .addData("text", "امروز ۲۰٪ تخفیف").addData("date", "1403/01/01 10:00").addData("msg", "امروز ۲۰٪ تخفیف").build();
        // A "message" push goes through the service and puts its row at the top of the open list,
        // bringing the count to 18.
        Robolectric.buildService(MyMessagingService.class).create().get().onMessageReceived(push);
        await(() -> rv.getAdapter().getItemCount() == 18 && texts(rv.getChildAt(0)).startsWith("تخفیف|"));
    }

    @Test
    public void pushOpensNotificationsOrWalletOnce() throws Exception {
        // Clears the messages so the list starts empty and shows its empty view, clMain.
        server.user(MOBILE).messages.clear();
        // The push data and the "where" extra together make MainActivity open the notifications
        // screen directly.
        MyApp.setData(new JSONObject().put("key", "message"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("where", "message");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        View notifications = open("notifications");
        RecyclerView rv = notifications.findViewById(R.id.recyclerView);
        await(() -> notifications.findViewById(R.id.clMain).getVisibility() == View.VISIBLE);
        // A message pushed into the empty list shows its row instead of the empty view.
        RemoteMessage push = new RemoteMessage.Builder("shop").addData("key", "message").addData("title", "پیام")
                .addData("text", "متن").addData("date", "1403/01/01 10:00").addData("msg", "متن").build();
        // The service adds the pushed message to the open list.
        Robolectric.buildService(MyMessagingService.class).create().get().onMessageReceived(push);
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, notifications.findViewById(R.id.clMain).getVisibility());

        MyApp.setData(new JSONObject().put("key", "cash"));
        // A new intent with where=cash, together with "cash" push data, replaces the notifications
        // screen with the wallet.
        controller.newIntent(new Intent().putExtra("where", "cash"));
        View wallet = open("wallet");
        assertNull(tagged("notifications"));
        // Its first page (empty) is loaded at once.
        await(() -> wallet.findViewById(R.id.imageView26).getVisibility() == View.VISIBLE);

        // A later normal start's profile tab shows the profile itself.
        profile();
        // Two seconds of clock give any delayed routing time to run; no wallet screen appears, so
        // the earlier push is not acted on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(tagged("wallet"));
    }
}
