/*
 * Exercises support tickets under Robolectric, against a fresh shop server per test with a user
 * logged in and the main activity already set up. Tickets are reached through the profile tab and
 * found under the "ticket" tag. New tickets and reply threads run as separate activities built
 * from the intents the main activity started, and returnResult passes their results back to it by
 * hand. Push messages go straight into the messaging service with key "ticket", and the looper is
 * idled after each so the list and badge react before the asserts.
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
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import ir.braderix.robinfood.utilities.MyMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    private static final String MOBILE = "09124445566";
    private ShopServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "سارا احمدی");
        // Built after the login so the activity starts with the user's session.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The profile tab's tickets row, loaded. */
    private void openTickets() {
        click(main.findViewById(R.id.profile));
        click(main.getSupportFragmentManager().findFragmentByTag("profile").getView().findViewById(R.id.textView6));
        loaded();
    }

    private void loaded() {
        // Loading is over once either the empty view clMain shows or the list has rows; the looper
        // moves 100 ms per check.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view(R.id.clMain).getVisibility() == View.VISIBLE || list().getAdapter().getItemCount() > 0;
        });
    }

    private <T extends View> T view(int id) {
        return main.getSupportFragmentManager().findFragmentByTag("ticket").getView().findViewById(id);
    }

    private RecyclerView list() {
        return view(R.id.recyclerView);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Idled first so holders are bound; findViewHolderForAdapterPosition is null for a row not
        // laid out, hence the scroll before reading row 16 and the taller screen in the paging
        // test.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private TicketActivity newTicketScreen() {
        click(view(R.id.fabAdd));
        // peek leaves the started intent in place, so a caller can still take it with
        // getNextStartedActivity as the request to answer.
        return Robolectric.buildActivity(TicketActivity.class, shadowOf(main).peekNextStartedActivity()).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Hands the finished activity's result back to the main activity, as for the request it answers. */
    private void returnResult(Intent request, Activity finished) {
        // Result code and data are read from the finished activity and delivered as the answer to
        // request.
        shadowOf(main).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void push(Map<String, String> data) {
        // Overwrites "key" in the caller's map, so reused maps always go out as ticket pushes.
        data.put("key", "ticket");
        Robolectric.buildService(MyMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createdTicketIsListedAnsweredAndReplied() {
        openTickets();
        TicketActivity create = newTicketScreen();
        Intent request = shadowOf(main).getNextStartedActivity();
        type(create, R.id.editText, "مشکل در پرداخت");
        type(create, R.id.editText2, "1");
        type(create, R.id.editText3, "مبلغ سفارش دو بار از حساب کسر شد");
        click(create.findViewById(R.id.textView27));
        waitFor(create::isFinishing);
        returnResult(request, create);

        JsonObject ticket = server.user(MOBILE).tickets.get(0);
        int id = ticket.get("id").getAsInt();
        // The server sets "noticed" on its ticket object; waiting for it ensures the app's
        // follow-up after creation has happened.
        waitFor(() -> ticket.has("noticed"));
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("مشکل در پرداخت", text(list(), 0, R.id.textView25));
        assertEquals("در انتظار پاسخ", text(list(), 0, R.id.textView30));

        server.answerTicket(id, "مبلغ اضافه به کیف پول شما برگشت");
        click(list().findViewHolderForAdapterPosition(0).itemView);
        request = shadowOf(main).getNextStartedActivity();
        // Clicking the row started the thread activity; it lists the user's text first and the
        // shop's answer second.
        TicketAnswerActivity thread = Robolectric.buildActivity(TicketAnswerActivity.class, request).setup().get();
        RecyclerView answers = thread.findViewById(R.id.recyclerView);
        waitFor(() -> answers.getAdapter().getItemCount() == 2);
        // The user's text shows imageView36 and the shop's answer imageView35.
        View mine = answers.findViewHolderForAdapterPosition(0).itemView, shop = answers.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(mine.findViewById(R.id.imageView36).isShown() && !mine.findViewById(R.id.imageView35).isShown());
        assertTrue(shop.findViewById(R.id.imageView35).isShown() && !shop.findViewById(R.id.imageView36).isShown());

        // The rows hold an imageView36 too: the send button is the one beside the reply box.
        View send = ((View) thread.findViewById(R.id.editText4).getParent()).findViewById(R.id.imageView36);
        click(send);
        // An empty reply is refused with a toast before anything is sent.
        assertEquals(thread.getString(R.string.enterSupportText), toastText());
        type(thread, R.id.editText4, "ممنون، دریافت شد");
        click(send);
        waitFor(() -> answers.getAdapter().getItemCount() == 3);
        // After the user's reply the server holds status 2 and a third answer with the sent text.
        assertEquals(2, ticket.get("status").getAsInt());
        assertEquals("ممنون، دریافت شد", ticket.getAsJsonArray("answers").get(2).getAsJsonObject().get("text").getAsString());

        click(thread.findViewById(R.id.imgBack));
        returnResult(request, thread);
        // Coming back from the thread, the row shows the status text for a user answer.
        assertEquals(main.getString(R.string.userAnswer), text(list(), 0, R.id.textView30));
    }

    @Test
    public void ticketPushRaisesTheBadgeOpensTheTicketsAndUpdatesTheList() {
        Map<String, String> added = new HashMap<>();
        added.put("id", "7");
        added.put("title", "تیکت از پنل پشتیبانی");
        added.put("date", "1403/05/12 14:30");
        added.put("status", "0");
        added.put("statusText", "در انتظار پاسخ");
        added.put("isAnswer", "false");
        TextSwitcher badge = main.getBadgeProfile();
        push(added);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The push shows the profile badge and stores the count under "ticketBadge".
        assertEquals(1, MyApp.getSharedPreferences().getInt("ticketBadge", 0));

        // The profile tab opens the tickets by itself after a ticket push.
        click(main.findViewById(R.id.profile));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ticket") != null);
        loaded();
        // Opening the tickets clears both the badge and the stored count.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(0, MyApp.getSharedPreferences().getInt("ticketBadge", -1));
        assertEquals(View.VISIBLE, view(R.id.clMain).getVisibility());

        // Pushed into the empty list, the ticket's row replaces the empty view.
        push(added);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("تیکت از پنل پشتیبانی", text(list(), 0, R.id.textView25));
        assertEquals(View.GONE, view(R.id.clMain).getVisibility());
        // Same ticket id with answered values, so the existing row is updated rather than a second
        // one added.
        Map<String, String> answer = new HashMap<>(added);
        answer.put("status", "1");
        answer.put("statusText", "پاسخ داده شده");
        answer.put("isAnswer", "true");
        push(answer);
        waitFor(() -> text(list(), 0, R.id.textView30).equals("پاسخ داده شده"));
        // The badge stays hidden because the tickets screen is open when the answer arrives.
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void emptyOrLatinFieldsAreRefused() {
        openTickets();
        TicketActivity create = newTicketScreen();
        // Checks run in order: empty title, then a Latin title, then empty text, each with its own
        // toast.
        click(create.findViewById(R.id.textView27));
        assertEquals(create.getString(R.string.enterSupportTitle), toastText());
        type(create, R.id.editText, "Payment");
        click(create.findViewById(R.id.textView27));
        assertEquals(create.getString(R.string.wrongSupportTitle), toastText());
        type(create, R.id.editText, "مشکل در پرداخت");
        click(create.findViewById(R.id.textView27));
        assertEquals(create.getString(R.string.enterSupportText), toastText());
        // 300 ms more of looper time shows that nothing finishes the screen late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(!create.isFinishing());
        assertTrue(server.user(MOBILE).tickets.isEmpty());
    }

    /** A taller screen, so that whole rows fit in the list. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void ticketsComeFifteenAtATime() {
        // Seventeen tickets are created through the interface before the screen opens, so the
        // first page of 15 leaves 2 for the second.
        for (int k = 0; k < 17; k++)
            MyApp.getUserInterface().sendSupport(1, "تیکت " + k, "متن").blockingFirst();
        openTickets();
        assertEquals(15, list().getAdapter().getItemCount());
        list().smoothScrollToPosition(14);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list().getAdapter().getItemCount() == 17;
        });
        list().scrollToPosition(16);
        // Row 16 holds the first ticket created, so the list runs newest first.
        assertEquals("تیکت 0", text(list(), 16, R.id.textView25));
    }
}
