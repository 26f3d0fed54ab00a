/*
 * Groups a carousel's ids, restaurant ids, optional title and subtitle, position and focused
 * properties.
 */
package app.restaurantslist.ui

data class ImmutableCarouselData(
    val id: String,
    val trackingId: String,
    val restaurantIds: List<Long>,
    val title: String?,
    val subtitle: String?,
    val listPosition: Int,
    val focusedProperties: List<String>
)
