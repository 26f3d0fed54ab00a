/*
 * A group's union and intersect id sets; intersect stays reassignable.
 */
package search.filter.model

import restaurant.model2.FilterGroup

data class Intersection(
    val filterGroup: FilterGroup,
    val union: Set<String>,
    var intersect: Set<String>
)
