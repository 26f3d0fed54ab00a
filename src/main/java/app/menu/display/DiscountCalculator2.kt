/*
 * Computes a price after a whole-number percentage discount with BigDecimal arithmetic. Both the
 * discount and the final price are rounded half-up to two decimal places.
 */
package app.menu.display

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class DiscountCalculator2 @Inject constructor() {
    private fun calculateDiscount(price: Double, discountPercentage: Int): BigDecimal {
        val bigDecPrice = price.toString().toBigDecimal()
        val discountPercentageBigDec = discountPercentage.toBigDecimal()
        // Converting through toString keeps the decimal form of the Double: for 9.99 at 15%, 9.99
        // × 0.15 = 1.4985, which rounds to 1.50, so discountedPrice returns 8.49.
        val discount = bigDecPrice * discountPercentageBigDec.divide(BigDecimal(100))
        return discount.setScale(2, RoundingMode.HALF_UP)
    }

    fun discountedPrice(price: Double, discountPercentage: Int): Double {
        val bigDecPrice = price.toString().toBigDecimal()
        val discount = calculateDiscount(price, discountPercentage)
        val discountedPrice = bigDecPrice - discount
        return discountedPrice
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    }
}
