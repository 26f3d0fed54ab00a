/*
 * Sends analytics events for the notification preferences screen: one screen-view event, and an
 * engagement event of type "SimpleV2" each time a switch or a preference changes. Both change
 * paths map their input to a channel key, which becomes the event action, and turn the boolean
 * into "on" or "off" as the label. The built event then goes to the AnalyticsListener.
 */
package notification.tracking

import android.app.Application
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.notificationprefs.model.SwitchType
import app.tracking.TrackingEvent
import iz.R

class NotificationPreferenceTracker(
    private val appContext: Application,
    private val eventLogger: AnalyticsListener
) {

    /**
     * Exhaustive over SwitchType, so adding an enum value fails compilation here until it gets a
     * key.
     */
    private fun getChannelKey(switchType: SwitchType): String = when (switchType) {
        SwitchType.EMAIL -> "news_email"
        SwitchType.SMS -> "news_sms"
        SwitchType.PUSH -> "news_notifications"
    }

    /**
     * Compares the key with preference keys read from string resources on each call, and the first
     * match wins. An unknown key gives an empty action, and the event is still sent. For example,
     * the news-by-email key maps to news_email, the same action that trackSwitch sends for EMAIL.
     */
    private fun getOrderUpdateKey(key: String): String = when (key) {
        appContext.getString(R.string.notification_preferences_key_get_order_updates_by_email) -> "orderstatus_email"
        appContext.getString(R.string.notification_preferences_key_get_order_updates_by_text_message) -> "orderstatus_sms"
        appContext.getString(R.string.notification_preferences_key_get_order_updates_by_app_notifications) -> "orderstatus_notifications"
        appContext.getString(R.string.notification_preferences_key_get_news_and_offers_by_email) -> "news_email"
        appContext.getString(R.string.notification_preferences_key_get_news_and_offers_by_text_message) -> "news_sms"
        appContext.getString(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications) -> "news_notifications"
        else -> ""
    }

    private fun toOnOffValue(value: Boolean): String = if (value) "on" else "off"

    private fun sendSwitchEvent(actionName: String, labelName: String) {
        val event = TrackingEvent.newBuilder("SimpleV2")
            .addData("eventCategory", "engagement")
            .addData("screen", RouteRegistry.notificationPreferences)
            .addData("eventAction", actionName)
            .addData("eventLabel", labelName)
            .build()
        eventLogger.onEvent(event)
    }

    fun trackSwitch(switchType: SwitchType, value: Boolean) {
        sendSwitchEvent(
            getChannelKey(switchType),
            toOnOffValue(value)
        )
    }

    fun trackScreenView() {
        val event = TrackingEvent.newBuilder("Screen")
            .addData("screen", RouteRegistry.notificationPreferences)
            .build()
        eventLogger.onEvent(event)
    }

    fun trackPreference(key: String, value: Boolean) {
        sendSwitchEvent(
            getOrderUpdateKey(key),
            toOnOffValue(value)
        )
    }
}
