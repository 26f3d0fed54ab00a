/*
 * Sends checkout analytics events through the injected listener. Each override fills a
 * TrackingEvent builder block with string or double fields and passes it, with an event type of
 * "Screen", "SimpleV2" or "Payment", to buildAndLogEvent. Every event carries screenName
 * RouteRegistry.checkoutGooglePay. The SimpleV2 methods set category "engagement" and action
 * "form_google_pay" and mostly differ only by eventLabel. The Payment methods use action
 * "form_payment_voucher", add fixed method and PSP fields, and send the order id as
 * basketData_newTransactionId.
 */
package app.payment.tracking

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/**
 * The listener is the only state. It is exposed as the PaymentEventLogging property eventLogger,
 * and the shared helper receives this instance rather than the listener itself.
 */
class PaymentAnalytics(override val eventLogger: AnalyticsListener) : PaymentEventLogging {
    /**
     * The screen view is the only "Screen" event, and it sends just the screen name with no
     * category, action or label.
     */
    override fun logScreenView() {
        buildAndLogEvent("Screen") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
        }
    }

    /**
     * Sends label "update" under the shared form_google_pay action.
     */
    override fun logNothing() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_google_pay")
            putString("eventLabel", "update")
        }
    }

    /**
     * Sends label "submit". logPaypalContinue reuses this method, so editing it changes both
     * events.
     */
    override fun logPaypalSubmit() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_google_pay")
            putString("eventLabel", "submit")
        }
    }

    override fun logTryAnotherPaymentMethod() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_google_pay")
            putString("eventAction", "click_try_another_payment_method")
        }
    }

    /**
     * Sends label "success".
     */
    override fun logPaypalStart() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_google_pay")
            putString("eventLabel", "success")
        }
    }

    /**
     * The caller's error text is sent unchanged as eventLabel, and the nullable orderId is passed
     * straight to putString.
     */
    override fun logPaymentError(error: String, orderId: String?) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", error)
            putString("paymentData_paymentMethods", "GooglePay")
            putString("paymentData_pspName", "Adyen")
            putString("basketData_paymentMethod", "GooglePay")
            putString("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Sends label "cancel" on the SimpleV2 event. The voucher cancel below is a separate Payment
     * event.
     */
    override fun logPaypalCancel() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_google_pay")
            putString("eventLabel", "cancel")
        }
    }

    /**
     * Same payload as logVoucherOpen except for label "cancel".
     */
    override fun logVoucherCancel(orderId: String) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "cancel")
            putString("paymentData_paymentMethods", "GooglePay")
            putString("paymentData_pspName", "Adyen")
            putString("basketData_paymentMethod", "GooglePay")
            putString("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Delegates so that continue and submit send identical events with label "submit".
     */
    override fun logPaypalContinue() {
        logPaypalSubmit()
    }

    override fun logPaypalError(error: String) {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_google_pay")
            // The format string is constant, so a '%' inside error passes through untouched. For
            // example, "timeout" becomes "error_timeout".
            putString("eventLabel", "error_%s".format(error))
        }
    }

    /**
     * Adds basketData_voucherCode, which open and cancel omit.
     */
    override fun logVoucherStart(orderId: String, voucherCode: String) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "start")
            putString("paymentData_paymentMethods", "GooglePay")
            putString("paymentData_pspName", "Adyen")
            putString("basketData_paymentMethod", "GooglePay")
            putString("basketData_voucherCode", voucherCode)
            putString("basketData_newTransactionId", orderId)
        }
    }

    override fun logVoucherOpen(orderId: String) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "open")
            putString("paymentData_paymentMethods", "GooglePay")
            putString("paymentData_pspName", "Adyen")
            putString("basketData_paymentMethod", "GooglePay")
            putString("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Only event with a numeric field: the discount goes through putDouble, alongside the voucher
     * code.
     */
    override fun logVoucherSuccess(orderId: String, voucherCode: String, voucherDiscountAmount: Double) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutGooglePay)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "success")
            putString("paymentData_paymentMethods", "GooglePay")
            putString("paymentData_pspName", "Adyen")
            putString("basketData_paymentMethod", "GooglePay")
            putString("basketData_voucherCode", voucherCode)
            putDouble("basketData_voucherAmount", voucherDiscountAmount)
            putString("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Expression body: it returns whatever the helper returns. The block runs with
     * TrackingEvent.Builder as its receiver, which is why the callers use bare putString calls.
     */
    fun buildAndLogEvent(type: String, block: TrackingEvent.Builder.() -> Unit) =
        PaymentEventLogging.EventBuilderHelper.buildAndLogEvent(this, type, block)
}
