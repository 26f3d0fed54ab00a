/*
 * Enumerates payment methods, each paired with the lowercase string value it carries.
 */
package app.checkout4

enum class PaymentMethod(val value: String) {
    CASH("cash"),
    CREDIT_CARD("creditcard"),
    PAYPAL("paypal"),
    PAYPAL_BRAINTREE("paypal_braintree"),
    GOOGLE_PAY("googlepay"),
    KLARNA("sofort"),
}
