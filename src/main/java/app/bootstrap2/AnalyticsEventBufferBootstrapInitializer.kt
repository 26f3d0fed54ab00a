/*
 * Bootstrap step that tells the analytics event buffer to flush its held events when run.
 */
package app.bootstrap2

import javax.inject.Inject
import app.analytics.buffer.AnalyticsEventBuffer
import app.bootstrap.BootstrapStep

class AnalyticsEventBufferBootstrapInitializer @Inject constructor(
    private val analyticsEventBuffer: AnalyticsEventBuffer,
) : BootstrapStep {
    override fun execute() {
        analyticsEventBuffer.flush()
    }
}
