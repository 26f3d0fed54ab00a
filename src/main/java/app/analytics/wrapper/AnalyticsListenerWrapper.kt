package app.analytics.wrapper

import account.options.AccountOption
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/**
 * Sends the main settings screen's analytics events: option clicks by their tracking name, the
 * account balance shown and the screen resumed.
 */
class AnalyticsListenerWrapper(private val eventLogger: AnalyticsListener) {

    fun logEvent(event: AccountOption) = log("click", event.option.trackingName)

    fun logBalance(amount: Double) = log("balance_shown", amount.toString())

    fun logScreenResumed() = log("screen_resumed", "")

    private fun log(action: String, label: String) {
        eventLogger.onEvent(
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.mainSettings)
                .putString("eventCategory", "engagement")
                .putString("eventAction", action)
                .putString("eventLabel", label)
                .build()
        )
    }
}
