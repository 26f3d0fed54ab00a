/*
 * Models payment choices; each variant passes a fixed id and a selection flag to the base.
 */
package app.checkout2

sealed class PaymentOption(
    val id: String,
    val selected: Boolean
) {
    data class Card(private val isSelected: Boolean = false) : PaymentOption("Card", isSelected)

    data class Cash(private val isSelected: Boolean = false) : PaymentOption("Cash", isSelected)

    /**
     * Unlike the other variants, PayPal requires a token and an explicit isSelected, which stays
     * public.
     */
    data class PayPal(val token: String, val isSelected: Boolean) :
        PaymentOption("PayPal", isSelected)

    data class GooglePay(private val isSelected: Boolean = false) :
        PaymentOption("GooglePay", isSelected)
}
