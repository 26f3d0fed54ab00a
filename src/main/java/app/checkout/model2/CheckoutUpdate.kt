/*
 * Two singleton outcomes of a checkout update: refreshed, or nothing changed.
 */
package app.checkout.model2

sealed class CheckoutUpdate : CustomerDetailsError() {
    object Refreshed : CheckoutUpdate()
    object NoUpdate : CheckoutUpdate()
}
