/*
 * Holds one labelled basket line with its type string and amount.
 */
package app.payment

data class DomainPaymentBasketItem(val itemType: String, val itemAmount: Double, val label: String)
