/*
 * Reports engagement on the driver tracking map in order details: map and recentre-control views,
 * feedback and recentre clicks, and connection-lost and reconnect states. Every method builds one
 * event with action "driver_tracking_map" and its own label, then logs it inside also right after
 * build. The methods do not all use the same type name (Simple or SimpleV2) or the same route key
 * ("screen" or "screenName"). A new method must choose both on purpose, because consumers key on
 * them.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

class DriverTrackingMapTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * Simple type, with the order-details route stored under "screen".
     */
    fun logMapFeedbackClick() {
        TrackingEvent.newBuilder("Simple")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "click_map_feedback")
            .putString("screen", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * Records the tap on the recentre control. logMapRecentreView records its display separately.
     */
    fun logMapRecentreClick() {
        TrackingEvent.newBuilder("Simple")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "click_map_recentre")
            .putString("screen", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * Records that the recentre control was shown, not that it was used.
     */
    fun logMapRecentreView() {
        TrackingEvent.newBuilder("Simple")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "view_map_recentre")
            .putString("screen", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * SimpleV2 type, with the route under "screenName" instead of "screen". This differs from the
     * map view and click events.
     */
    fun logUserConnectionLostView() {
        TrackingEvent.newBuilder("SimpleV2")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "view_error_user_connection_lost")
            .putString("screenName", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * Same shape and keys as logUserConnectionLostView. Only the label names the driver side.
     */
    fun logDriverConnectionLostView() {
        TrackingEvent.newBuilder("SimpleV2")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "view_error_driver_connection_lost")
            .putString("screenName", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * One label covers either side reconnecting, so the event does not say which connection came
     * back. It pairs the Simple type with the "screenName" key.
     */
    fun logReconnected() {
        TrackingEvent.newBuilder("Simple")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "driver_or_user_reconnected")
            .putString("screenName", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }

    /**
     * Logged when the tracking map itself is shown. It uses Simple and "screen", like the click
     * events.
     */
    fun logMapView() {
        TrackingEvent.newBuilder("Simple")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "driver_tracking_map")
            .putString("eventLabel", "view_driver_tracking_map")
            .putString("screen", RouteRegistry.orderDetails)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }
}
