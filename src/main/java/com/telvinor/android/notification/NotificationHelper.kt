/*
 * Saves the FCM push token to preferences, hands it to Adjust and notifies subscribed listeners,
 * then turns incoming food tracker push bundles into saved preference values and listener
 * callbacks. The saved token acts as the on switch: until registerFCM has stored a non-empty
 * token, parseFCMNotification ignores every bundle. For a bundle with non-blank text, all four
 * preference values are written before any listener runs, so callbacks can read them back.
 * Listeners are called in subscription order.
 */
package com.telvinor.android.notification

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationHelper {

    private val listenerList = ArrayList<NotificationListener>()

    val firebaseToken: String
        get() = Prefs.UserInfo.fcmToken.get()

    interface NotificationListener {
        fun postRegistration()
        fun postParseNotification(messageId: Long, message: String, orderId: String?)
    }

    fun registerFCM(firebaseToken: String) {
        // The token is saved before listeners run, so postRegistration callbacks that read
        // firebaseToken already see the new value.
        Prefs.UserInfo.fcmToken.save(firebaseToken)
        postRegisterGCM(firebaseToken)
        TakeawayLog.log("Register and save the new FCM token")
    }

    private fun postRegisterGCM(firebaseToken: String) {
        Adjust.setPushToken(firebaseToken)
        listenerList.forEach {
            it.postRegistration()
        }
    }

    fun parseFCMNotification(data: Bundle?) {
        if (pushNotificationsEnabled() && data != null) {
            // getLong yields 0 for an absent key, so a bundle without an id or time still passes
            // through with 0 values.
            val id = data.getLong(PROPERTY_MESSAGE_ID)
            val time = data.getLong(PROPERTY_MESSAGE_DATE)
            val message = data.getString(PROPERTY_MESSAGE_TEXT)
            // An absent order id is stored and passed on as an empty string, never null.
            val orderId = data.getString(PROPERTY_MESSAGE_ORDER_ID) ?: ""

            if (!message.isNullOrBlank()) {
                // Update prefs
                Prefs.FoodTracker.message.save(message)
                Prefs.FoodTracker.messageId.save(id)
                Prefs.FoodTracker.messageOrderId.save(orderId)

                // The Long is read as epoch milliseconds and formatted in the device time zone, so
                // a time of 0 formats as the epoch instant.
                val messageTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(time)
                Prefs.FoodTracker.messageTime.save(messageTime)

                listenerList.forEach {
                    it.postParseNotification(id, message, orderId)
                }
            }
        }
    }

    fun pushNotificationsEnabled(): Boolean {
        return (firebaseToken.isNotEmpty())
    }

    fun subscribeListener(listener: NotificationListener) {
        // Each listener is kept only once, so a repeated subscribe does not double its callbacks.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    fun unsubscribeListener(listener: NotificationListener) {
        listenerList.remove(listener)
    }

    companion object {

        const val PROPERTY_MESSAGE_ID = "messageId"
        const val PROPERTY_MESSAGE_DATE = "foodtrackerTime"
        const val PROPERTY_MESSAGE_TEXT = "foodtrackerMessage"
        const val PROPERTY_MESSAGE_TITLE = "title"
        const val PROPERTY_MESSAGE_TICKER_TEXT = "tickerText"
        const val PROPERTY_MESSAGE_CONTENT_TEXT = "contentText"
        const val PROPERTY_MESSAGE_MESSAGE = "message"
        const val PROPERTY_MESSAGE_EVENT_TYPE = "eventType"
        const val PROPERTY_MESSAGE_TIMESTAMP = "tk-timestamp"
        const val PROPERTY_MESSAGE_ORDER_NUMBER = "order"
        const val PROPERTY_MESSAGE_ORDER_ID = "orderid"
        const val TAKEAWAY_NOTIFICATION_CHANNEL_ID = "TAKEAWAY_NOTIFICATIONS_CHANNEL"
        const val LEANPLUM_NOTIFICATION_CHANNEL_ID = "LEANPLUM_NOTIFICATIONS_CHANNEL"
    }
}
