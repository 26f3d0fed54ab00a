package app.pridato

/**
 * Holds the tracking handler privately; only the issue filter is exposed to callers.
 */
class TrackingComponents(
    private val trackingHandler: CheckoutAnalytics,
    val customerDetailsLogicHandler: IssueFilter,
)
