/*
 * One filter's group, its restaurant ids, and its selected state.
 */
package search.filter.model

import restaurant.model2.FilterGroup

data class FilterSelection(
    val name: String,
    val group: FilterGroup,
    val restaurantIds: Set<String>,
    val isSelected: Boolean
)
