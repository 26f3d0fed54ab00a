/*
 * Converts the API promoted-placement payload and the text-search restaurants into a domain
 * PromotedPlacement, wrapping every raw id value in RestaurantId.
 */
package app.search.mapper

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiPromotedPlacement
import com.renvalio.serp.shared.api.model.textsearch.ApiTextSearchRestaurant
import restaurant.model2.PromotedPlacement
import restaurant.model2.PromotedPlacementRestaurant
import restaurant.model2.RestaurantId
import restaurant.model2.TextSearchRestaurant

/**
 * The last argument is passed by position, so it fills the PromotedPlacement parameter that
 * follows rankedIds; the text-search order is kept.
 */
fun mapPromotedPlacement(
    apiPromotedPlacement: ApiPromotedPlacement,
    apiTextSearchRestaurants: List<ApiTextSearchRestaurant>,
) = PromotedPlacement(
    restaurants = apiPromotedPlacement.restaurants.map {
        // Each API map entry becomes a pair of wrapped key and PromotedPlacementRestaurant; if two
        // keys wrap the same value, toMap keeps the later pair.
        Pair(
            RestaurantId(it.key.value),
            PromotedPlacementRestaurant(RestaurantId(it.value.restaurantId.value), it.value.defaultPromoted),
        )
    }.toMap(),
    filteredSearchPromotedLimit = apiPromotedPlacement.filteredSearchPromotedLimit,
    rankedIds = apiPromotedPlacement.rankedIds.map { RestaurantId(it.value) },
    apiTextSearchRestaurants.map { TextSearchRestaurant(RestaurantId(it.restaurantId.value), it.isPromoted) },
)
