package reporting

/**
 * A sink that can also build a context for an event and hand it back to the caller.
 */
interface ContextualAnalyticsProvider : ReportSink {
    fun generateContext(name: String, map: Map<String, Any>): String?
}
