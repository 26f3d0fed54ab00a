/*
 * Singleton outcome that is reported when the buyer cancels PayPal.
 */
package app.paypal.checkout

data object PaymentCancelled : PaymentResult("Payment cancelled")
