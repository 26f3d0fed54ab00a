/*
 * Logs a tap on order help, labelled by whether the order is finished.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

class OrderHelpTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * true gives "order_complete" and false gives "order_in_progress". Both are public constants
     * in the companion.
     */
    private fun orderStatusLabel(isOrderComplete: Boolean): String {
        return if (isOrderComplete) ORDER_COMPLETE else ORDER_IN_PROGRESS
    }

    /**
     * SimpleV2 engagement event with action "click_help". No screen route is attached.
     */
    fun logHelpClick(isOrderComplete: Boolean) {
        val eventOrderHelpClicked =
            TrackingEvent.newBuilder("SimpleV2")
                .putString("eventCategory", "engagement")
                .putString("eventAction", "click_help")
                .putString("eventLabel", orderStatusLabel(isOrderComplete = isOrderComplete))
                .build()

        eventLogger.onEvent(eventOrderHelpClicked)
    }

    companion object {
        const val ORDER_IN_PROGRESS: String = "order_in_progress"
        const val ORDER_COMPLETE: String = "order_complete"
    }
}
