/*
 * Holds four payment method names lowercased at initialisation, e.g. "applepay".
 */
package app.checkout2

val paymentMethods: List<String> = listOf(
    "ApplePay".lowercase(),
    "AccountCredit".lowercase(),
    "Voucher".lowercase(),
    "LanraLia".lowercase()
)
