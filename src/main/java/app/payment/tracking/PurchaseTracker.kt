/*
 * Reports a completed order to two places: the ReportSink gets a small purchase map, and the
 * AnalyticsListener gets the detailed event built by TransactionEventFactory. trackOrder and
 * trackOrderWithVoucher both lead into trackTransaction. The plain variant fills the voucher and
 * credit fields with null and zeros. For every order, the sink event is sent before the analytics
 * event.
 */
package app.payment.tracking

import app.analytics2.AnalyticsListener
import reporting.ReportSink

class PurchaseTracker(private val mTransactionEventFactory: TransactionEventFactory,
                      private val mEventLogger: AnalyticsListener,
                      private val mFacebookLogger: ReportSink) {
    fun trackFirstAppPurchase() {
        // It is sent with an empty parameter map, and nothing in this class checks whether the
        // purchase really is the first.
        mFacebookLogger.logEvent("je_first_app_purchase", emptyMap())
    }

    fun trackOrder(paymentMethod: String, orderId: String, restaurantJeid: Long, numItems: Int, total: Double, subTotal: Double, tipsTotal: Double, deliveryCharge: Double, consumerStatus: String) {
        // The arguments are in a different order than this method's own: total comes before
        // numItems, and deliveryCharge before subTotal and tipsTotal, which matches
        // trackTransaction's parameter list.
        this.trackTransaction(paymentMethod, orderId, restaurantJeid, total, numItems, deliveryCharge, subTotal, tipsTotal, null, 0.0, consumerStatus, 0.0, 0.0)
    }

    fun trackOrderWithVoucher(paymentMethod: String, orderId: String, restaurantJeid: Long, numItems: Int, total: Double, subTotal: Double, tipsTotal: Double, deliveryCharge: Double, voucherCode: String, voucherAmount: Double, consumerStatus: String, lanraLiaCreditAppliedAmount: Double, accountCreditAppliedAmount: Double) {
        this.trackTransaction(paymentMethod, orderId, restaurantJeid, total, numItems, deliveryCharge, subTotal, tipsTotal, voucherCode, voucherAmount, consumerStatus, lanraLiaCreditAppliedAmount, accountCreditAppliedAmount)
    }

    private fun trackTransaction(paymentMethod: String, orderId: String, restaurantJeid: Long, basketTotal: Double, totalItems: Int, deliveryCharge: Double, subTotal: Double, tipAmount: Double, voucherCode: String?, voucherAmount: Double, consumerStatus: String, lanraLiaCreditAppliedAmount: Double, accountCreditAppliedAmount: Double) {
        this.trackFacebookTransaction(orderId, restaurantJeid, basketTotal, totalItems)

        // A null voucherCode becomes an empty string, because createTransactionEvent takes a
        // non-null String.
        this.mEventLogger.onEvent(this.mTransactionEventFactory.createTransactionEvent(paymentMethod, orderId, basketTotal, totalItems, deliveryCharge, subTotal, tipAmount, voucherCode ?: "", voucherAmount, consumerStatus, lanraLiaCreditAppliedAmount, accountCreditAppliedAmount))
    }

    private fun trackFacebookTransaction(orderId: String, restaurantId: Long, basketTotal: Double, totalItems: Int) {
        val fbMessage = HashMap<String, Any>()
        // The currency is a fixed value whatever the order is, and the restaurant id goes in as a
        // Long under fb_content_id.
        fbMessage["currency"] = "GBP"
        fbMessage["purchaseAmount"] = basketTotal
        fbMessage["fb_num_items"] = totalItems
        fbMessage["fb_content_id"] = restaurantId
        fbMessage["fb_order_id"] = orderId

        this.mFacebookLogger.logEvent("Transaction", fbMessage)
    }
}
