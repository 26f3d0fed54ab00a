/*
 * Three singleton selection states: selected, deselected, or pending.
 */
package app.checkout.model2

sealed class PaymentSelection : CustomerDetailsError() {
    object Selected : PaymentSelection()
    object Deselected : PaymentSelection()
    object Pending : PaymentSelection()
}
