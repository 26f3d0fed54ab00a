/*
 * Lists the payment methods, each carrying a fixed PascalCase string value such as
 * "AccountCredit".
 */
package app.checkout.model

enum class PaymentMethod(val value: String) {
    NONE("None"),
    CASH("Cash"),
    CARD("Card"),
    ACCOUNT_CREDIT("AccountCredit"),
    VOUCHER("Voucher"),
    PAY_PAL("PayPal"),
    INTERAC("Interac"),
    APPLE_PAY("ApplePay")
}
