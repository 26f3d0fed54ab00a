/*
 * Holds one failure case whose two text fields both default to empty strings.
 */
package app.checkout.model2

sealed class AuthorizePaymentResult : CustomerDetailsError() {
    data class AuthorizePaymentError(val displayText: String = "", val failedMessage: String = "") : AuthorizePaymentResult()
}
