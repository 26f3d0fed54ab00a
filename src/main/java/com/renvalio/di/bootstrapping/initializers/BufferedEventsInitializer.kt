/*
 * Calls initialize on the injected AnalyticsEventBuffer during bootstrap.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.analytics.buffer.AnalyticsEventBuffer
import com.renvalio.di.bootstrapping.Initializer

class BufferedEventsInitializer(
    private val analyticsEventBuffer: AnalyticsEventBuffer,
) : Initializer {

    override val name = "BufferedEventsInitializer"

    override fun initialize() {
        // How the buffer stores events and when it releases them is set by AnalyticsEventBuffer.
        analyticsEventBuffer.initialize()
    }
}
