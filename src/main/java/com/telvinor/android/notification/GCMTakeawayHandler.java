/*
 * Receives GCM messages and acts only on those whose sender matches the app's own sender id and
 * that carry "contentText". Each such message is stored in the takeaway inbox, and the message,
 * its inbox id, its order id and its formatted sent time are saved through
 * SharedPreferenceProvider. The message is then shown as a system notification, and the same data
 * is broadcast under the package name plus ".foodtracker". Consecutive messages stack into one
 * notification under a fixed id, using a count and the previous message kept in the "takeaway"
 * shared preferences. onCreate must run first so that the channel name is set.
 */
package com.telvinor.android.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.content.inbox.model.TakeawayMessage;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GCMTakeawayHandler extends GcmListenerService {

    /**
     * Read from resources in onCreate; null before that.
     */
    private String TAKEAWAY_NOTIFICATION_CHANNEL_NAME;
    /**
     * Fixed id, so each post replaces the same notification, and isNotificationShowing looks for
     * this id.
     */
    private int TAKEAWAY_NOTIFICATION_ID = 893423;
    private String TAKEAWAY_NOTIFICATION_GROUP = "TAKEAWAY_NOTIFICATIONS";
    private String TAKEAWAY_NOTIFICATION_CHANNEL_ID = "TAKEAWAY_NOTIFICATIONS_CHANNEL";

    @Override
    public void onCreate() {
        super.onCreate();
        // Read after super.onCreate so the application context is ready.
        TAKEAWAY_NOTIFICATION_CHANNEL_NAME = getApplicationContext().getString(R.string.takeaway_channel_name);
    }

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        // Process messages from our own sender only
        if (from.equals(getString(R.string.tk_gcm_id))) {


            processTakeawayMessage(bundle);

        }
    }

    /**
     * Messages without "contentText" are ignored entirely: nothing is stored, shown or broadcast.
     * The message is stored first so that its inbox id is available for the preferences and the
     * broadcast.
     */
    private void processTakeawayMessage(Bundle data) {

        String foodtrackerMessage = data.getString("contentText");
        String orderid = data.getString("orderid");

        if (foodtrackerMessage != null) {

            long messageId = storeNotification(data);

            SharedPreferenceProvider.setData("foodtrackerMessage", foodtrackerMessage);
            SharedPreferenceProvider.setData("messageId", messageId);
            SharedPreferenceProvider.setData("orderid", orderid);

            // Bundle.getLong returns 0 when the key is absent, so a missing sent time formats as
            // the epoch.
            long sentTime = data.getLong("google.sent_time");

            // Trace time in format yyyy-MM-dd HH:mm:ss
            SimpleDateFormat simpleDateFormatServerFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

            // DateFormat.format accepts the boxed millis as a Number and renders them in the
            // device's default time zone.
            SharedPreferenceProvider.setData("foodtrackerTime", simpleDateFormatServerFormat.format(sentTime));

            sendNotification(data);


            // With a null package name the action becomes just ".foodtracker".
            String packagePrefix = getPackageName() != null ? getPackageName() : "";

            // The broadcast carries the raw millis, while the preference holds the formatted
            // string.
            Intent timed = new Intent(packagePrefix + ".foodtracker").putExtra("contentText", foodtrackerMessage).putExtra("messageId", messageId).putExtra("orderid", orderid).putExtra("foodtrackerTime", sentTime);
            this.sendBroadcast(timed);


        }
    }

    private long storeNotification(Bundle extras) {
        TakeawayMessage takeawayMessage = parseTakeawayMessage(extras);
        TakeawayInboxDataSource takeawayInboxDataSource = new TakeawayInboxDataSource(this);
        long storedMessageId = takeawayInboxDataSource.storeMessage(takeawayMessage);
        return storedMessageId;
    }

    /**
     * The title falls back to "tickerText" when "title" is null or empty, and the message text
     * fills two constructor fields. The Calendar is the time of receipt, not the sent time.
     */
    private TakeawayMessage parseTakeawayMessage(Bundle extras) {

        TakeawayMessage takeawayMessage;
        Calendar calendar = Calendar.getInstance();
        String message = extras.getString("contentText");
        String title = extras.getString("title");
        title = TextUtils.isEmpty(title) ? extras.getString("tickerText") : title;

        takeawayMessage = new TakeawayMessage(-1, calendar, false, message, title, message, false);

        return takeawayMessage;

    }

    private void sendNotification(Bundle extras) {

        String message = extras.getString("contentText");


        // An empty "contentText" gets past processTakeawayMessage, so it is stored and broadcast
        // but never shown.
        if (message == null || message.length() == 0) {
            // Message was not parsed, no need to send notification
            return;
        }

        String tickerText = extras.getString("tickerText");
        if (tickerText == null) {
            tickerText = "";
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // getSystemService may return null, in which case nothing is posted and the stored count
        // is left unchanged.
        if (notificationManager != null) {

            Intent intent = new Intent(this, RestaurantListActivity.class);
            intent.putExtra("open_foodtracker", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
            // tap carries this intent's "open_foodtracker" extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            String title = getString(R.string.app_name);

            Bitmap largeIconBitmap;

            Resources res = getResources();
            int largeIconHeight = (int) res.getDimension(android.R.dimen.notification_large_icon_width);
            int largeIconWidth = (int) res.getDimension(android.R.dimen.notification_large_icon_width);

            // The logo depends on isFoodArena and is scaled without filtering to the platform's
            // large icon dimension.
            largeIconBitmap = BitmapFactory.decodeResource(getResources(), ((Dataset) getApplication()).isFoodArena() ? R.drawable.fa_logo : R.drawable.ta_logo);
            largeIconBitmap = Bitmap.createScaledBitmap(largeIconBitmap, largeIconWidth, largeIconHeight, false);

            long vibration[] = {500, 500, 500, 500, 500};
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            SharedPreferences sharedPreferences = getSharedPreferences("takeaway", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // The stored count is the number of messages in the notification still showing; it
            // starts again from 0 once that notification is gone.
            int storedCount = sharedPreferences.getInt("notification_count", 0);
            // The stored text already ends with a line separator, which was appended when it was
            // saved.
            String prevMessage = sharedPreferences.getString("current_notification", "");
            // Before API 23 this check always reports the notification as showing, so the count is
            // never reset there.
            if (!isNotificationShowing(notificationManager)) {
                storedCount = 0;
                prevMessage = "";
            }
            int notificationCount = storedCount + 1;
            NotificationCompat.Style style;

            // Example: the stored count is 2 and the notification is still showing, so the count
            // becomes 3. "$notifications" in the title becomes "3", and the lines are the new
            // message, the previous message and the "more" text. A count of 1 uses BigTextStyle
            // instead.
            if (notificationCount > 1) {
                title = getString(R.string.notification_center_messages);
                title = title.replace("$notifications", Integer.toString(notificationCount));
                style = new NotificationCompat.InboxStyle()
                        .addLine(message)
                        .addLine(prevMessage)
                        .setBigContentTitle(title)
                        .setSummaryText(getString(R.string.app_name));
                // True once more messages arrived than the two lines listed.
                if (notificationCount > 2)
                    ((NotificationCompat.InboxStyle) style).addLine(getString(R.string.notification_center_more));
            } else {
                style = new NotificationCompat.BigTextStyle()
                        .bigText(message);
            }

            // Notification channels exist from API 26. This runs on every message, and creating a
            // channel with an id that already exists keeps the user's settings for that channel.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(TAKEAWAY_NOTIFICATION_CHANNEL_ID, TAKEAWAY_NOTIFICATION_CHANNEL_NAME, importance);
                mChannel.setDescription("Channel description");
                mChannel.enableLights(true);
                mChannel.setLightColor(ContextCompat.getColor(this, R.color.primary_color));
                mChannel.setVibrationPattern(vibration);
                mChannel.enableVibration(true);
                notificationManager.createNotificationChannel(mChannel);
            }

            // The notification is marked as a group summary only once it holds more than one
            // message.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, TAKEAWAY_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(title)
                    .setSmallIcon(((Dataset) getApplication()).isFoodArena() ? R.drawable.fa_notification : R.drawable.ta_notificationicon)
                    .setLargeIcon(largeIconBitmap)
                    .setStyle(style)
                    .setGroup(TAKEAWAY_NOTIFICATION_GROUP)
                    .setContentIntent(pendingIntent)
                    .setLights(ContextCompat.getColor(this, R.color.primary_color), 500, 500)
                    .setVibrate(vibration)
                    .setSound(soundUri).setTicker(tickerText)
                    .setAutoCancel(true)
                    .setChannelId(TAKEAWAY_NOTIFICATION_CHANNEL_ID)
                    .setGroupSummary(notificationCount > 1);

            // Collapsed text is set only for a single message. A stacked notification shows the
            // count title instead.
            if (notificationCount == 1)
                builder = builder.setContentText(message);

            notificationManager.notify(TAKEAWAY_NOTIFICATION_ID, builder.build());

            // The count is stored after posting so the next message adds to it.
            editor.putInt("notification_count", notificationCount);
            // Only the latest message is kept, so the inbox view lists at most the current and the
            // previous message.
            editor.putString("current_notification", message + System.getProperty("line.separator"));

            editor.apply();
        }
    }

    /**
     * getActiveNotifications exists only from API 23, so older versions assume the notification is
     * still showing.
     */
    private boolean isNotificationShowing(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if (notification.getId() == TAKEAWAY_NOTIFICATION_ID) {
                return true;
            }
        }
        return false;
    }

}
