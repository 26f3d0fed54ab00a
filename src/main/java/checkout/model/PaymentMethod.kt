/*
 * Payment methods, each paired with the text value that names it.
 */
package checkout.model

enum class PaymentMethod(val value: String) {
    NONE("None"),
    CASH("Cash"),
    CARD("Card"),
    ACCOUNT_CREDIT("AccountCredit"),
    VOUCHER("Voucher"),
    PAYPAL("PayPal"),
    INTERAC("Interac"),
    APPLEPAY("ApplePay")
}
