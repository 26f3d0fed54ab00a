/*
 * Two card layouts, which the card file sizes and pads differently.
 */
package restaurantcard

internal enum class RestaurantCardMode {
    LIST,
    CAROUSEL
}
