package serp.viewmodel

import app.carousel.model.PromotedPlacement
import app.events2.SortingType
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Observable
import promotedplacement.applyPromotedPlacementToRestaurants

/**
 * Applies the promoted placement to the restaurants
 */
fun PromotedPlacementFunction(
    restaurants: List<Restaurant>,
    promotedPlacement: PromotedPlacement,
    isPromotedPlaceEnabled: Boolean,
    campaignTargCity: String,
    defaultSorting: SortingType
): Observable<List<Restaurant>> =
    applyPromotedPlacementToRestaurants(
        defaultOrder = restaurants,
        promotedPlacement = promotedPlacement,
        isPromotedPlaceEnabled = isPromotedPlaceEnabled,
        campaignTargCity = campaignTargCity,
        defaultSorting = defaultSorting
    )
