/*
 * Sealed base of every checkout outcome; message is mutable so that subclasses can rewrite it.
 */
package app.paypal.checkout

sealed class PaymentResult(var message: String)
