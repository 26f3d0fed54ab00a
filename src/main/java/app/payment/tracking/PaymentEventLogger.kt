/*
 * Turns PayPal checkout and voucher steps into analytics events and hands each one to the injected
 * AnalyticsListener. Every method fills a TrackingEvent builder through buildAndLogEvent, which
 * delegates to the shared helper in PaymentEventLogging, so each event is built and sent in one
 * call and no state is kept between calls. Events come in three types: "Screen" for the screen
 * view, "SimpleV2" for PayPal form steps told apart by eventAction and eventLabel, and "Payment"
 * for voucher and payment-error steps. The "Payment" events also carry fixed PayPal and Braintree
 * payment fields plus the order id. Every event carries the checkoutPaypal route as screenName.
 */
package app.payment.tracking

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

class PaymentEventLogger(override val eventLogger: AnalyticsListener) : PaymentEventLogging {
    
    override fun logScreenView() {
        buildAndLogEvent("Screen") {
            putString("screenName", RouteRegistry.checkoutPaypal)
        }
    }

    /**
     * Sends no event, so calling it has no effect on analytics.
     */
    override fun logNothing() {
        // NO OP
    }

    override fun logPaypalSubmit() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_paypal")
            putString("eventLabel", "submit")
        }
    }

    /**
     * Unlike the other "SimpleV2" events, this one sets no eventLabel.
     */
    override fun logTryAnotherPaymentMethod() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "click_try_another_payment_method")
        }
    }

    override fun logPaypalStart() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_paypal")
            putString("eventLabel", "success")
        }
    }

    /**
     * Unlike the voucher methods, orderId may be null here, and it is passed to putString
     * unchanged.
     */
    override fun logPaymentError(error: String, orderId: String?) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            // The raw error text is the label; logPaypalError instead adds an "error_" prefix.
            putString("eventLabel", error)
            putString("paymentData_paymentMethods", "PayPal")
            putString("paymentData_pspName", "Braintree")
            putString("basketData_paymentMethod", "PayPal")
            putString("basketData_newTransactionId", orderId)
        }
    }

    override fun logPaypalCancel() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_paypal")
            putString("eventLabel", "cancel")
        }
    }

    override fun logVoucherCancel(orderId: String) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "cancel")
            putString("paymentData_paymentMethods", "PayPal")
            putString("paymentData_pspName", "Braintree")
            putString("basketData_paymentMethod", "PayPal")
            putString("basketData_newTransactionId", orderId)
        }
    }

    /**
     * One call sends two events in this order: first the payment-method choice, then the PayPal
     * form start, so the listener is called twice.
     */
    override fun logPaypalContinue() {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_method")
            putString("eventLabel", "continue_with_paypal")
        }
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_paypal")
            putString("eventLabel", "start")
        }
    }

    override fun logPaypalError(error: String) {
        buildAndLogEvent("SimpleV2") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_paypal")
            // For example, an error of "timeout" gives the label "error_timeout".
            putString("eventLabel", "error_" + error)
        }
    }

    override fun logVoucherStart(orderId: String, voucherCode: String) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "start")
            putString("paymentData_paymentMethods", "PayPal")
            putString("paymentData_pspName", "Braintree")
            putString("basketData_paymentMethod", "PayPal")
            putString("basketData_voucherCode", voucherCode)
            putString("basketData_newTransactionId", orderId)
        }
    }

    override fun logVoucherOpen(orderId: String) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "open")
            putString("paymentData_paymentMethods", "PayPal")
            putString("paymentData_pspName", "Braintree")
            putString("basketData_paymentMethod", "PayPal")
            putString("basketData_newTransactionId", orderId)
        }
    }

    override fun logVoucherSuccess(orderId: String, voucherCode: String, voucherDiscountAmount: Double) {
        buildAndLogEvent("Payment") {
            putString("screenName", RouteRegistry.checkoutPaypal)
            putString("eventCategory", "engagement")
            putString("eventAction", "form_payment_voucher")
            putString("eventLabel", "success")
            putString("paymentData_paymentMethods", "PayPal")
            putString("paymentData_pspName", "Braintree")
            putString("basketData_paymentMethod", "PayPal")
            putString("basketData_voucherCode", voucherCode)
            // This is the only event here with a numeric field, so it uses putDouble rather than
            // putString.
            putDouble("basketData_voucherAmount", voucherDiscountAmount)
            putString("basketData_newTransactionId", orderId)
        }
    }

    /**
     * Passes this object so the helper can reach eventLogger, and returns whatever the helper
     * returns (Unit).
     */
    fun buildAndLogEvent(type: String, block: TrackingEvent.Builder.() -> Unit) =
        PaymentEventLogging.EventBuilderHelper.buildAndLogEvent(this, type, block)
}
