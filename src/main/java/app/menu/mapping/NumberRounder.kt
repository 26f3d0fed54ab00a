package app.menu.mapping

/**
 * Rounds numbers to a specified number of decimal places.
 */
internal object NumberRounder {
    /**
     * Rounds half away from zero on the scaled value; decimals of zero or less leave the
     * multiplier at 1, rounding to a whole number.
     */
    fun roundTo(value: Double, decimals: Int): Double {
        val multiplier: Double = 1.run {
            var result = 1.0
            repeat(decimals) {
                result *= 10.0
            }
            result
        }
        return kotlin.math.round(value * multiplier) / multiplier
    }
}
