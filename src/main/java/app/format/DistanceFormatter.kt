/*
 * Template for distance text: formatDistance converts the raw value first, then fills the
 * subclass's unit pattern with the result.
 */
package app.format

abstract class DistanceFormatter {
    fun formatDistance(distance: Double): String {
        val value = convertValue(distance)
        return String.format(unitPattern(distance), value)
    }

    protected abstract fun convertValue(distance: Double): Double
    protected abstract fun unitPattern(distance: Double): String
}
