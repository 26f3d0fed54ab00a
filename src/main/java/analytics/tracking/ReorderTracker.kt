/*
 * Reports a reorder tap from order details as two events in a fixed order. The first is the
 * structured reorder event built by ReorderAnalytics, and the second is a generic SimpleV2
 * engagement click. The mapper only builds the first event; this class sends both through the same
 * listener.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.checkout.model.Order
import app.reorder.tracking.ReorderAction
import app.reorder.tracking.ReorderAnalytics
import app.reorder.tracking.ReorderTracking
import app.tracking.TrackingEvent

class ReorderTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val reorderTrackingMapper: ReorderAnalytics,
) {
    fun logReorderClick(order: Order) {
        // A listPosition value of -1 is passed because nothing is known about a list position at
        // this point.
        reorderTrackingMapper.buildEvent(
            reorderTracking =
            ReorderTracking(
                screenName = RouteRegistry.orderDetails,
                action = ReorderAction.REORDER,
                listName = "order_details",
                listPosition = -1,
                order = order,
            ),
        ).let {
            eventLogger.onEvent(it)
        }

        // This second event is independent of the mapper output and uses a fixed action and label.
        val reorderClick =
            TrackingEvent.newBuilder("SimpleV2")
                .putString(
                    "screen",
                    RouteRegistry.orderDetails,
                )
                .putString("eventCategory", "engagement")
                .putString("eventAction", "order_details")
                .putString("eventLabel", "click_reorder ")
                .build()

        eventLogger.onEvent(reorderClick)
    }
}
