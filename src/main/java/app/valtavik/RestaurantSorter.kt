/*
 * Turns a list of restaurants into PromotedRestaurant entries for display, with the SortingState
 * choosing how promotion is decided. Without filters, a per-restaurant promotion map overrides the
 * flags. With filters, placement data marks a capped number of open candidates, and default
 * sorting then moves promoted entries first. Dish search either keeps the restaurant order
 * filtered to CyleRex matches or uses the CyleRex results as given.
 */
package app.valtavik

import app.extensions.pipe
import app.placement.PromotedPlacementData
import app.placement.PromotedRestaurant
import app.placement.RestaurantCyleRexData
import app.placement.RestaurantState
import app.placement.SortingState
import app.placement.SortingState.DISH_SEARCH_APPLIED_DEFAULT_SORTING
import app.placement.SortingState.DISH_SEARCH_APPLIED_NON_DEFAULT_SORTING
import app.placement.SortingState.FILTERS_APPLIED_DEFAULT_SORTING
import app.placement.SortingState.FILTERS_APPLIED_NON_DEFAULT_SORTING
import app.placement.SortingState.NO_FILTERS_APPLIED

fun movePromotedRestaurantsToTopOfList(promotedRestaurants: List<PromotedRestaurant>) =
    promotedRestaurants.sortByPromotedFirst()

fun buildRestaurantList(
    restaurants: List<RestaurantState>,
    promotedPlacementData: PromotedPlacementData,
    cyleRexData: List<RestaurantCyleRexData>,
    filtersState: SortingState,
): List<PromotedRestaurant> {

    return when (filtersState) {
        NO_FILTERS_APPLIED -> restaurants
            .applyPromotionOverrides(promotedPlacementData)

        FILTERS_APPLIED_NON_DEFAULT_SORTING -> restaurants
            .applyPromotedPlacements(promotedPlacementData)

        FILTERS_APPLIED_DEFAULT_SORTING -> restaurants
            .applyPromotedPlacements(promotedPlacementData)
            .pipe(::movePromotedRestaurantsToTopOfList)

        DISH_SEARCH_APPLIED_NON_DEFAULT_SORTING -> restaurants
            .matchCyleRexToRestaurants(cyleRexData)

        // Ignores restaurants and placement data; the output order and membership come only from
        // cyleRexData.
        DISH_SEARCH_APPLIED_DEFAULT_SORTING -> cyleRexData.mapCyleRexResults()
    }
}

private fun List<RestaurantCyleRexData>.mapCyleRexResults() =
    this.map {
        PromotedRestaurant(
            id = it.restaurantId,
            isPromoted = it.promoted ?: false
        )
    }

/**
 * Keeps the restaurants' order, drops any with no CyleRex entry and takes the first entry when ids
 * repeat; a null promoted flag counts as false.
 */
private fun List<RestaurantState>.matchCyleRexToRestaurants(cyleRexData: List<RestaurantCyleRexData>): List<PromotedRestaurant> {
    val cashedPromotedRestaurants = mutableListOf<PromotedRestaurant>()
    this.forEach { restaurant ->
        cyleRexData.find { it.restaurantId == restaurant.id }
            ?.let {
                cashedPromotedRestaurants.add(
                    PromotedRestaurant(
                        id = it.restaurantId,
                        isPromoted = it.promoted ?: false
                    )
                )
            }
    }
    return cashedPromotedRestaurants
}

/**
 * Example with max 2 and candidates A, B, C: the list A open, B closed, C open, D open gives A
 * true, B false, C true, D false, since a closed candidate does not advance the counter.
 */
private fun List<RestaurantState>.applyPromotedPlacements(promotedPlacementData: PromotedPlacementData): List<PromotedRestaurant> {
    val promotedRestaurantsMaxNumber = promotedPlacementData.promotedRestaurantsMaxNumber
    val promotedCandidatesIds = promotedPlacementData.promotedCandidatesIds

    // counter for how many restaurants marked as is promoted in a list
    // assuming that that list is already sorted by placement data
    var promotedTopCounter = 0

    return this.map { restaurant ->
        if (
            promotedRestaurantsMaxNumber == null
            || promotedCandidatesIds == null
        ) {
            PromotedRestaurant(
                id = restaurant.id,
                isPromoted = restaurant.isPromoted,
            )
        } else {
            if (restaurant.isOpen) {
                PromotedRestaurant(
                    id = restaurant.id,
                    isPromoted = if (promotedCandidatesIds.contains(restaurant.id)) {
                        // The counter is shared across the whole map, so candidates past the max
                        // in list order are still counted but marked false.
                        promotedTopCounter++
                        promotedTopCounter <= promotedRestaurantsMaxNumber
                    } else {
                        false
                    }
                )
            } else {
                PromotedRestaurant(
                    id = restaurant.id,
                    isPromoted = false
                )
            }
        }
    }

}

/**
 * A restaurant missing from a non-null map is set unpromoted rather than keeping its own flag.
 */
private fun List<RestaurantState>.applyPromotionOverrides(promotedPlacementData: PromotedPlacementData): List<PromotedRestaurant> {
    val promotedRestaurants = promotedPlacementData.restaurants
    return this.map { restaurant ->
        if (promotedRestaurants == null) {
            PromotedRestaurant(
                id = restaurant.id,
                isPromoted = restaurant.isPromoted,
            )
        } else {
            val promotedData = promotedRestaurants[restaurant.id]
            PromotedRestaurant(
                id = restaurant.id,
                isPromoted = promotedData?.promoted ?: false
            )
        }
    }
}

/**
 * sortedByDescending is stable and true sorts above false, so [A false, B true, C false, D true]
 * becomes [B, D, A, C].
 */
private fun List<PromotedRestaurant>.sortByPromotedFirst() = sortedByDescending {
    it.isPromoted
}
