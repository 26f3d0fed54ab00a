/*
 * Puts a minus sign before the formatted absolute value, so -5.0 becomes "-" followed by
 * formatMoney(5.0).
 */
package app.format

import kotlin.math.abs
import javax.inject.Inject

class SignedAmountFormatter @Inject constructor() {
    fun formatAdjustment(adjustmentValue: Double, formatMoney: (Double) -> String): String {
        return if (adjustmentValue < 0.0) "-" + formatMoney(abs(adjustmentValue)) else formatMoney(adjustmentValue)
    }
}
