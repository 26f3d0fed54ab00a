package app.analytics.buffer

import app.analytics2.Analytics
import app.analytics2.OptionalTrackingManager
import app.tracking.TrackingEvent
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds events until optional tracking is enabled, then sends every buffered event to analytics in
 * order and empties the buffer. [flush] starts that, once, at start-up.
 * The root graph's counterpart of com.renvalio.analytics.buffer.AnalyticsEventBuffer, which works on
 * that package's Analytics, OptionalTrackingManager and TrackingEvent rather than these.
 */
class AnalyticsEventBuffer(
    private val scope: CoroutineScope,
    private val coroutineContexts: CoroutineContexts,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val analytics: Analytics,
) {
    private val buffer = MutableStateFlow<List<TrackingEvent>>(listOf())

    fun add(event: TrackingEvent) {
        buffer.update { it + event }
    }

    fun flush() {
        scope.launch(coroutineContexts.ioContext) {
            combine(optionalTrackingManager.adjustEnabled, buffer) { enabled, events -> enabled to events }
                .collect { (enabled, events) ->
                    if (enabled && events.isNotEmpty()) {
                        events.forEach(analytics::onEvent)
                        buffer.update { it.drop(events.size) }
                    }
                }
        }
    }
}
