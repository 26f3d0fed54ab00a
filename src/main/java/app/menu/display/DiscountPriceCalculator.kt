/*
 * Subtracts a discount from a price in decimal arithmetic and returns a Double rounded half-up to
 * two places, never below zero.
 */
package app.menu.display

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class DiscountPriceCalculator @Inject constructor() {

    fun applyDiscount(
        price: Double,
        discountAmount: Int
    ): Double {
        // convert to a BigDecimal
        val basePriceDecimal = BigDecimal(price.toString())
        // The integer is divided by 100 and subtracted as an amount, not as a percentage: price
        // 10.0 with discountAmount 250 gives 10.00 - 2.50 = 7.50, while 1.00 with 250 clamps to
        // 0.0 at the return.
        val discountValue = discountFraction(discountAmount)
        val resultDecimal =
            basePriceDecimal.subtract(discountValue)
                .setScale(2, RoundingMode.HALF_UP) // ensures 99.9999 becomes 100.00
        return resultDecimal.toDouble().coerceAtLeast(0.0)
    }

    private fun discountFraction(discountAmount: Int): BigDecimal {
        return discountAmount
            .toBigDecimal()
            .divide(BigDecimal.valueOf(100))
    }
}
