package analytics.tracking

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/**
 * Logs driver-map events, and all of them share the "driver_tracking_map" action.
 */
class DriverTrackingMapTracker(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * Feedback, recentre and map-view events use the Simple type and the "screen" key.
     */
    fun logMapFeedbackClick() {
        TrackingEvent.newBuilder(type = "Simple")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "click_map_feedback")
            .putString(key = "screen", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    fun logMapRecentreClick() {
        TrackingEvent.newBuilder(type = "Simple")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "click_map_recentre")
            .putString(key = "screen", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    fun logMapRecentreView() {
        TrackingEvent.newBuilder(type = "Simple")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "view_map_recentre")
            .putString(key = "screen", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    /**
     * The connection-lost events use the SimpleV2 type and the "screenName" key instead.
     */
    fun logUserConnectionLostView() {
        TrackingEvent.newBuilder(type = "SimpleV2")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "view_error_user_connection_lost")
            .putString(key = "screenName", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    fun logDriverConnectionLostView() {
        TrackingEvent.newBuilder(type = "SimpleV2")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "view_error_driver_connection_lost")
            .putString(key = "screenName", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    /**
     * Reconnection uses the Simple type but the "screenName" key, a mix of the two styles above.
     */
    fun logReconnected() {
        TrackingEvent.newBuilder(type = "Simple")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "driver_or_user_reconnected")
            .putString(key = "screenName", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }

    fun logMapView() {
        TrackingEvent.newBuilder(type = "Simple")
            .putString(key = "eventCategory", value = "engagement")
            .putString(key = "eventAction", value = "driver_tracking_map")
            .putString(key = "eventLabel", value = "view_driver_tracking_map")
            .putString(key = "screen", value = RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(trackingEvent = it)
            }
    }
}
