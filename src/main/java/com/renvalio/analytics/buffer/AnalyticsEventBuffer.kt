/*
 * Holds tracking events until optional tracking is enabled, then passes them to analytics in the
 * order they were added. addToBuffer appends to a state flow. initialize starts a collector on the
 * io dispatcher that combines that flow with the tracking-enabled flow. For each combined
 * snapshot, processChanges logs the events and removes the logged prefix. Nothing is logged before
 * initialize runs, and events stay queued while tracking is off.
 */
package com.renvalio.analytics.buffer

import com.renvalio.analytics.Analytics
import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class AnalyticsEventBuffer(
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val analytics: Analytics,
) {
    private val bufferList: MutableStateFlow<List<TrackingEvent>> = MutableStateFlow(listOf())

    private data class CombinedFlow(
        val isTrackingEnabled: Boolean,
        val buffer: List<TrackingEvent>,
    )

    private fun processChanges(flow: CombinedFlow) {
        // While tracking is disabled the snapshot is ignored and the buffer keeps growing; a later
        // enabled emission replays everything queued.
        if (!flow.isTrackingEnabled) return

        for (event in flow.buffer) {
            analytics.logEvent(event)
        }

        // Removing the logged events updates bufferList, which re-emits the remaining list; that
        // pass logs only events added since this snapshot.
        bufferList.update { it.drop(flow.buffer.size) }
    }

    public fun addToBuffer(event: TrackingEvent) {
        bufferList.update { it + listOf(event) }
    }

    public fun initialize() {
        coroutineScope.launch(dispatchers.io) {
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes.
            combine(
                optionalTrackingManager.isOptionalTrackingEnabled,
                bufferList,
            ) { isTrackingEnabled, buffer ->
                CombinedFlow(isTrackingEnabled, buffer)
            }
                .collect { processChanges(it) }
        }
    }
}
