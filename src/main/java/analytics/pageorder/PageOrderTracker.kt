/*
 * Forwards an order status to the Braze logger as a page_order event, with the status under the
 * order_status key.
 */
package analytics.pageorder

import javax.inject.Inject
import braze.BrazeEventTrackingLogger

open class PageOrderTracker @Inject constructor(private val brazeEventTrackingLogger: BrazeEventTrackingLogger) {

    open fun trackOrderStatus(status: String) {
        brazeEventTrackingLogger.trackEvent("page_order", mapOf("order_status" to status))
    }
}
