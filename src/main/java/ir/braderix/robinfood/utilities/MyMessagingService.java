/*
 * Turns Firebase push messages into in-app broadcasts, badge counters and system notifications,
 * and keeps the stored push token current. onNewToken compares the new token with the one in
 * shared preferences and asks MyApp to upload it when the user is logged in. onMessageReceived
 * works only for a logged-in user and a non-empty data payload: it stores the payload as JSON in
 * MyApp, then branches on the payload's "key" value. Depending on whether the app is in the
 * foreground, paused or closed, it then builds a notification whose tap either reopens an activity
 * or sends an app broadcast. Posting goes through createNotificationChannel on Android O and
 * later, and straight to NotificationManagerCompat before that, with createID supplying the id.
 */
package ir.braderix.robinfood.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.MyApp;
import ir.braderix.robinfood.R;
import ir.braderix.robinfood.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessagingService extends FirebaseMessagingService {

    /**
     * Converts the payload map to a JSON string so it can be parsed into a JSONObject.
     */
    private Gson gson;
    /**
     * The builder and the registered channel must use this same id, or on Android O and later the
     * notification is posted to a channel that was never created.
     */
    private final String CHANNEL_ID = "RobinFoodChannelId";

    public MyMessagingService() {
        gson = new Gson();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The user object gets the new token before the saved-state check, so it holds the latest
        // token even when nothing is rewritten.
        MyApp.getUser_2().setPushToken(s);
        boolean pushTokenSaved = MyApp.getSharedPreferences().getBoolean("pushTokenSaved", false);
        String pushToken = MyApp.getSharedPreferences().getString("pushToken", "");
        // Rewrites when the token was never marked saved, or when a non-empty stored token
        // differs; e.g. saved=true, stored "abc", new "xyz" rewrites, while saved=true with an
        // empty stored token skips.
        if ((!pushTokenSaved) || ((!pushToken.isEmpty() && !pushToken.equals(s)))) {
            // The flag is reset to false so the new token counts as not yet uploaded.
            MyApp.getSharedPreferences().edit().putString("pushToken", s).putBoolean("pushTokenSaved", false).apply();
            if (MyApp.isLogin()) {
                MyApp.savePushToken();
            }
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (MyApp.isLogin()) {
            // Messages without data (notification-only payloads) are ignored entirely.
            if ((remoteMessage.getData() != null) && (remoteMessage.getData().size() != 0)) {
                try {
                    // A parse failure is only logged, and handling continues with the raw map.
                    MyApp.setData(new JSONObject(gson.toJson(remoteMessage.getData())));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // "peyk" messages only refresh the open order screen and return early, so no
                // system notification is shown for them.
                if (Objects.equals(remoteMessage.getData().get("key"), "peyk")) {
                    if (MyApp.isInApp()) {
                        Intent intentCheckFoodsInList = new Intent("updateOrderBackground");
                        // The payload must carry numeric orderId, orderStatus, lat and lon
                        // strings; a missing or non-numeric value makes valueOf throw.
                        intentCheckFoodsInList.putExtra("orderId", Integer.valueOf(remoteMessage.getData().get("orderId")));
                        intentCheckFoodsInList.putExtra("orderStatus", Integer.valueOf(remoteMessage.getData().get("orderStatus")));
                        intentCheckFoodsInList.putExtra("peykName", remoteMessage.getData().get("peykName"));
                        intentCheckFoodsInList.putExtra("lat", Double.valueOf(remoteMessage.getData().get("lat")));
                        intentCheckFoodsInList.putExtra("lon", Double.valueOf(remoteMessage.getData().get("lon")));
                        // Limiting the broadcast to this package keeps it inside the app.
                        intentCheckFoodsInList.setPackage(getPackageName());
                        getApplicationContext().sendBroadcast(intentCheckFoodsInList);
                    }
                    return;
                }
                // Unlike "peyk", an "order" message sends the same broadcast and then falls
                // through to build a notification.
                if (Objects.equals(remoteMessage.getData().get("key"), "order")) {
                    if (MyApp.isInApp()) {
                        Intent intentCheckFoodsInList = new Intent("updateOrderBackground");
                        intentCheckFoodsInList.putExtra("orderId", Integer.valueOf(remoteMessage.getData().get("orderId")));
                        intentCheckFoodsInList.putExtra("orderStatus", Integer.valueOf(remoteMessage.getData().get("orderStatus")));
                        intentCheckFoodsInList.putExtra("peykName", remoteMessage.getData().get("peykName"));
                        intentCheckFoodsInList.putExtra("lat", Double.valueOf(remoteMessage.getData().get("lat")));
                        intentCheckFoodsInList.putExtra("lon", Double.valueOf(remoteMessage.getData().get("lon")));
                        intentCheckFoodsInList.setPackage(getPackageName());
                        getApplicationContext().sendBroadcast(intentCheckFoodsInList);
                    }
                }
                if (Objects.equals(remoteMessage.getData().get("key"), "ticket")) {
                    if (MyApp.isInApp()) {
                        Intent intentCheckFoodsInList = new Intent("updateTicket");
                        intentCheckFoodsInList.putExtra("id", Integer.valueOf(remoteMessage.getData().get("id")));
                        intentCheckFoodsInList.putExtra("title", remoteMessage.getData().get("title"));
                        intentCheckFoodsInList.putExtra("text", remoteMessage.getData().get("text"));
                        intentCheckFoodsInList.putExtra("date", remoteMessage.getData().get("date"));
                        intentCheckFoodsInList.putExtra("status", Integer.valueOf(remoteMessage.getData().get("status")));
                        intentCheckFoodsInList.putExtra("statusText", remoteMessage.getData().get("statusText"));
                        // Boolean.valueOf yields false for a missing or non-"true" value.
                        intentCheckFoodsInList.putExtra("isAnswer", Boolean.valueOf(remoteMessage.getData().get("isAnswer")));
                        intentCheckFoodsInList.setPackage(getPackageName());
                        getApplicationContext().sendBroadcast(intentCheckFoodsInList);
                    } else {
                        // When the app is not open, the ticket is counted in a persisted badge
                        // instead; e.g. a stored 2 becomes 3.
                        int ticketBadge = MyApp.getSharedPreferences().getInt("ticketBadge", 0);
                        MyApp.getSharedPreferences().edit().putInt("ticketBadge", ++ticketBadge).apply();
                    }
                }
                if (Objects.equals(remoteMessage.getData().get("key"), "message")) {
                    if (MyApp.isInApp()) {
                        Intent intentCheckFoodsInList = new Intent("updateMessage");
                        intentCheckFoodsInList.putExtra("title", remoteMessage.getData().get("title"));
                        intentCheckFoodsInList.putExtra("text", remoteMessage.getData().get("text"));
                        intentCheckFoodsInList.putExtra("date", remoteMessage.getData().get("date"));
                        intentCheckFoodsInList.setPackage(getPackageName());
                        getApplicationContext().sendBroadcast(intentCheckFoodsInList);
                    } else {
                        int messageBadge = MyApp.getSharedPreferences().getInt("messageBadge", 0);
                        MyApp.getSharedPreferences().edit().putInt("messageBadge", ++messageBadge).apply();
                    }
                }
                // Stays null when the app is closed but not paused, so that notification has no
                // tap action.
                PendingIntent pendingIntent = null;
                // && binds tighter than ||, so this reads (paused and not in another activity) or
                // not in the app.
                if (MyApp.isInPause() && (!MyApp.isInOtherActivity()) || (!MyApp.isInApp())) {
                    if (MyApp.isInPause() && (MyApp.isInApp())) {
                        Intent intent = new Intent(this, MainActivity.class);
                        // The "where" extra carries the message key so the opened screen knows
                        // which section to show.
                        intent.putExtra("where", remoteMessage.getData().get("key"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so a
                        // newer notification overwrites the extras seen by older ones.
                        pendingIntent = PendingIntent.getActivity(this, 0,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else if (MyApp.isInPause() && !MyApp.isInApp()) {
                        Intent intent = new Intent(this, SplashActivity.class);
                        intent.putExtra("where", remoteMessage.getData().get("key"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        pendingIntent = PendingIntent.getActivity(this, 0,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                } else {
                    // When the app is in the foreground (or paused inside another activity),
                    // tapping sends a "notificationOpen" broadcast instead of starting an
                    // activity.
                    Intent openIntent = new Intent("notificationOpen");
                    openIntent.putExtra("where", remoteMessage.getData().get("key"));
                    pendingIntent = PendingIntent.getBroadcast(this, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // Title and body come from the payload's "title" and "msg" fields; the big-text
                // style shows the full body when expanded.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_robin_notice)
                        .setContentTitle(remoteMessage.getData().get("title"))
                        .setContentText(remoteMessage.getData().get("msg"))
                        .setColor(0xffc10a28)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(remoteMessage.getData().get("msg")))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);
                // Android O and later need a registered channel before posting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel(builder.build());
                } else {
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                    notificationManager.notify(createID(), builder.build());
                }
            }
        }
    }

    /**
     * Registers the channel with high importance on each call and then posts the notification; if
     * the NotificationManager is unavailable, nothing is posted.
     */
    private void createNotificationChannel(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                notificationManager.notify(createID(), notification);
            }
        }
    }

    /**
     * Builds the id from day, hour, minute and second; e.g. the 25th at 14:03:07 gives "25140307",
     * which becomes 25140307, and the largest value, 31235959, fits in an int. Two notifications
     * in the same second get the same id, so the later replaces the earlier.
     */
    public int createID() {
        Date now = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
        return id;
    }

}
