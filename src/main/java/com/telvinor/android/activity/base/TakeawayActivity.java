/*
 * Base activity that turns food tracker broadcasts and parsed notifications into dialogs and keeps
 * the latest message state in Prefs.FoodTracker. onResume registers a receiver for the package
 * name plus ".foodtracker" and then checks the stored message against a 30-minute window; onPause
 * unregisters the receiver. postParseNotification builds a dialog whose dismissal reaches
 * onDialogResult, which records the message id, order id and a viewed timestamp and cancels the
 * app's notifications. The activity also forwards activity results to a Facebook CallbackManager
 * and finishes when back is pressed on the last back-stack entry.
 */
package com.telvinor.android.activity.base;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.newarch.general.view.IView;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;
import com.telvinor.android.usecase.SetCurrentOrder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@Deprecated
public abstract class TakeawayActivity extends AppCompatActivity implements IView, NotificationHelper.NotificationListener, DialogCallback {

    /**
     * Bundle keys written by postParseNotification and read back in onDialogResult; both sides
     * must use the same constants.
     */
    private static final String DIALOG_DATA_ORDER_ID = "order_id";
    private static final String DIALOG_DATA_MESSAGE_ID = "message_id";
    /**
     * Callback codes given to the dialog: 455 is returned on dismiss and 456 by the neutral
     * button.
     */
    private static final int DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455;
    private static final int DIALOG_CALLBACK_SHOW_FOODTRACKER = 456;

    /**
     * Replaced by a new receiver on every onResume; unregisterNotification removes whichever
     * receiver is current.
     */
    private BroadcastReceiver notificationBroadcastReceiver;

    /**
     * Created in onCreate and used in onActivityResult, which forwards every result to the
     * Facebook SDK.
     */
    private CallbackManager facebookCallbackManager;

    /**
     * Set by field injection, so it stays null until injection has run on this instance.
     */
    @Inject
    protected SetCurrentOrder setCurrentOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facebookCallbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each registration here pairs with the unregister in onPause, so the receiver only
        // listens while the activity is resumed.
        registerNotificationReceiver();
        reShowNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterNotification();
    }

    @Override
    public void postRegistration() {
        //nothing to do for other activities
    }

    /**
     * Resolves the three resource ids to strings and passes them as the page, section and text
     * keys to TextProvider. An id that does not exist makes getString(int) throw.
     */
    public String getString(int pageid, int sectionid, int textid) {
        return TextProvider.get(getString(pageid), getString(sectionid), getString(textid));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { //NOSONAR
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); //NOSONAR
        boolean granted = true;
        for(int grantResult : grantResults) {
            granted = granted && grantResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * With exactly one back-stack entry the activity finishes instead of popping that entry; with
     * zero, two or more entries, the default handling runs.
     */
    @Override
    public void onBackPressed() {
        final boolean isRootFragment = getSupportFragmentManager().getBackStackEntryCount() == 1;
        if (isRootFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Satisfies IView by returning the activity itself as the Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A new anonymous receiver is created on every call. Only intents whose action matches the
     * filter arrive, and intents without extras are skipped.
     */
    public void registerNotificationReceiver() {
        notificationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() != null) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("foodtrackerMessage", intent.getExtras().getString("contentText"));
                    bundle.putLong("messageId", intent.getExtras().getLong("messageId"));
                    bundle.putString("orderid", intent.getExtras().getString("orderid"));
                }
            }
        };
        registerReceiver(notificationBroadcastReceiver, new IntentFilter(getPackageName() + ".foodtracker"));
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not registered. That exception
     * is logged here rather than allowed to crash onPause.
     */
    public void unregisterNotification() {
        try {
            unregisterReceiver(notificationBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            TakeawayLog.log(e.getMessage());
        }
    }


    /**
     * The neutral button and the dismiss callback carry the same bundle, so either path gets both
     * the order id and the message id.
     */
    @Override
    public void postParseNotification(long messageId, String message, String orderId) {
        final Bundle callbackBundle = new Bundle();
        callbackBundle.putString(DIALOG_DATA_ORDER_ID, orderId);
        callbackBundle.putLong(DIALOG_DATA_MESSAGE_ID, messageId);

        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle("takeaway", "dialog", "foodtracker_message");
        dialog.setMessage(message);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.setNeutralButton("takeaway", "order_history_dialog", "food_tracker", DIALOG_CALLBACK_SHOW_FOODTRACKER, callbackBundle);
        dialog.setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, callbackBundle);
        dialog.show();
    }

    @Override
    public void onDialogResult(int callbackCode, Bundle bundle) {
        // Only the dismiss code 455 is acted on; 456 and every other code fall to default. A null
        // bundle skips the bookkeeping.
        switch (callbackCode) {
            case DIALOG_CALLBACK_VIEWED_NOTIFICATION:
                if (bundle == null) break;
                onNotificationViewed(bundle.getLong(DIALOG_DATA_MESSAGE_ID), bundle.getString(DIALOG_DATA_ORDER_ID));
                break;
            default:
                break;
        }
    }

    /**
     * Clears the stored message text and saves the viewed time in the same pattern that
     * reShowNotification parses, so changing one pattern without the other breaks the parse.
     * cancelAll then removes every notification this app has posted, not only the food tracker
     * one.
     */
    private void onNotificationViewed(long messageId, String orderId) {
        Prefs.FoodTracker.getMessage().save("");
        Prefs.FoodTracker.getMessageId().save(messageId);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        final String currentDateandTime = sdf.format(new Date());
        Prefs.FoodTracker.getMessageTime().save(currentDateandTime);
        Prefs.FoodTracker.getMessageOrderId().save(orderId);
        final NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nMgr == null) return;

        nMgr.cancelAll();
    }

    /**
     * Example: a stored time of 12:00:00 gives an expiry of 12:30:00. At 12:20 the current time is
     * before that, so the stored values are kept; at 12:31 all four prefs are reset and messageId
     * is set to -1. Nothing happens when the stored message is null or empty.
     */
    public void reShowNotification() {
        final long messageId = Prefs.FoodTracker.getMessageId().get();

        final String message = Prefs.FoodTracker.getMessage().get();
        final String messageTime = Prefs.FoodTracker.getMessageTime().get();
        final String messageOrderId = Prefs.FoodTracker.getMessageOrderId().get();

        if (message != null && message.length() > 0) {
            final Calendar currentCalendar = Calendar.getInstance();
            final Calendar messageCalendar = Calendar.getInstance();
            // If parsing fails, messageCalendar keeps the moment it was created, so the 30-minute
            // window is counted from now.
            try {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                messageCalendar.setTime(sdf.parse(messageTime));
            } catch (ParseException ignored) {
            }

            messageCalendar.add(Calendar.MINUTE, 30);

            // An empty messageTime always takes the reset branch, whatever the parse step left in
            // messageCalendar.
            if (messageTime.length() > 0 && currentCalendar.getTime().before(messageCalendar.getTime())) {
                final Bundle bundle = new Bundle();
                bundle.putString("foodtrackerMessage", message);
                bundle.putLong("messageId", messageId);
                bundle.putString("orderid", messageOrderId);
            } else {
                Prefs.FoodTracker.getMessage().save("");
                Prefs.FoodTracker.getMessageTime().save("");
                Prefs.FoodTracker.getMessageId().save(-1L);
                Prefs.FoodTracker.getMessageOrderId().save("");
            }
        }

    }

    /**
     * Returns null unless a subclass overrides it, so callers must handle a null result.
     */
    public Fragment getLegacySidebar() {
        return null;
    }
}
