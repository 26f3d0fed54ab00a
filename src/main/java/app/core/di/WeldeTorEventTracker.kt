package app.core.di

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

/**
 * The component and content values are shared by every event this tracker sends.
 */
private const val COMPONENT_TYPE = "toggle"
private const val COMPONENT_NAME = "weldeTorDiscountToggle"
private const val CONTENT_TYPE = "switch"
private const val CONTENT_ACTION = "view"
private const val CONTENT_SELECT_ACTION = "select"
private const val CONTENT_VALUE = "content_value"
private const val COMPONENT_NAME_KEY = "component_name"
private const val COMPONENT_TYPE_KEY = "component_type"
private const val CONTENT_TYPE_KEY = "content_type"
private const val CONTENT_ACTION_KEY = "content_action"
private const val CONTENT_SELECT_EVENT = "content_select"
private const val CONTENT_VIEW_EVENT = "content_view"

/**
 * Tracks the toggle state when the user changes the state of discount stamp cards.
 */
class WeldeTorEventTracker(private val eventLogger: AnalyticsListener) {

    private fun createTrackingEvent(
        event: String,
        block: TrackingEvent.Builder.() -> Unit
    ): TrackingEvent {
        // The component name and type are added before the caller's block, so both events always
        // carry them.
        return TrackingEvent.newBuilder(event)
            .addData(COMPONENT_NAME_KEY, COMPONENT_NAME)
            .addData(COMPONENT_TYPE_KEY, COMPONENT_TYPE)
            .apply(block)
            .build()
    }

    /**
     * Converts a boolean value to its string representation ("true" or "false").
     *
     * This helper ensures consistent boolean-to-string conversion across all tracking events
     * in this class.
     *
     * @receiver The boolean value to convert to its string representation
     *
     * @return "true" if the value is true, "false" otherwise
     */
    private fun Boolean.booleanToString(): String {
        // This gives the fixed literals "true" and "false" for content_value.
        return if (this) "true" else "false"
    }

    /**
     * Tracks the selection of the stamp card discount toggle.
     *
     * **Event: `content_select`**
     * - component_name: "weldeTorDiscountToggle"
     * - component_type: "toggle"
     * - content_type: "switch"
     * - content_action: "select"
     * - content_value: "true" or "false"
     *
     * @param contentValue The toggle value
     */
    fun trackContentSelect(contentValue: Boolean) {
        // Each call logs at once; toggle selections are not deduplicated.
        eventLogger.onEvent(
            createTrackingEvent(CONTENT_SELECT_EVENT) {
                // Only the select event adds content_type "switch".
                addData(CONTENT_TYPE_KEY, CONTENT_TYPE)
                addData(CONTENT_ACTION_KEY, CONTENT_SELECT_ACTION)
                addData(
                    CONTENT_VALUE,
                    contentValue.booleanToString()
                )
            }
        )
    }

    /**
     * Tracks the view of the stamp card discount toggle.
     *
     * **Event: `content_view`**
     * - component_name: "weldeTorDiscountToggle"
     * - component_type: "toggle"
     * - content_action: "view"
     * - content_value: "true" or "false"
     *
     * @param contentValue The toggle value
     */
    fun trackContentView(contentValue: Boolean) {
        // Unlike the select event, the view event carries no content_type.
        eventLogger.onEvent(
            createTrackingEvent(CONTENT_VIEW_EVENT) {
                addData(CONTENT_ACTION_KEY, CONTENT_ACTION)
                addData(
                    CONTENT_VALUE,
                    contentValue.booleanToString()
                )
            }
        )
    }
}
