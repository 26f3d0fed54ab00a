/*
 * Declares the payment-step logging contract and holds a shared helper. The helper builds a
 * TrackingEvent of the given type, lets the caller's block fill it, and sends the result to the
 * implementation's eventLogger.
 */
package app.payment.tracking

import app.analytics2.AnalyticsListener
import app.tracking.TrackingEvent

interface PaymentEventLogging {
    val eventLogger: AnalyticsListener

    fun logScreenView()

    fun logNothing()

    fun logPaypalSubmit()

    fun logTryAnotherPaymentMethod()

    fun logPaypalStart()

    fun logPaymentError(error: String, orderId: String?)

    fun logPaypalCancel()

    fun logVoucherCancel(orderId: String)

    fun logPaypalContinue()

    fun logPaypalError(error: String)

    fun logVoucherStart(orderId: String, voucherCode: String)

    fun logVoucherOpen(orderId: String)

    fun logVoucherSuccess(orderId: String, voucherCode: String, voucherDiscountAmount: Double)

    object EventBuilderHelper {
        @JvmStatic
        fun buildAndLogEvent(logging: PaymentEventLogging, type: String, block: TrackingEvent.Builder.() -> Unit) {
            // The block fills the builder before build(), so every field must be set inside it.
            val event = TrackingEvent.newBuilder(type).apply { block(this) }.build()
            logging.eventLogger.onEvent(event)
        }
    }
}
