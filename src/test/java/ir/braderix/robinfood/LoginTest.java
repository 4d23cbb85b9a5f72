/*
 * Robolectric tests of sign-in: from the intro in SplashActivity to LoginActivity, where a mobile
 * is sent, the code the server issued is entered on the "verify" step, and a name on the
 * "register" step opens MainActivity. Each test gets its own ShopServer, whose lastCode gives the
 * code issued to a mobile. toVerify is the shared path up to a resumed verify fragment. The SMS
 * test builds a raw GSM PDU and broadcasts it, so the code is filled without typing.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.toastText;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.chaos.view.PinView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String MOBILE = "09121112233";
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the intro's last page to the verify step, with the mobile sent to the server. */
    private LoginActivity toVerify() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((ViewPager) splash.findViewById(R.id.viewPager1)).setCurrentItem(4);
        // textView on the intro's last page starts LoginActivity; that captured intent is what the
        // LoginActivity below is built from.
        click(splash.findViewById(R.id.textView));
        Intent login = shadowOf(splash).getNextStartedActivity();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText(MOBILE);
        // textView3 sends the mobile; reaching a resumed verify fragment shows the server accepted
        // it.
        click(activity.findViewById(R.id.textView3));
        waitFor(() -> fragment(activity, "verify") != null && fragment(activity, "verify").isResumed());
        return activity;
    }

    private static Fragment fragment(LoginActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void newMobileLogsInRegistersAndOpensMain() {
        LoginActivity activity = toVerify();
        ((PinView) activity.findViewById(R.id.pinView)).setText(server.lastCode(MOBILE));
        waitFor(() -> fragment(activity, "register") != null && fragment(activity, "register").isResumed());

        ((EditText) activity.findViewById(R.id.editText)).setText("سارا احمدی");
        click(activity.findViewById(R.id.textView3));
        // The activity finishes once registration succeeds, and its next started activity must be
        // MainActivity.
        waitFor(activity::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("سارا احمدی", server.user(MOBILE).name);
        // The isLogin preference is set, which is why the splash started below goes straight to
        // MainActivity.
        assertTrue(MyApp.getSharedPreferences().getBoolean("isLogin", false));
        // The next start skips the intro.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invalidMobileAndWrongCodeAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText)).setText("0912");
        click(login.findViewById(R.id.textView3));
        assertEquals(login.getString(R.string.enterValidMobile), toastText());

        LoginActivity activity = toVerify();
        // Picks whichever of two fixed codes differs from the issued one, so the entry is wrong on
        // every run.
        String wrong = server.lastCode(MOBILE).equals("11111") ? "22222" : "11111";
        ((PinView) activity.findViewById(R.id.pinView)).setText(wrong);
        // toastText still holds the invalid-mobile toast from above, so the wait is for a newer,
        // different toast.
        waitFor(() -> toastText() != null && !toastText().equals(login.getString(R.string.enterValidMobile)));
        assertNotNull(fragment(activity, "verify"));
        assertTrue(fragment(activity, "register") == null);
        assertTrue(!MyApp.getSharedPreferences().getBoolean("isLogin", false));
    }

    @Test
    public void smsFromTheShopFillsTheCode() {
        LoginActivity activity = toVerify();
        PinView pin = activity.findViewById(R.id.pinView);
        String code = server.lastCode(MOBILE);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The pdus extra holds an array of PDU byte arrays and format "3gpp" names the GSM
        // encoding, as SMS_RECEIVED broadcasts carry.
        sms.putExtra("pdus", new Object[]{deliverPdu("+98300077", "Code: " + code + "\nRobin")});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        waitFor(() -> fragment(activity, "register") != null);
        assertEquals(code, pin.getText().toString());
    }

    /** A GSM SMS-DELIVER PDU with a UCS-2 body. */
    private static byte[] deliverPdu(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The "+" is dropped; the address length octet counts digits, not bytes.
        String digits = sender.replace("+", "");
        pdu.write(0x00);                     // no SMSC
        pdu.write(0x04);                     // SMS-DELIVER
        pdu.write(digits.length());
        pdu.write(0x91);                     // international number
        // Digits go two per byte in swapped order, padded with F when odd: "98" is written as
        // 0x89.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        pdu.write(0x00);                     // protocol
        pdu.write(0x08);                     // UCS-2
        // Seven timestamp octets, as the PDU layout requires.
        byte[] time = {0x62, 0x21, 0x21, 0x21, 0x00, 0x00, 0x00};
        pdu.write(time, 0, time.length);
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // For UCS-2 the length octet counts bytes, two per character; write keeps only the low 8
        // bits, so the body must stay under 128 characters.
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }
}
