/*
 * Formats a Double for a locale, with or without the currency symbol, optionally dropping decimals
 * when the value is whole.
 */
package util.currency

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.round

object CurrencyFormatter {

    private fun Double.hasFractionalPart(): Boolean {
        // round gives the nearest whole value, so equality means no fraction; NaN never equals
        // itself and so counts as fractional.
        return !(this == round(this))
    }

    fun Double.format(
        locale: Locale,
        withSymbol: Boolean = true,
        withTruncation: Boolean = false
    ): String {
        val numberFormat = if(withSymbol) {
            NumberFormat.getCurrencyInstance(locale)
        } else {
            NumberFormat.getInstance(locale)
        }

        // Truncation only affects whole values: with withSymbol false in Locale.US, 5.0 truncated
        // gives 5, 5.25 gives 5.25, and untruncated 5.0 gives 5.00.
        numberFormat.maximumFractionDigits = if (withTruncation && !hasFractionalPart()) 0 else 2
        numberFormat.minimumFractionDigits = if (withTruncation && !hasFractionalPart()) 0 else 2

        return numberFormat.format(this)
    }
}
