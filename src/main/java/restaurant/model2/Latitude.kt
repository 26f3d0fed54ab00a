/*
 * Wraps a latitude as a Double, giving it its own type.
 */
package restaurant.model2

data class Latitude(
    val value: Double,
)
