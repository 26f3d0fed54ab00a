/*
 * Turns a tap parameter into a GoToRestaurantScreenEvent: buildScreenEvent copies restaurant
 * fields directly and derives the rest through private helpers. Carousel taps differ from list
 * taps: they keep the passed position, get no candidate position and are never marked sponsored.
 * Any applied filter or a non-empty query switches the result mode from organic to filtered
 * search.
 */
package app.serp

import app.events2.GoToRestaurantScreenEvent
import app.events2.SortingType
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import pagetype.PageType

private fun isSearchActive(param: GoToRestaurantScreenEventParameter): Boolean {
    return param.anyFilterApplied || param.cyleRexQuery.isNotEmpty()
}

/**
 * Takes the first best product's name, or null when dishes or bestProducts is null or the list is
 * empty.
 */
private fun getFirstDishName(restaurant: DisplayRestaurant): String? {
    return restaurant.dishes?.bestProducts?.map { it.name }?.firstOrNull()
}

fun buildScreenEvent(param: GoToRestaurantScreenEventParameter): GoToRestaurantScreenEvent {
    val restaurantId = param.restaurant.id
    val restaurantSeoName = param.seoName
    val searchQuery = param.searchQuery
    val postcode = param.restaurant.deliveryPostcode
    val restaurantName = param.restaurant.name
    val restaurantLogoUrl = param.restaurant.logo
    val cuisines = param.restaurant.cuisineTypes
    val ratingValue = param.restaurant.ratingStars
    val ratingCount = param.restaurant.numberOfRatings

    val dishVariation = getFirstDishName(param.restaurant)
    val isSortOptionApplied = isNotBestMatch(param)
    val pageType = getPageType(param)

    val restaurantPosition = getRestaurantPosition(param)
    val restList = param.restaurants.map { it.id }.toSet()
    val candidatesPosition = findPosition(param.candidates, restList, param)

    // Set only when both the carousel flag and the cyneZo flag are true.
    val isFavorite = param.fromCarousel && param.cyneZo
    val serviceType = param.serviceType
    val isBadgeDisplayed = isBadgeVisible(param)

    return GoToRestaurantScreenEvent(
        restaurantId = restaurantId,
        seoName = restaurantSeoName,
        searchQuery = searchQuery,
        deliveryPostcode = postcode,
        restaurantName = restaurantName,
        restaurantLogo = restaurantLogoUrl,
        cuisineTypes = cuisines,
        ratingAverage = ratingValue,
        ratingCount = ratingCount,
        dishVariationId = dishVariation,
        isSortApplied = isSortOptionApplied,
        resultMode = pageType,
        positionInRestaurantList = restaurantPosition,
        positionInCandidateList = candidatesPosition,
        isFavoriteAndFromReorder = isFavorite,
        serviceType = serviceType,
        isSponsored = isBadgeDisplayed
    )
}

private fun findPosition(
    candidatesIds: List<Long>,
    restList: Set<Long>,
    param: GoToRestaurantScreenEventParameter
): Int? {
    return if (!param.fromCarousel) {
        // Keeps the candidates that are also in the current list, in candidate order, then turns
        // the restaurant's index into a 1-based position; for example, candidates [5, 9, 3] with
        // list {3, 9} give [9, 3], so restaurant 3 yields 2 and an absent restaurant yields null.
        candidatesIds.intersect(restList).indexOf(param.restaurant.id).takeIf { it >= 0 }?.plus(1)
    } else
        null
}

/**
 * Returns a 1-based position; for carousel taps the passed restaurantPosition is shifted up by one
 * as well.
 */
private fun getRestaurantPosition(param: GoToRestaurantScreenEventParameter): Int {
    return (if (!param.fromCarousel) {
        // Outside a carousel the position is looked up in the list; an absent restaurant gives -1,
        // which the +1 turns into 0.
        param.restaurants.indexOfFirst { it.id == param.restaurant.id }
    } else param.restaurantPosition) + 1
}

private fun getPageType(param: GoToRestaurantScreenEventParameter): String? {
    return if (isSearchActive(param)) PageType.FilteredSearch.value else PageType.OrganicSearch.value
}

private fun isNotBestMatch(param: GoToRestaurantScreenEventParameter): Boolean {
    return param.sortingType != SortingType.BEST_MATCH
}

private fun isBadgeVisible(param: GoToRestaurantScreenEventParameter): Boolean {
    return !param.fromCarousel && param.restaurant.isSponsored
}
