/*
 * Groups promoted placement data: API restaurants keyed by string, a filtered-search limit, ranked
 * ids and CyleRex entries, each defaulting to null or empty.
 */
package app.carousel.model

import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacementRestaurant

data class PromotedPlacement(
    val restaurants: Map<String, ApiPromotedPlacementRestaurant>? = null,
    val filteredSearchPromotedLimit: Int? = null,
    val rankedIds: List<Long>? = null,
    val cyleRexPromotedPlacementInfo: List<CyleRexRestaurant> = emptyList()
)
