/*
 * Queues Google Tag Manager data-layer events until the container has loaded, then pushes them in
 * order on a single background thread. Construction starts the container load, and its callback
 * records success in containerLoaded and flushes anything queued so far. Once that flag is set,
 * each later pushEvent flushes at once.
 */
package com.telvinor.android.analytics.google.tagmanager

import com.google.android.gms.tagmanager.TagManager
import com.telvinor.android.analytics.clearValues
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GTMContainerServiceImpl @Inject constructor(
    private val tagManager: TagManager,
    private val container: GTMContainer
) : GTMContainerService {
    companion object {
        const val TIMEOUT = 5 // Seconds
    }

    /**
     * Stays false after an unsuccessful load status, so events then only accumulate in
     * pendingEvents.
     */
    private var containerLoaded = false

    private val pendingEvents = ConcurrentLinkedQueue<GoogleAnalyticsParams>()
    /**
     * With one thread, overlapping flushes run one after another, which keeps data-layer pushes in
     * queue order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    init {
        tagManager.setVerboseLoggingEnabled(false)
        loadContainer()
    }

    private fun loadContainer() {
        tagManager.loadContainerPreferFresh(
            container.containerId,
            container.containerResId
        ).setResultCallback({ containerHolder ->
            containerLoaded = containerHolder.status.isSuccess
            if (containerLoaded) {
                flushDataLayerQueue()
            }
        }, TIMEOUT.toLong(), TimeUnit.SECONDS)
    }

    private fun flushDataLayerQueue() { // Discard pending events if the DataLayer is not available yet
        executor.submit {
            while (pendingEvents.isNotEmpty()) {
                pendingEvents.poll()?.let {
                    tagManager.dataLayer?.push(it.params)
                }
            }
        }
    }

    override fun pushEvent(eventToken: String, analyticsParams: GoogleAnalyticsParams, clearAfterUpdate: Boolean) {
        // Writes the token into the caller's own params map before queuing, so the queued object
        // carries the event name.
        analyticsParams.params["event"] = eventToken
        pendingEvents.add(analyticsParams)
        // The cleared params are queued right after the event, so they reach the data layer after
        // it.
        if (clearAfterUpdate) pendingEvents.add(analyticsParams.clearValues())

        if (containerLoaded) {
            flushDataLayerQueue()
        }
    }
}
