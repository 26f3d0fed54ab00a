/*
 * Passes the distance through unchanged and prints it with one decimal and a mile suffix.
 */
package app.format

class ImperialDistanceFormatter : DistanceFormatter() {
    override fun convertValue(distance: Double): Double = distance
    override fun unitPattern(distance: Double): String = "%.1f mi"

    companion object
}
