/*
 * Builds analytics events for a banner and a dialog and passes them to the injected
 * AnalyticsListener. View and dismiss events go through trackOnce, which records for each equal
 * event a clock time before which repeats are dropped. Click and select events are sent on every
 * call. The map of those times is the class's only mutable state, and the clock is injectable so
 * tests can supply their own time source.
 */
package app.core.di

import android.os.SystemClock
import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

/**
 * Tracks events from the Menu Stamp Cards banner and dialog
 *
 * @param now A lambda that returns the number of milliseconds since the device was started.
 */
class MenuTelleNiaTracker @JvmOverloads constructor(
    private val eventLogger: AnalyticsListener,
    private val now: () -> Long = { SystemClock.elapsedRealtime() }
) {

    companion object {
        const val CACHE_CAPACITY = 8
    }

    // Keys are whole events compared by equality, so one entry covers all events with the same
    // name and data; no shown code removes entries.
    private val lastShownTimes = LinkedHashMap<TrackingEvent, Long>()

    /**
     * Tracks an analytics event only if the time stored for an equal event (exact same keys
     * and values) has already passed. After tracking, the event is not tracked again until [expire].
     */
    private fun trackOnce(
        expire: Long,
        event: () -> TrackingEvent
    ) {
        // The event is built before the time check, so throttled calls still pay for building it.
        val analyticsEvent = event()
        val nextTimeShown = lastShownTimes
            .getOrDefault(analyticsEvent, 0)
        // A missing event reads as 0, so it is sent on first use whenever now() is positive; the
        // strict comparison means a stored time of 181000 drops a call at 181000 and sends one at
        // 181001.
        if (nextTimeShown < now()) {
            // The new expiry is stored before logging, so a repeat is suppressed even if the
            // listener does nothing with the event.
            lastShownTimes[analyticsEvent] = expire
            eventLogger.onEvent(analyticsEvent)
        }
    }

    private fun createBannerEvent(
        event: String,
        action: String,
        block: TrackingEvent.Builder.() -> TrackingEvent.Builder = { this }
    ): TrackingEvent {
        val builder = buildEvent(
            eventName = event,
            eventTypeKey = "banner_type",
            actionKey = "banner_action",
            actionValue = action,
            componentName = "menuTelleNiaBanner",
            componentType = "banner"
        )
        // The block runs after the common keys are added, so callers can append extra data; the
        // default returns the builder unchanged.
        return builder.block().build()
    }

    private fun createDialogEvent(
        event: String,
        action: String,
        block: TrackingEvent.Builder.() -> TrackingEvent.Builder = { this }
    ): TrackingEvent {
        val builder = buildEvent(
            eventName = event,
            eventTypeKey = "dialog_type",
            actionKey = "dialog_action",
            actionValue = action,
            componentName = "menuTelleNiaModal",
            componentType = "dialog"
        )
        return builder.block().build()
    }

    // Sets the shared keys for both banner and dialog events; the type key is always given the
    // value "info".
    private fun buildEvent(
        eventName: String,
        eventTypeKey: String,
        actionKey: String,
        actionValue: String,
        componentName: String,
        componentType: String
    ): TrackingEvent.Builder = TrackingEvent.newBuilder(eventName)
        .addData("component_name", componentName)
        .addData("component_type", componentType)
        .addData(actionKey, actionValue)
        .addData(eventTypeKey, "info")

    // Long.MAX_VALUE is never less than now(), so a banner view is sent at most once per tracker
    // instance.
    fun trackBannerView() = trackOnce(Long.MAX_VALUE) {
        createBannerEvent(
            event = "banner_view",
            action = "view"
        )
    }

    // The expiry is read from the clock when this method is called, giving 180000 ms: a view at
    // 1000 blocks repeats until after 181000.
    fun trackDialogView() = trackOnce(now() + 3 * 60 * 1000) {
        createDialogEvent(
            event = "dialog_view",
            action = "view"
        )
    }

    // Dismiss has its own name and action, so its three-minute window is tracked apart from dialog
    // views.
    fun trackDialogDismiss() = trackOnce(now() + 3 * 60 * 1000) {
        createDialogEvent(
            event = "dialog_dismiss",
            action = "dismiss"
        )
    }

    fun trackDialogSelect(showMore: Boolean) {
        eventLogger.onEvent(
            createDialogEvent(
                event = "dialog_select",
                action = "select",
                block = { addData("dialog_buttonText", if (showMore) "showMore" else "showLess") }
            )
        )
    }

    // All four banner clicks share one event name and action and differ only in banner_buttonText.
    fun trackPendingClick() {
        eventLogger.onEvent(
            createBannerEvent(
                event = "banner_select",
                action = "select",
                block = { addData("banner_buttonText", "showPendingModal") }
            )
        )
    }

    fun trackRewardClick() {
        eventLogger.onEvent(
            createBannerEvent(
                event = "banner_select",
                action = "select",
                block = { addData("banner_buttonText", "showRewardModal") }
            )
        )
    }

    fun trackInProgressClick() {
        eventLogger.onEvent(
            createBannerEvent(
                event = "banner_select",
                action = "select",
                block = { addData("banner_buttonText", "showInProgressModal") }
            )
        )
    }

    fun trackFindOutMoreClick() {
        eventLogger.onEvent(
            createBannerEvent(
                event = "banner_select",
                action = "select",
                block = { addData("banner_buttonText", "findOutMore") }
            )
        )
    }
}
