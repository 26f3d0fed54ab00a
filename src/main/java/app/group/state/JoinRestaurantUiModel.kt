/*
 * Holds a restaurant name and an optional logo URL for display.
 */
package app.group.state

data class JoinRestaurantUiModel(
    val restaurantName: String,
    val logoUrl: String?
)
