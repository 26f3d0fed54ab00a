/*
 * Describes one filter by id, group and title, with its restaurant ids and an Option-wrapped
 * vertical.
 */
package restaurant.model2

import app.result2.Option
import filters.Filter.FilterId

public data class Filter(
    val id:           FilterId,
    val group:        FilterGroup,
    val title:        FilterTitle,
    val restaurantIds: List<RestaurantId>,
    val verticalId:   Option<Vertical2>,
)
