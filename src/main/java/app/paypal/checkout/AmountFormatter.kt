/*
 * Formats amounts with two decimals and a dot separator, e.g. 3.456 to "3.46".
 */
package app.paypal.checkout

import java.util.Locale

object AmountFormatter {

    fun formatAmount(amount: Double): String =
        "%.2f".format(Locale.UK, amount)
}
