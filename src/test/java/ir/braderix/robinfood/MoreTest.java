/*
 * Robolectric tests for the More tab of MainActivity, run against a ShopServer that each test
 * starts and stops. setUp logs a user in, builds MainActivity and taps the More tab. The open
 * helper taps one of the tab's rows, checks that it started the expected page for a result, and
 * builds that page from the same intent. closed waits for the page to finish and passes its result
 * back to MainActivity, as the framework would. The shared request field links the two helpers, so
 * each closed call must follow the open whose page it receives. The tests check the About,
 * Contact, FAQ, Area and Law pages against the server's data, plus logout after a refused token,
 * the FAQ retry, picture serving and the share sheet.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static ir.braderix.robinfood.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Polygon;
import com.google.gson.JsonArray;

import ir.braderix.robinfood.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * The referral text checked at the end of shareSendsTheFilledInText must contain this exact
     * number.
     */
    private static final String MOBILE = "09125556677";
    private ShopServer server;
    private MainActivity main;
    /**
     * open records the intent that started the current page, and closed passes it to receiveResult
     * so the result is matched to that request.
     */
    private Intent request;

    @Before
    public void setUp() {
        // Each test gets a fresh server, so server data changed in one test does not reach the
        // next.
        server = TestSupport.startServer();
        // The name given here is the one the share text must contain.
        TestSupport.loggedIn(server, MOBILE, "رضا کریمی");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shows the More tab, so the fragment tagged "more" exists when open looks it up.
        click(main.findViewById(R.id.more));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a row of the More tab and starts the page it asked for. */
    private <T extends Activity> T open(int row, Class<T> page) {
        // requireView throws if the "more" fragment has no view yet, which would fail the test
        // before any page starts.
        click(main.getSupportFragmentManager().findFragmentByTag("more").requireView().findViewById(row));
        // If the row started no activity for a result, started is null and the next line fails the
        // test.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(page.getName(), started.intent.getComponent().getClassName());
        request = started.intent;
        // The page is built from the recorded intent, so it receives the same extras as in the
        // app.
        return Robolectric.buildActivity(page, request).setup().get();
    }

    /** Hands the page's result back to the More tab. */
    private void closed(Activity page) {
        // The page finishes either after its back button is tapped or on its own, as in
        // refusedTokenOnAPageLogsOut.
        waitFor(page::isFinishing);
        // MainActivity reacts to the result here; a logout extra in the result intent is what
        // makes it finish and start LoginActivity.
        shadowOf(main).receiveResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPageShowsTheServersData() {
        AboutActivity about = open(R.id.frameLayout2, AboutActivity.class);
        // The About text is loaded asynchronously, so the test polls until it equals the server's
        // "about" setting.
        waitFor(() -> text(about.getWindow().getDecorView(), R.id.textView7).equals(server.settings.get("about").getAsString()));
        click(about.findViewById(R.id.imgBack));
        closed(about);

        ContactActivity contact = open(R.id.frameLayout, ContactActivity.class);
        LinearLayout rows = contact.findViewById(R.id.linear);
        // The server supplies four contact rows: row 0 is the phone and row 2 is the e-mail.
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("تلفن : 021-88776655", text(rows.getChildAt(0), R.id.textView7));
        click(rows.getChildAt(0));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the number shown after the "تلفن : " label, with the tel: scheme.
        assertEquals("tel:021-88776655", dial.getData().toString());
        click(rows.getChildAt(2));
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("info@shop.example", mail.getData().getSchemeSpecificPart());
        assertEquals(View.GONE, contact.findViewById(R.id.cardView).findViewById(R.id.textView7).getVisibility());
        click(contact.findViewById(R.id.textView5));
        assertEquals("https://instagram.example/shop", shadowOf(contact).getNextStartedActivity().getData().toString());
        click(contact.findViewById(R.id.imgBack));
        closed(contact);

        FaqActivity faq = open(R.id.frameLayout3, FaqActivity.class);
        RecyclerView questions = faq.findViewById(R.id.recyclerView);
        // Three questions are expected; each answer stays hidden until its row's clItem is tapped.
        waitFor(() -> questions.getChildCount() == 3);
        View first = questions.getChildAt(0);
        assertEquals("هزینه ارسال چقدر است؟", text(first, R.id.textView71));
        assertEquals(View.GONE, first.findViewById(R.id.textView78).getVisibility());
        click(first.findViewById(R.id.clItem));
        assertEquals(View.VISIBLE, first.findViewById(R.id.textView78).getVisibility());
        assertTrue(text(first, R.id.textView78).startsWith("ارسال در محدوده"));
        // textView54 is the empty-state view, which stays hidden while the list has questions.
        assertEquals(View.GONE, faq.findViewById(R.id.textView54).getVisibility());
        click(faq.findViewById(R.id.imgBack));
        closed(faq);

        AreaActivity area = open(R.id.frameLayout5, AreaActivity.class);
        RecyclerView names = area.findViewById(R.id.recyclerView);
        // The adapter is set only after loading, so the wait also requires at least one laid-out
        // row before reading the count of 7.
        waitFor(() -> names.getAdapter() != null && names.getChildCount() > 0);
        assertEquals(7, names.getAdapter().getItemCount());
        assertEquals("ونک", ((TextView) names.getChildAt(0)).getText().toString());
        // The single-element array lets the getMapAsync lambda hand the map out for the wait
        // below.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) area.getSupportFragmentManager().findFragmentById(R.id.flMapContainer)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        // One polygon per branch in its colours, and the camera on the first at the server's zoom.
        assertEquals(2, map[0].getPolygons().size());
        Polygon vanak = map[0].getPolygons().get(0);
        assertEquals(5, vanak.getPoints().size());
        assertEquals(51.445, vanak.getPoints().get(1).longitude, 1e-9);
        // The expected fill is parsed from "#33C10A28", an ARGB value whose alpha byte is 0x33.
        assertEquals(Color.parseColor("#33C10A28"), vanak.getFillColor());
        CameraPosition camera = map[0].getCameraPosition();
        assertEquals(12f, camera.zoom, 0);
        // The camera target's latitude is compared within 1e-9, and its zoom must be exactly 12.
        assertEquals(35.76, camera.target.latitude, 1e-9);
        click(area.findViewById(R.id.imgBack));
        closed(area);

        LawActivity law = open(R.id.frameLayout7, LawActivity.class);
        WebView web = law.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The Law page shows the server's "law" setting through loadDataWithBaseURL, and the
        // shadow records the last data passed to it.
        assertEquals(server.settings.get("law").getAsString(), shadowOf(web).getLastLoadDataWithBaseURL().data);
        click(law.findViewById(R.id.imgBack));
        closed(law);
        // Closing all five pages in turn must leave MainActivity running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusedTokenOnAPageLogsOut() {
        // Replaces the stored token with one the test expects the server to refuse, before any
        // page loads.
        MyApp.getUser_2().setToken("expired").session();
        LawActivity law = open(R.id.frameLayout7, LawActivity.class);
        // Nothing is tapped, so closed waits for the page to finish on its own after the refusal.
        closed(law);
        // Each of the following must hold after the result reaches MainActivity: the page set
        // logout=true, MainActivity finished, LoginActivity started and isLogin is false.
        assertTrue(shadowOf(law).getResultIntent().getBooleanExtra("logout", false));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApp.getSharedPreferences().getBoolean("isLogin", false));
    }

    @Test
    public void faqRetriesAfterABadAnswerAndShowsTheEmptyState() {
        // A non-array "faq" value makes the page's first load fail and show an error dialog with a
        // retry button.
        server.seed.addProperty("faq", "not a list");
        FaqActivity faq = open(R.id.frameLayout3, FaqActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The seed is changed to an empty array before the retry, so the second load succeeds with
        // no questions.
        server.seed.add("faq", new JsonArray());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // An empty answer shows the empty-state view and leaves the adapter with zero items.
        waitFor(() -> faq.findViewById(R.id.textView54).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) faq.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void picturesHavePlaceholdersAndTheMapRowCanBeTapped() throws Exception {
        // a server picture at the app's density-suffixed name is its placeholder; an unknown name is 404
        String upload = main.getString(R.string.uploadUrl);
        // The bytes served for the picture's density-suffixed name must equal the stored
        // pepperoni.jpg.
        assertArrayEquals(Files.readAllBytes(Paths.get(ShopServer.UPLOAD, "pepperoni.jpg")),
                new URL(upload + Constants.getImage(3f, "pepperoni.jpg")).openStream().readAllBytes());
        // A name with no stored picture gets HTTP 404.
        assertEquals(404, ((HttpURLConnection) new URL(upload + "unknown.png").openConnection()).getResponseCode());
        ContactActivity contact = open(R.id.frameLayout, ContactActivity.class);
        waitFor(() -> ((LinearLayout) contact.findViewById(R.id.linear)).getChildCount() == 4);
        View map = contact.findViewById(R.id.frameLayout);
        // The map row must be visible and laid out with a non-zero height before it is tapped.
        assertTrue(map.isShown() && map.getHeight() > 0);
        click(map);
        // The geo URI uses the same coordinates for the centre and for the query.
        assertEquals("geo:35.7575,51.41?q=35.7575,51.41", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheFilledInText() {
        // The share sheet reads shareContent from the preferences, so the test waits until the app
        // has stored it.
        waitFor(() -> MyApp.getSharedPreferences().contains("shareContent"));
        click(main.getSupportFragmentManager().findFragmentByTag("more").requireView().findViewById(R.id.frameLayout4));
        View share = main.getSupportFragmentManager().findFragmentByTag("shareApp").requireView();
        // The sheet shows the server's share_text as it is stored.
        assertEquals(server.settings.get("share_text").getAsString(), text(share, R.id.textView83));
        click(share.findViewById(R.id.textView84));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The sent text has the logged-in name and MOBILE filled in, unlike the text shown on the
        // sheet.
        assertEquals("رضا کریمی شما را به سفارش آنلاین غذا دعوت کرده است. هنگام ثبت نام شماره " + MOBILE
                + " را به عنوان معرف وارد کنید.", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
