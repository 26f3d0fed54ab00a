/*
 * Wraps one Double drive distance; the class name gives meters.
 */
package restaurant.model2

public data class RestaurantDriveDistanceMeters(
    val value: Double,
)
