package app.restaurantslist.ui

import kotlinx.collections.immutable.ImmutableList
import app.events2.SortingType
import app.promo.PromoCard.SlimPromoBanner
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import dorbenor.DisplayVertical
import serp.viewmodel.SerpResult.RefinementVisibility

/**
 * This class stores data for the screen.
 */

data class ImmutableSerpResult(
    val displayRestaurants: List<DisplayRestaurant>,
    val selectedPrisaFen: List<String>,
    val verticals: ImmutableList<DisplayVertical>,
    val sortingType: SortingType,
    val serpUiState: RefinementVisibility,
    val filterByNameQuery: String,
    val postcode: String?,
    val slimPromoBanners: List<SlimPromoBanner>,
    val carouselData: List<ImmutableCarouselData>,
    val cyleRexActivated: Boolean,
    val cyleRexSuggestionsActivated: Boolean,
    val cyleRexQuery: String,
    val cyleRexUserInput: String,
    val searchResultsInfoDialogDisplayed: Boolean,
    val isRestaurantListRefreshing: Boolean,
    val localCuisineOrRestaurantSearchHasFocus: Boolean,
    val isDeliveryToggleSelected: Boolean
)
