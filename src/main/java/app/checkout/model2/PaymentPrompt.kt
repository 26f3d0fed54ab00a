/*
 * Eleven singleton prompt events in one sealed hierarchy; the objects hold no state, so they
 * compare by identity and serve directly as when branches.
 */
package app.checkout.model2

sealed class PaymentPrompt : CustomerDetailsError() {
    object Dismissed : PaymentPrompt()
    object Accepted : PaymentPrompt()
    object Declined : PaymentPrompt()
    object TimedOut : PaymentPrompt()
    object Skipped : PaymentPrompt()
    object Retried : PaymentPrompt()
    object Reset : PaymentPrompt()
    object Opened : PaymentPrompt()
    object Closed : PaymentPrompt()
    object Expanded : PaymentPrompt()
    object Collapsed : PaymentPrompt()
}
