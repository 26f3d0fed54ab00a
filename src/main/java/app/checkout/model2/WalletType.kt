/*
 * Plain enum of four wallet types, including NONE, with no attached values.
 */
package app.checkout.model2

enum class WalletType { NONE, GOOGLE_PAY, PAY_PAL, CASH_CARD }
