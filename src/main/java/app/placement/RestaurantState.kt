/*
 * Holds a restaurant id with non-null promoted and open flags.
 */
package app.placement

internal data class RestaurantState(
    val id: Long,
    val isPromoted: Boolean,
    val isOpen: Boolean,
)
