package app.search.mapper

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantSearchResponse
import com.renvalio.serp.shared.api.model.textsearch.ApiTextSearchResponse
import app.search.model.SearchError

/**
 * Each request result is held as a pair of its response and its search error, keeping the two
 * searches apart.
 */
internal sealed interface SearchResponseState {

    data class RestaurantSearchResponseOnly(
        val restaurantSearchResponse: Pair<ApiRestaurantSearchResponse, SearchError>,
    ) : SearchResponseState

    data class RestaurantAndTextSearchResponse(
        val restaurantSearchResponse: Pair<ApiRestaurantSearchResponse, SearchError>,
        val textSearchResponse: Pair<ApiTextSearchResponse, SearchError>,
    ) : SearchResponseState
}
