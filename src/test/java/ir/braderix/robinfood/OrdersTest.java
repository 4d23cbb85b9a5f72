/*
 * Exercises the orders tab end to end under Robolectric, against a shop server started fresh
 * before each test with a user logged in. Orders are placed straight through the app's service
 * interface by placeOrder, bypassing the cart. The tests then open the tab with ordersTab and
 * drive its list, the detail screen under the "orderDetail" tag and the survey activity by clicks.
 * Status changes are made on the server and then announced by push messages handed straight to the
 * messaging service. Waits go through waitFor, which moves the main looper on 100 ms per check so
 * delayed answers and animations can land.
 */
package ir.braderix.robinfood;

import static ir.braderix.robinfood.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activeandroid.query.Select;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.braderix.robinfood.fragments.FallowOrderFragment;
import ir.braderix.robinfood.models.OrderItemDB;
import ir.braderix.robinfood.models.Product;
import ir.braderix.robinfood.utilities.MyMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private static final String MOBILE = "09125556677";
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.loggedIn(server, MOBILE, "مریم کریمی");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Places a cash pickup order through the app's interface: product id and quantity pairs. */
    private int placeOrder(int... productQty) {
        // Arguments come in id and quantity pairs, so placeOrder(1, 2, 4, 1) orders two of product
        // 1 and one of product 4; an odd count reads past the end of the array.
        JsonArray items = new JsonArray();
        int sum = 0, discount = 0;
        for (int k = 0; k < productQty.length; k += 2) {
            JsonObject product = server.product(productQty[k]);
            JsonObject item = new JsonObject();
            item.addProperty("productId", productQty[k]);
            item.addProperty("qty", productQty[k + 1]);
            item.addProperty("type", 0);
            items.add(item);
            sum += product.get("price").getAsInt() * productQty[k + 1];
            discount += product.get("discount_amount").getAsInt() * productQty[k + 1];
        }
        // Tax is a percentage of the discounted sum with integer division: sum 100000, discount
        // 10000 and tax 9 give 90000 * 9 / 100 = 8100, so totalCost is 98100.
        int tax = (sum - discount) * server.settings.get("tax").getAsInt() / 100;
        JsonObject order = new JsonObject();
        order.add("orderItems", items);
        order.addProperty("branchId", 1);
        order.addProperty("orderSum", sum);
        order.addProperty("totalCost", sum - discount + tax);
        order.addProperty("paymentType", 0);
        order.addProperty("wallet", false);
        order.addProperty("gift", false);
        // blockingFirst waits for the server's answer on this thread; its result is itself a JSON
        // string whose "id" is the new order's id.
        String result = MyApp.getUserInterface().orderAdd(order.toString()).blockingFirst().getResult();
        return JsonParser.parseString(result).getAsJsonObject().get("id").getAsInt();
    }

    /** Waits, letting the enter animations run. */
    private static void waitFor(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Each check first runs the main looper through 100 ms of fake time, so posted
            // callbacks and animations advance between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static MainActivity ordersTab() {
        // setup drives the activity through create, start and resume; the tab click then shows the
        // fragment the helpers find under "fallowOrder".
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.fallowOrder));
        return activity;
    }

    /** A view of the screen shown under the tag. */
    private static <T extends View> T view(MainActivity activity, String tag, int id) {
        // findFragmentByTag gives null while that screen isn't shown, so this throws then;
        // openFirst checks detail() first inside its wait for that reason.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
    }

    private static RecyclerView list(MainActivity activity, String tag) {
        return view(activity, tag, R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Fragment detail(MainActivity activity) {
        // Null whenever the detail screen isn't shown, which tests use to check that it was
        // closed.
        return activity.getSupportFragmentManager().findFragmentByTag("orderDetail");
    }

    /** Opens the first order of the list and waits for its items. */
    private static void openFirst(MainActivity activity, int items) {
        // The list fills asynchronously, so the first row must exist before it can be clicked.
        waitFor(() -> list(activity, "fallowOrder").getChildCount() > 0);
        click(list(activity, "fallowOrder").getChildAt(0));
        // Requires the exact item count, so a detail still loading or holding stale rows keeps
        // waiting.
        waitFor(() -> detail(activity) != null && list(activity, "orderDetail").getChildCount() == items);
    }

    private static void push(String key, int orderId, int status, String lat, String lon) {
        // A service is built for each message and onMessageReceived is called directly; the tests
        // send key "order" with a new status and key "peyk" with courier coordinates, all values
        // as strings.
        MyMessagingService service = Robolectric.buildService(MyMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("key", key).addData("orderId", "" + orderId)
                .addData("orderStatus", "" + status).addData("peykName", "علی رضایی").addData("lat", lat).addData("lon", lon)
                .addData("title", "سفارش").addData("msg", "وضعیت سفارش تغییر کرد").build());
    }

    /** Opens the survey and waits for its two questions. */
    private static SurveyActivity survey(Intent intent) {
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        // The container gets one child view per question; two questions are expected here.
        waitFor(() -> ((LinearLayout) survey.findViewById(R.id.linear)).getChildCount() == 2);
        return survey;
    }

    private static void answer(SurveyActivity survey, int question, int answer) {
        // question picks the child of the container and answer the radio button inside it:
        // answer(survey, 1, 2) takes the third button of the second question, which the server
        // records as answerId 6 in the rating test.
        View template = ((LinearLayout) survey.findViewById(R.id.linear)).getChildAt(question);
        click(((RadioGroup) template.findViewById(R.id.radioGroup)).getChildAt(answer));
    }

    @Test
    public void placedOrderIsListedWithItsStatusAndAPushUpdatesIt() {
        MainActivity activity = ordersTab();
        View empty = view(activity, "fallowOrder", R.id.textView44);
        // With no orders yet the empty view must show before anything is placed.
        waitFor(empty::isShown);

        int id = placeOrder(1, 1);
        SwipeRefreshLayout refresh = view(activity, "fallowOrder", R.id.swipeRefresh);
        // Calling onRefresh alone wouldn't show the spinner, so it is switched on first as a swipe
        // would; the wait then proves the fragment switched it off.
        refresh.setRefreshing(true);
        ((FallowOrderFragment) activity.getSupportFragmentManager().findFragmentByTag("fallowOrder")).onRefresh();
        waitFor(() -> !refresh.isRefreshing() && list(activity, "fallowOrder").getChildCount() == 1);
        assertFalse(empty.isShown());
        View row = list(activity, "fallowOrder").getChildAt(0);
        assertEquals(activity.getString(R.string.orderId, id), text(row, R.id.textView73));
        assertEquals("در انتظار تایید", text(row, R.id.textView74));

        // The server's status is changed first, then the push makes the listed row show the
        // approved status text.
        server.setOrderStatus(id, 1);
        push("order", id, 1, "0", "0");
        waitFor(() -> text(list(activity, "fallowOrder").getChildAt(0), R.id.textView74).equals("تایید شده"));
    }

    @Test
    public void aRefreshAskedAgainByReturningToTheTabListsEachOrderOnce() {
        placeOrder(1, 1);
        MainActivity activity = ordersTab();
        RecyclerView rv = list(activity, "fallowOrder");
        waitFor(() -> rv.getChildCount() == 1);
        placeOrder(4, 1);
        // The answers wait in their 150 ms delay until the clock is moved.
        TestScheduler clock = new TestScheduler();
        // Operators that take the computation scheduler after this point use the test clock, so
        // the delayed answers sit until advanceTimeBy moves it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            SwipeRefreshLayout refresh = view(activity, "fallowOrder", R.id.swipeRefresh);
            refresh.setRefreshing(true);
            ((FallowOrderFragment) activity.getSupportFragmentManager().findFragmentByTag("fallowOrder")).onRefresh();
            // Counts both full changes and inserts, so reaching 2 means both the refresh's answer
            // and the tab return's answer were applied.
            int[] lists = new int[1];
            rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    lists[0]++;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    lists[0]++;
                }
            });
            // Back on the tab before the refresh's answer: the list is asked for again.
            click(activity.findViewById(R.id.homePage));
            click(activity.findViewById(R.id.fallowOrder));
            waitFor(() -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return lists[0] == 2;
            });
        } finally {
            // Put back in finally so a failed wait leaves no test clock behind for later tests.
            RxJavaPlugins.reset();
        }
        waitFor(() -> rv.getChildCount() == 2);
        // Two loads arrived but two orders are listed, so the second answer replaced the list
        // instead of appending to it.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnOrderNotificationShowsTheOrdersTab() {
        int id = placeOrder(1, 1);
        MainActivity activity = ordersTab();
        // The detail is opened and left before the push, so the tap must bring the orders tab back
        // with the detail closed.
        openFirst(activity, 1);
        click(activity.findViewById(R.id.homePage));

        server.setOrderStatus(id, 2);
        push("order", id, 2, "0", "0");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Sending the first notification's content intent stands for the user tapping it.
            shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new RuntimeException(e);
        }
        waitFor(() -> activity.findViewById(R.id.fallowOrder).isSelected() && detail(activity) == null);
        assertEquals("رد شده", text(list(activity, "fallowOrder").getChildAt(0), R.id.textView74));
    }

    @Test
    public void detailListsTheItemsAndReorderRefillsTheCart() {
        placeOrder(1, 2, 4, 1);
        MainActivity activity = ordersTab();
        openFirst(activity, 2);
        assertEquals("پیتزا پپرونی", text(list(activity, "orderDetail").getChildAt(0), R.id.textView33));
        assertEquals("همبرگر کلاسیک", text(list(activity, "orderDetail").getChildAt(1), R.id.textView33));

        // One pepperoni is in the open cart already: the order's two are added to it.
        activity.onIncreaseItem(new Gson().fromJson(server.product(1), Product.class));
        click(activity.findViewById(R.id.shopCart));
        waitFor(() -> list(activity, "shopCart").getChildCount() == 1);
        click(activity.findViewById(R.id.fallowOrder));
        click(view(activity, "orderDetail", R.id.textView79));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> activity.findViewById(R.id.shopCart).isSelected() && list(activity, "shopCart").getChildCount() == 2);
        // Cart rows are sorted by itemId: the one pepperoni already there plus the order's two
        // make 3 for item 1, and item 4 keeps its 1.
        List<OrderItemDB> cart = new Select().from(OrderItemDB.class).orderBy("itemId").execute();
        assertEquals(2, cart.size());
        assertEquals(1, cart.get(0).getItemId());
        assertEquals(3, cart.get(0).getQuantity());
        assertEquals(4, cart.get(1).getItemId());
        assertEquals(1, cart.get(1).getQuantity());
    }

    @Test
    public void reorderIsOffWhenAnItemIsNoLongerSold() {
        placeOrder(1, 1);
        // Setting "entity" to 0 on the server's product before the tab opens is enough to disable
        // reorder in the detail.
        server.product(1).addProperty("entity", 0);
        MainActivity activity = ordersTab();
        openFirst(activity, 1);
        assertFalse(view(activity, "orderDetail", R.id.textView79).isEnabled());
    }

    @Test
    public void pushesMoveTheOpenDetailThroughCourierToDelivered() {
        int id = placeOrder(4, 1);
        MainActivity activity = ordersTab();
        openFirst(activity, 1);
        View survey = view(activity, "orderDetail", R.id.textView80);
        // The survey button stays disabled until the order is delivered.
        assertFalse(survey.isEnabled());

        server.setOrderStatus(id, 3);
        push("peyk", id, 3, "35.75", "51.41");
        SupportMapFragment[] map = new SupportMapFragment[1];
        // The assignment inside the condition keeps the map fragment once the courier push makes
        // the detail add it.
        waitFor(() -> (map[0] = (SupportMapFragment) detail(activity).getChildFragmentManager().findFragmentById(R.id.frameMap)) != null);
        // The detail's status text is found under a view id equal to the order id.
        assertEquals("پیک در راه است", ((TextView) view(activity, "orderDetail", id)).getText().toString());
        assertTrue(view(activity, "orderDetail", R.id.frameMap).isShown());
        // A second courier push with new coordinates must move the map camera to them.
        push("peyk", id, 3, "35.76", "51.42");
        GoogleMap[] google = new GoogleMap[1];
        map[0].getMapAsync(googleMap -> google[0] = googleMap);
        waitFor(() -> google[0] != null && google[0].getCameraPosition().target.latitude == 35.76);
        assertEquals(51.42, google[0].getCameraPosition().target.longitude, 0);

        server.setOrderStatus(id, 4);
        push("order", id, 4, "0", "0");
        // The delivered push enables the survey button and hides the map.
        waitFor(survey::isEnabled);
        assertEquals("تحویل داده شد", ((TextView) view(activity, "orderDetail", id)).getText().toString());
        assertFalse(view(activity, "orderDetail", R.id.frameMap).isShown());
        // Back leaves the detail, and the list row must show the delivered status too.
        activity.onBackPressed();
        waitFor(() -> text(list(activity, "fallowOrder").getChildAt(0), R.id.textView74).equals("تحویل داده شده"));
    }

    @Test
    public void deliveredOrderIsRatedOnce() {
        int id = placeOrder(1, 1);
        // Delivered before the tab opens, so the survey button is enabled from the start.
        server.setOrderStatus(id, 4);
        MainActivity activity = ordersTab();
        openFirst(activity, 1);
        click(view(activity, "orderDetail", R.id.textView80));
        // The intent is kept so the result can be handed back and a second survey opened with it.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        SurveyActivity survey = survey(intent);
        // Submitting with no answer only shows a toast; nothing is sent.
        click(survey.findViewById(R.id.textView79));
        assertEquals(survey.getString(R.string.answerAllQuestion), TestSupport.toastText());
        answer(survey, 0, 0);
        answer(survey, 1, 2);
        ((EditText) survey.findViewById(R.id.etDescription)).setText("خیلی دیر رسید");
        click(survey.findViewById(R.id.textView79));
        waitFor(survey::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(survey).getResultCode());
        // The server stores answer ids, not button positions: the first buttons of the two
        // questions map to ids 1 and 6 here.
        assertEquals("[{\"questionId\":1,\"answerId\":1},{\"questionId\":2,\"answerId\":6}]", server.order(id).get("survey_answers").toString());
        assertEquals("خیلی دیر رسید", server.order(id).get("survey_description").getAsString());

        // Hands the survey's OK back to the detail, which then disables its button.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view(activity, "orderDetail", R.id.textView80).isEnabled());
        // The list keeps the mark: the order opened again can't be rated.
        activity.onBackPressed();
        openFirst(activity, 1);
        assertFalse(view(activity, "orderDetail", R.id.textView80).isEnabled());
        // The server, asked again, refuses.
        SurveyActivity again = survey(intent);
        answer(again, 0, 1);
        answer(again, 1, 1);
        click(again.findViewById(R.id.textView79));
        waitFor(() -> "نظر شما برای این سفارش قبلا ثبت شده است".equals(TestSupport.toastText()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void listPagesTwentyAtATimeAndCheckoutShowsTheNewOrder() {
        // 21 orders make one page of 20 plus one more.
        for (int k = 0; k < 21; k++) placeOrder(4, 1);
        MainActivity activity = ordersTab();
        RecyclerView rv = list(activity, "fallowOrder");
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.smoothScrollToPosition(19);
        // Scrolling to the last row loads the 21st; its view type must not be the load-more row,
        // so it is a real order and not the footer.
        waitFor(() -> rv.getAdapter().getItemCount() == 21 && rv.getAdapter().getItemViewType(20) != R.layout.template_load_more_vertical);

        click(activity.findViewById(R.id.homePage));
        int id = placeOrder(1, 1);
        // fallowOrders switches to the tab and reloads from the first page, so the list holds 20
        // again with the new order at the top.
        activity.fallowOrders(id);
        assertTrue(activity.findViewById(R.id.fallowOrder).isSelected());
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && rv.getChildCount() > 0
                && text(rv.getChildAt(0), R.id.textView73).equals(activity.getString(R.string.orderId, id)));
    }
}
