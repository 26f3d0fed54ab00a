/*
 * Groups CheckoutAnalytics and IssueFilter for injection; only IssueFilter is exposed publicly.
 */
package app.pridato

import javax.inject.Inject

class TrackingComponents @Inject constructor(
    private val trackingHandler: CheckoutAnalytics,
    val customerDetailsLogicHandler: IssueFilter,
)
