/*
 * Formats a double for a locale with trailing zeros dropped, so 3.0 gives "3" and 2.50 gives
 * "2.5".
 */
package menu.format

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun formatDecimal(value: Double, locale: Locale): String {
    return NumberFormat.getInstance(locale).format(
        value.toString()
            .toBigDecimal()
            .stripTrailingZeros(),
    )
}
