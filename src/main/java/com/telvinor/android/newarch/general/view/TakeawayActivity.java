/*
 * Base activity for screens, setting up shared services and tying them to the lifecycle. onCreate
 * creates a Facebook CallbackManager, and onActivityResult forwards every result to it. Permission
 * requests record a callback per request code in callbackList, and onRequestPermissionsResult
 * fires that callback once and then removes it. onResume registers a food-tracker broadcast
 * receiver and checks for a stored push message, and onPause unregisters the receiver. Push
 * messages about orders show a dialog, and when the user acts on it the message state is written
 * to shared preferences, which reShowNotification reads with a 30-minute limit.
 */
package com.telvinor.android.newarch.general.view;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.dialog.TakeawayAlertDialog;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.common.GlobalLiveData;
import com.telvinor.android.dialogs.ProgressDialogFragment;
import com.telvinor.android.dialogs.TakeawayDialogFragment;
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity;
import com.telvinor.android.newarch.general.PermissionCallback;
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider;
import com.telvinor.android.newarch.general.tools.Tools;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.cleanup.view.ILoadableView;
import com.telvinor.android.ui.util.TextProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class TakeawayActivity extends AppCompatActivity implements IView, ILoadableView, NotificationHelper.NotificationListener {

    /**
     * Pending permission callbacks keyed by request code; a code has at most one entry at a time.
     */
    private final SparseArray<PermissionCallback> callbackList = new SparseArray<>();
    protected TakeawayDialogFragment dialog;
    protected ProgressDialogFragment progressDialog;
    private CallbackManager facebookCallbackManager;
    private BroadcastReceiver notificationBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facebookCallbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNotificationReceiver();
        reShowNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterNotification();
    }

    /**
     * Looks up the three string resources and passes their text to TextProvider.get, which builds
     * the result from the page, section and title keys.
     */
    public String getString(int page, int section, int title) {
        return TextProvider.get(getString(page), getString(section), getString(title));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts true only if at least one result came back; the loop then ANDs in each grant.
        boolean wasSuccess = grantResults.length > 0;

        for (int gr : grantResults) {
            // All permissions must be granted for success; an empty result array, as on a
            // cancelled request, counts as failure.
            wasSuccess = (wasSuccess && gr == PackageManager.PERMISSION_GRANTED);
        }

        // Needs a callback registered for requestCode by one of the request methods. Removing it
        // afterwards lets the same code be requested again.
        callbackList.get(requestCode).permissionCallback(requestCode, wasSuccess);
        callbackList.remove(requestCode);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestLocationPermission(int requestCode, PermissionCallback callback) {
        {
            // While a request with this code is pending, later calls are ignored and their
            // callbacks are dropped.
            if (callbackList.get(requestCode) != null) {
                return;
            }

            callbackList.put(requestCode, callback);

            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    requestCode
            );
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestStoragePermission(int requestCode, PermissionCallback callback) {
        if (callbackList.get(requestCode) != null) {
            return;
        }

        callbackList.put(requestCode, callback);

        requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode
        );
    }

    public boolean hasPermission(String permission) {
        // Below Android 6.0, permissions are granted at install, so this returns true without
        // checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBackPressed() {
        // With one back-stack entry left, the activity is closed instead of popping that entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void dismissKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused there is no window token, so the keyboard is left as it is.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void dismissKeyboard(@NonNull View view) {
        dismissKeyboard();
        view.clearFocus();
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @SuppressWarnings("rawtypes")
    public void startNewActivity(Class c, Bundle params) {
        Intent intent = new Intent(this, c);

        if (params != null) {
            intent.putExtras(params);
        }

        startActivity(intent);
    }

    @Override
    @Deprecated
    public void showProgressDialog() {
        // Any progress dialog still showing is dismissed first, so this field only ever points to
        // the one on screen.
        if (progressDialog != null &&
                progressDialog.getDialog() != null &&
                progressDialog.getDialog().isShowing()
        ) {
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialogFragment.Builder(this)
                .build();

        progressDialog.show(getSupportFragmentManager());
    }

    @Override
    @Deprecated
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // GlobalLiveData writes its state into the same bundle before the framework saves the
        // activity state.
        GlobalLiveData.Companion.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        GlobalLiveData.Companion.restoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    public CallbackManager getFacebookCallbackManager() {
        return facebookCallbackManager;
    }

    @Override
    public void postRegistration() {
    }

    public Fragment getLegacySidebar() {
        return null;
    }

    /**
     * A new receiver is created and registered on every onResume, listening for the package name
     * plus ".foodtracker". onPause unregisters it, so the two calls stay paired.
     */
    public void registerNotificationReceiver() {
        notificationBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle data;

                if (intent.getExtras() != null) {

                    data = new Bundle();
                    data.putString("foodtrackerMessage", intent.getExtras().getString("contentText"));
                    data.putLong("messageId", intent.getExtras().getLong("messageId"));
                    data.putString("orderid", intent.getExtras().getString("orderid"));
                }
            }
        };
        registerReceiver(notificationBroadcastReceiver, new IntentFilter(getPackageName() + ".foodtracker"));

    }

    public void unregisterNotification() {

        try {
            unregisterReceiver(notificationBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            Tools.takeawayLog(e.getMessage());
        }
    }

    /**
     * Called when a push message about an order status change arrives.
     * Shows a dialog with the message, unless this is the FoodTrackerActivity
     * opened from that push. The dialog offers to open the food tracker
     * when the current activity is not the FoodTrackerActivity.
     *
     * @param pushMessageId
     * @param message
     * @param urn
     */
    @Override
    public void postParseNotification(long pushMessageId, String message, String urn) {
        //check if activity is food tracker activity and intent sent here is from push bundle
        Intent currentIntent = getIntent();
        boolean isIntentIsFromPush = currentIntent.getBooleanExtra("is_coming_from_push_bundle_key", false);
        boolean currentActivityIsFoodTrackerActivity = this instanceof FoodTrackerActivity;
        // A FoodTrackerActivity opened from a push already shows that order, so no dialog is
        // shown.
        if (isIntentIsFromPush && currentActivityIsFoodTrackerActivity) {
            return;
        }

        //create and show food tracker message dialog with callback to run after user clicks any dialog button
        boolean canOpenFoodTracker = !(this instanceof FoodTrackerActivity);
        CleanedTakeawayDialog dialog = getOrderPushNotificationDialog(canOpenFoodTracker, pushMessageId, message, urn);
        LegacyTools.getInstance().showTakeawayDialog(this, dialog, null);
    }

    private CleanedTakeawayDialog getOrderPushNotificationDialog(boolean canOpenFoodTracker, long pushMessageId, String message, String urn) {
        // Only a FoodTrackerActivity gets the single-button dialog; every other activity also gets
        // a button that opens the food tracker for this order.
        if (!canOpenFoodTracker) {
            return new TakeawayAlertDialog(this,
                    getString(
                            R.string.takeaway_page,
                            R.string.dialog_section,
                            R.string.dialog_notification_title
                    ),
                    message,
                    view -> onNotificationViewed(pushMessageId, urn),
                    null);
        }
        return new TakeawayAlertDialog(this,
                getString(
                        R.string.takeaway_page,
                        R.string.dialog_section,
                        R.string.dialog_notification_title
                ),
                message,
                view -> onNotificationViewed(pushMessageId, urn),
                null,
                view -> {
                    TakeawayLog.log("TakeawayActivity.getOrderPushNotificationDialog(): open FoodTrackerActivity");
                    Intent intent = new Intent(TakeawayActivity.this, FoodTrackerActivity.class);
                    // urn is passed to FoodTrackerActivity as its order id; the message is then
                    // marked as viewed, as with the other button.
                    intent.putExtra("order_id_bundle_key", urn);
                    startActivity(intent);
                    onNotificationViewed(pushMessageId, urn);
                },
                getString
                        (
                                R.string.takeaway_page,
                                R.string.order_history_dialog_section,
                                R.string.order_history_dialog_food_tracker
                        )
        );
    }

    private void onNotificationViewed(long messageId, String urn) {
        // Clearing the stored message makes reShowNotification skip it later; the id, the current
        // time in "yyyy-MM-dd HH:mm:ss" and the order are kept.
        SharedPreferenceProvider.setData("foodtrackerMessage", "");
        SharedPreferenceProvider.setData("messageId", messageId);
        SharedPreferenceProvider.setData("foodtrackerTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        SharedPreferenceProvider.setData("orderid", urn);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels all of this app's notifications, not just the one for this message.
        if (notificationManager != null)
            notificationManager.cancelAll();

        LegacyTools.getInstance().dismissTakeawayDialog(this);
    }

    public void reShowNotification() {
        // Get last notification from SharedPreferences
        long messageId = SharedPreferenceProvider.getData("messageId", -1L);
        String foodtrackerMessage = SharedPreferenceProvider.getData("foodtrackerMessage", "");
        String foodtrackerTime = SharedPreferenceProvider.getData("foodtrackerTime", "");
        String urn = SharedPreferenceProvider.getData("orderid", "");

        // Only handle a stored message that is not empty
        if (!Tools.isEmpty(foodtrackerMessage)) {
            Calendar now = Calendar.getInstance();
            Calendar lastEntry = Calendar.getInstance();
            try {
                lastEntry.setTime(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(foodtrackerTime));
            } catch (ParseException e1) {
            }
            // The entry counts for 30 minutes: stored at 12:00:00, it is kept at 12:20 and reset
            // at 12:45.
            lastEntry.add(Calendar.MINUTE, 30);

            // An empty stored time always leads to the reset branch. A non-empty time that could
            // not be parsed falls in the kept branch, because lastEntry is then now plus 30
            // minutes.
            if (foodtrackerTime.length() > 0 && now.getTime().before(lastEntry.getTime())) {
                // Entry is younger than 30 minutes
                Bundle data = new Bundle();
                data.putString("foodtrackerMessage", foodtrackerMessage);
                data.putLong("messageId", messageId);
                data.putString("orderid", urn);

            } else {
                // Older entry
                // Reset values
                SharedPreferenceProvider.setData("foodtrackerMessage", "");
                SharedPreferenceProvider.setData("foodtrackerTime", "");
                SharedPreferenceProvider.setData("messageId", -1L);
                SharedPreferenceProvider.setData("orderid", "");
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
