package app.menu.display

import app.menu.mapping.NumberRounder
import javax.inject.Inject

/**
 * The price after an amount off, given in minor units as the offers give it (1250 is 12.50),
 * rounded to two places and never below zero.
 */
class GetPriceAfterValueDiscount @Inject constructor() {
    fun applyDiscount(price: Double, discountAmount: Int): Double =
        NumberRounder.roundTo(price - discountAmount / 100.0, 2).coerceAtLeast(0.0)
}
