/*
 * Remaining restaurant ids alongside the Intersection recorded at each step.
 */
package search.filter.model

data class RestaurantFilteringResult(
    val filteredRestaurantIds: Set<String>,
    val intersectionSteps: List<Intersection>
)
