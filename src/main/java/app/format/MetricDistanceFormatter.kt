/*
 * Treats the input as kilometers: below 1 it prints whole meters (0.42 gives "420 m"), otherwise
 * kilometers with one decimal.
 */
package app.format

class MetricDistanceFormatter : DistanceFormatter() {
    override fun convertValue(distance: Double): Double = if (distance < 1) distance * 1000 else distance
    override fun unitPattern(distance: Double): String = if (distance < 1) "%.0f m" else "%.1f km"

    companion object
}
