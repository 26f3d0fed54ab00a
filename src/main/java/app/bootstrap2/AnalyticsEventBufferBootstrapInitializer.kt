package app.bootstrap2

import app.analytics.AnalyticsEventBuffer
import app.bootstrap.BootstrapStep

class AnalyticsEventBufferBootstrapInitializer(
    private val analyticsEventBuffer: AnalyticsEventBuffer,
) : BootstrapStep {
    override fun execute() {
        // Flushes any analytics events buffered before this step ran.
        analyticsEventBuffer.flush()
    }
}
