/*
 * Successful outcome that carries the nonce and optional payer details.
 */
package app.paypal.checkout

data class PaymentApproved(
    val nonce: String,
    val payerEmail: String?,
    val payerId: String?,
) : PaymentResult("Payment approved")
