/*
 * Pairs a section title with a list of restaurant ids.
 */
package restaurant.model2

data class VerticalSection(
    val title: SectionTitle,
    val restaurantIds: List<RestaurantId>,
)
