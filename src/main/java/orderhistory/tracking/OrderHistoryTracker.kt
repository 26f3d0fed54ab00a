/*
 * Builds analytics events for the order history screen and passes each one to the shared analytics
 * listener as soon as it is built. Click and refresh events use the SimpleV2 type with fixed
 * screen, category, action and label fields, while the screen view uses the Screen type with only
 * the screen field. A reorder click emits two events in sequence.
 */
package orderhistory.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.checkout.model.Order
import app.reorder.tracking.ReorderAction
import app.reorder.tracking.ReorderAnalytics
import app.reorder.tracking.ReorderTracking
import app.tracking.TrackingEvent

class OrderHistoryTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val reorderTrackingMapper: ReorderAnalytics,
) {
    fun trackViewOrderClick() {
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", RouteRegistry.orderHistory)
            .putString("eventCategory", "engagement")
            .putString("eventAction", "order_history")
            .putString("eventLabel", "click_view_order_button")
            .build()
        eventLogger.onEvent(event)
    }

    fun trackPullToRefresh() {
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", RouteRegistry.orderHistory)
            .putString("eventCategory", "engagement")
            .putString("eventAction", "order_history")
            .putString("eventLabel", "pull_down_to_refresh ")
            .build()
        eventLogger.onEvent(event)
    }

    fun trackReorderClick(position: Int, order: Order) {
        // The reorder event carries the list position and the whole order; the reorder analytics
        // mapper turns it into its own event, which is sent before the generic order history click
        // event below.
        val reorderTrackingInfo = ReorderTracking(
            RouteRegistry.orderHistory,
            ReorderAction.REORDER,
            "order_history",
            position,
            order
        )

        val reorderTrackingEvent = reorderTrackingMapper.buildEvent(reorderTrackingInfo)
        eventLogger.onEvent(reorderTrackingEvent)

        val genericOrderHistoryReorderEvent = TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", RouteRegistry.orderHistory)
            .putString("eventCategory", "engagement")
            .putString("eventAction", "order_history")
            .putString("eventLabel", "click_reorder ")
            .build()
        eventLogger.onEvent(genericOrderHistoryReorderEvent)
    }

    fun trackScreenView() {
        // Screen-view events carry no category, action or label.
        val event = TrackingEvent.newBuilder("Screen")
            .putString("screen", RouteRegistry.orderHistory)
            .build()
        eventLogger.onEvent(event)
    }
}
