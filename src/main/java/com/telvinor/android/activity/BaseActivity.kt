/*
 * Handles food-tracker order notifications, emergency-message dialogs and dialog results for every
 * activity that extends it. On resume it subscribes to NotificationHelper and registers a receiver
 * for the "<package>.foodtracker" broadcast, which hands the broadcast's extras to
 * parseFCMNotification; on pause both are undone. NotificationHelper then calls
 * postParseNotification, which either opens order details directly or shows a dialog, and marks
 * the inbox message read. Dialog buttons come back through onDialogResult, which first passes each
 * result to fragments and then acts on its own four codes. A pending food-tracker message is kept
 * in Prefs.FoodTracker, replayed by onDatasetLoaded while it is under 30 minutes old, and its text
 * is emptied by onNotificationShown.
 */
package com.telvinor.android.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.telvinor.android.Dataset
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.util.EmergencyMessageProcessor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected lateinit fields must be set before onResume runs, because it reads
 * notificationHelper and configRepository at once and an unset lateinit throws.
 */
abstract class BaseActivity : AppCompatActivity(), NotificationHelper.NotificationListener,
    DialogCallback {

    @Inject
    protected lateinit var configRepository: ConfigRepository

    @Inject
    protected lateinit var userRepository: UserRepository

    @Inject
    protected lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    protected lateinit var notificationHelper: NotificationHelper

    @Inject
    protected lateinit var setCurrentOrder: SetCurrentOrder

    /**
     * A new receiver is built on each resume and kept here so onPause can unregister that same
     * instance.
     */
    private var foodtrackerReceiver: BroadcastReceiver? = null

    /**
     * Empty by default; subclasses may override it.
     */
    override fun postRegistration() {}

    /**
     * Throws ClassCastException if the application object does not implement Dataset.
     */
    val dataset: Dataset
        get() = application as Dataset

    /** Checks if the current country is null and restarts the app on the splash activity for refreshing the countries and asking for a country choice  */
    open fun restartApp(): Boolean {
        // Returns true when a restart was started, so the caller can stop its own setup.
        if (null == configRepository.country) {
            TakeawayLog.log("${javaClass.simpleName}::onCreate(), current country is null.")
            val intent = Intent(applicationContext, Splash::class.java)
            startActivity(intent)
            // Finishes this activity and those below it with the same affinity, so Back cannot
            // return to a screen that was set up without a country.
            finishAffinity()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        notificationHelper.subscribeListener(this)
        // Maps the broadcast extras onto the keys parseFCMNotification reads: contentText becomes
        // foodtrackerMessage, messageId defaults to 0, and orderid is passed as is.
        // onDatasetLoaded uses the same keys.
        foodtrackerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (null != intent.extras) {
                    val data = Bundle()
                    data.putString("foodtrackerMessage", intent.getStringExtra("contentText"))
                    data.putLong("messageId", intent.getLongExtra("messageId", 0))
                    data.putString("orderid", intent.getStringExtra("orderid"))
                    notificationHelper.parseFCMNotification(data)
                }
            }
        }
        // With no package name, the action becomes ".foodtracker".
        val packageName = packageName ?: ""
        val filter = IntentFilter("$packageName.foodtracker")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast.
        ContextCompat.registerReceiver(
            this,
            foodtrackerReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A non-empty stored text means a message was not yet handled; onDatasetLoaded decides
        // whether it is still fresh enough to show.
        val foodtrackerText = Prefs.FoodTracker.message.get()
        if (foodtrackerText.isNotEmpty()) {
            onDatasetLoaded()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; it is caught so the listener below is still unsubscribed.
            unregisterReceiver(foodtrackerReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        notificationHelper.unsubscribeListener(this)
    }

    fun showEmergencyMessage(message: EmergencyMessage?) {
        if (message == null) return

        // The processor decides whether a dialog is shown at all and supplies its title.
        val result = EmergencyMessageProcessor.process(
            message,
            configRepository.currentLanguage
        )

        if (!result.showDialog) {
            return
        }

        val countryIso = configRepository.currentLanguage.iso
        // The text is chosen by the current language's ISO code; if there is no text for that
        // code, no dialog is shown.
        val messageText = message.messages[countryIso] ?: return

        val dialog = TakeawayAlertDialog(this)
            .setTitle(result.title)
            .setMessage(messageText)

        // With a download link, an update button is added whose bundle carries the link to
        // onDialogResult.
        message.downloadLink?.let {
            dialog.setPositiveButton(
                TextProvider.get("takeaway", "dialog", "update_download"),
                DIALOG_CALLBACK_UPDATE_APP,
                Bundle().apply { putString(DIALOG_DATA_DOWNLOAD_LINK, it) }
            )
        }

        // Uses the processor's message, not the raw one, for the button label; a null or empty
        // label falls back to the generic close text.
        val buttonText = result.message.buttons[countryIso]
        val closeText = if (buttonText.isNullOrEmpty()) {
            TextProvider.get("takeaway", "dialog", "close_dialog")
        } else {
            buttonText
        }

        // For an emergency exit, the close button sends a code that makes onDialogResult call
        // finishAndRemoveTask.
        if (result.message.isEmergencyExit) {
            dialog.setNegativeButton(closeText, DIALOG_CALLBACK_EMERGENCY_EXIT)
        } else {
            dialog.setNegativeButton(closeText)
        }

        dialog.show()
    }

    override fun postParseNotification(messageId: Long, message: String, orderId: String?) {
        // Without a country, nothing is shown, opened or marked read.
        val currentCountry = configRepository.country ?: return
        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest start")
        TakeawayLog.log(
            "BaseActivity - sendHistoryDetailsRequest clientID param : " + clientIdsRepository.clientId
        )
        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest currentCountry internal code param :" + currentCountry.countryInternalCode)
        TakeawayLog.log("BaseActivity - sendHistoryDetailsRequest currentCountry sitecode param :" + currentCountry.sitecode)
        // Opens the order directly only if the launching intent asked for it and an order id
        // exists; onNotificationShown then clears that extra, so a later notification shows the
        // dialog instead.
        if (intent.getBooleanExtra("open_foodtracker", false) && !orderId.isNullOrEmpty()) {
            startOrderDetailsActivity(orderId)
            onNotificationShown(messageId, orderId)
        } else {
            // While finishing or destroyed, no dialog is shown, but the inbox message is still
            // marked read below.
            if (isFinishing || isDestroyed) {
                // don't show alert and onNotificationShow, because the activity is not visible to the user!
            } else {
                TakeawayLog.log("BaseActivity - show Foodtracker popup")
                // The same bundle feeds the neutral button and the dismiss callback; the tracker
                // button appears only with a non-empty order id.
                val orderIdIsValid = !TextUtils.isEmpty(orderId)
                val data = Bundle()
                data.putString(DIALOG_DATA_ORDER_ID, orderId)
                data.putLong(DIALOG_DATA_MESSAGE_ID, messageId)
                val dialog = TakeawayAlertDialog(this)
                dialog.setTitle("takeaway", "dialog", "foodtracker_message")
                dialog.setMessage(message)
                dialog.setOkButtonAsPositive()
                if (orderIdIsValid) {
                    dialog.setNeutralButton(
                        "takeaway",
                        "order_history_dialog",
                        "food_tracker",
                        DIALOG_CALLBACK_SHOW_FOODTRACKER,
                        data
                    )
                }
                // A null orderId is stored as a null string, so onDialogResult then skips
                // onNotificationShown and the stored message text stays.
                dialog.setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, data)
                dialog.show()
            }
        }
        // Runs after either branch, so the matching inbox message, if found, is marked read.
        val inboxDataSource = TakeawayInboxDataSource(this)
        val messages = inboxDataSource.getMessageById(messageId)
        if (messages != null) {
            inboxDataSource.markRead(messages)
        }
    }

    /**
     * Empties the stored text so onResume and onDatasetLoaded stop replaying it, records id, time
     * and order id, and cancels all notifications this app has shown.
     */
    private fun onNotificationShown(messageId: Long, foodTrackerOrderId: String) {
        intent.putExtra("open_foodtracker", false)
        Prefs.FoodTracker.message.save("")
        Prefs.FoodTracker.messageId.save(messageId)
        // This format must match the parser in onDatasetLoaded.
        Prefs.FoodTracker.messageTime.save(
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH
            ).format(
                Date()
            )
        )
        Prefs.FoodTracker.messageOrderId.save(foodTrackerOrderId)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun startOrderDetailsActivity(orderId: String) {
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed; the current
        // order is set before order details start.
        lifecycleScope.launch {
            // Built from the order id alone, with empty or fixed values in the other fields.
            val order = Order(
                orderId,
                orderId,
                "",
                "",
                "",
                "",
                "",
                "",
                "0",
                false,
                null,
                null
            )
            setCurrentOrder.execute(SetCurrentOrder.Parameters(order))
            val intent = RevampedOrderDetailsActivityImpl.newIntent(
                this@BaseActivity,
                orderId,
                OrderDetailsReferralScreen.NOTIFICATION
            )
            startActivity(intent)
        }
    }

    companion object {
        private const val DIALOG_DATA_MESSAGE_ID = "message_id"
        private const val DIALOG_DATA_ORDER_ID = "order_id"
        private const val DIALOG_DATA_DOWNLOAD_LINK = "download_link"

        /**
         * These codes tell onDialogResult which action a dialog result belongs to.
         */
        private const val DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455
        private const val DIALOG_CALLBACK_SHOW_FOODTRACKER = 456
        private const val DIALOG_CALLBACK_UPDATE_APP = 109
        private const val DIALOG_CALLBACK_EMERGENCY_EXIT = 110
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        // isAtLeast(INITIALIZED) is false only once the activity is DESTROYED, so late results are
        // dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return

        // Send dialog result to fragments
        val fragments = mutableListOf<Fragment>()
        // Collects top-level fragments and their direct children only. Every code is sent to each
        // of them that implements DialogCallback, except the one tagged "dialog_fragment", before
        // this activity acts on its own codes.
        supportFragmentManager.fragments.forEach { fragment ->
            fragments.add(fragment)
            fragments.addAll(fragment.childFragmentManager.fragments)
        }
        fragments.filter { it.tag != "dialog_fragment" }
            .mapNotNull { it as? DialogCallback }
            .forEach {
                it.onDialogResult(callbackCode, data)
            }

        when (callbackCode) {
            DIALOG_CALLBACK_UPDATE_APP -> {
                // Without a link, the update button does nothing.
                val link = data?.getString(DIALOG_DATA_DOWNLOAD_LINK) ?: return
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            DIALOG_CALLBACK_EMERGENCY_EXIT -> finishAndRemoveTask()
            DIALOG_CALLBACK_VIEWED_NOTIFICATION -> {
                // getLong returns 0 when the key is missing, so only a null bundle or a missing
                // order id skips onNotificationShown.
                val messageId = data?.getLong(DIALOG_DATA_MESSAGE_ID)
                val orderId = data?.getString(DIALOG_DATA_ORDER_ID)
                if (messageId != null && orderId != null) {
                    onNotificationShown(messageId, orderId)
                }
            }
            DIALOG_CALLBACK_SHOW_FOODTRACKER -> {
                val orderId: String = data?.getString(DIALOG_DATA_ORDER_ID) ?: return
                TakeawayLog.log("BaseActivity - Foodtracker popup open FoodTracker btn clicked with orderId: $orderId")
                startOrderDetailsActivity(orderId)
            }
        }
    }

    /**
     * Replays a stored message for 30 minutes after its saved time. Saved at 10:00:00, the window
     * runs to 10:30:00: at 10:29 the message is re-parsed with an expiry of 10:30:00 in
     * milliseconds; at 10:31 it is deleted.
     */
    protected open fun onDatasetLoaded() {
        TakeawayLog.log("BaseActivity - Dataset loaded")
        val messageId = Prefs.FoodTracker.messageId.get()
        val foodtrackerText = Prefs.FoodTracker.message.get()
        if (foodtrackerText.isNotEmpty()) {
            val foodTrackerTime = Prefs.FoodTracker.messageTime.get()
            val foodTrackerOrderId = Prefs.FoodTracker.messageOrderId.get()

            val trackerCalendar = Calendar.getInstance()
            // An empty time throws ParseException and is then deleted by the check below. An
            // unparseable non-empty time leaves the calendar at the current time, so the 30-minute
            // check still passes.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val date = sdf.parse(foodTrackerTime)
                if (date != null) {
                    trackerCalendar.time = date
                }
            } catch (e: ParseException) {
                // Do nothing
            }
            trackerCalendar.add(Calendar.MINUTE, 30)
            val now = Calendar.getInstance()
            if (foodTrackerTime.isNotEmpty() && now.time.before(trackerCalendar.time)) {
                val data = Bundle()
                data.putString("foodtrackerMessage", foodtrackerText)
                data.putLong("messageId", messageId)
                data.putString("orderid", foodTrackerOrderId)
                // Only this replay path passes the expiry time; the broadcast path does not.
                data.putLong("foodtrackerTime", trackerCalendar.time.time)
                notificationHelper.parseFCMNotification(data)
            } else {
                // delete foodtracker message
                Prefs.FoodTracker.message.save("")
                Prefs.FoodTracker.messageTime.save("")
                Prefs.FoodTracker.messageId.save(-1)
                Prefs.FoodTracker.messageOrderId.save("")
            }
        }
    }
}
