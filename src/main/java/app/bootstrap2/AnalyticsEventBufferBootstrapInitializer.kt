package app.bootstrap2

import javax.inject.Inject
import app.analytics.buffer.AnalyticsEventBuffer
import app.bootstrap.BootstrapStep

class AnalyticsEventBufferBootstrapInitializer @Inject constructor(
    private val analyticsEventBuffer: AnalyticsEventBuffer,
) : BootstrapStep {
    override fun execute() {
        // Starts sending the events buffered so far, once optional tracking is enabled.
        analyticsEventBuffer.initialize()
    }
}
