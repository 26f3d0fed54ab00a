/*
 * Pairs each payment method with a lowercase string value, such as PAY_PAL_BRAINTREE to
 * paypal_braintree.
 */
package app.checkout.model2

enum class PaymentMethodType(val value: String) {
    CASH_CARD("cashcard"),
    GOOGLE_PAY("googlepay"),
    PAY_PAL("paypal"),
    PAY_PAL_BRAINTREE("paypal_braintree")
}
