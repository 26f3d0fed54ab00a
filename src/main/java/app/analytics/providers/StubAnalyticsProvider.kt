package app.analytics.providers

import reporting.ReportSink

/**
 * Reports the given name as its label and discards every event it receives.
 */
internal class StubAnalyticsProvider(private val name: String) : ReportSink {
    override val label: String
        get() = name

    override fun logEvent(name: String, map: Map<String, Any>) {
        // no-op
    }
}
