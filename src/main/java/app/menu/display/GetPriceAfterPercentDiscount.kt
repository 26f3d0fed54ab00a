package app.menu.display

import app.menu.mapping.NumberRounder
import javax.inject.Inject

/**
 * The price after a percentage off (e.g. 20 for 20 %), rounded to two places and never below zero.
 */
class GetPriceAfterPercentDiscount @Inject constructor() {
    fun discountedPrice(price: Double, discountPercentage: Int): Double =
        NumberRounder.roundTo(price * (100 - discountPercentage) / 100.0, 2).coerceAtLeast(0.0)
}
