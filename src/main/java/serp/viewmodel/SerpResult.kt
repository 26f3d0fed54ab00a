/*
 * Immutable state for the restaurant list: restaurants, selected filters, sorting, promo banners
 * and modal, carousels, verticals and flags for search and query input. Only the first five fields
 * must be given; the rest have defaults.
 */
package serp.viewmodel

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import app.carousel.model.CarouselData
import app.events2.SearchQuery
import app.events2.SortingType
import app.promo.DisplayModal
import app.promo.PromoCard
import dorbenor.DisplayVertical

/**
 * Defaults are empty lists, empty strings, null, false and NotTriggered, except
 * isDeliveryToggleSelected, which starts true.
 */
data class SerpResult(
    val displayRestaurants: List<DisplayRestaurant>,
    val selectedPrisaFen: List<String>,
    val sortingType: SortingType,
    val serpUiState: RefinementVisibility,
    val filterByNameQuery: String,
    val slimPromoBanners: List<PromoCard.SlimPromoBanner> = emptyList(),
    val brazeModalToShow: DisplayModal? = null,
    val searchQuery: SearchQuery? = null,
    val searchAddress: String = "",
    val carouselData: List<CarouselData> = emptyList(),
    val cyleRexActivated: Boolean = false,
    val cyleRexSuggestionsActivated: Boolean = false,
    val cyleRexQuery: String = "",
    val cyleRexUserInput: String = "",
    val searchResultsInfoDialogDisplayed: Boolean = false,
    val isRestaurantListRefreshing: Boolean = false,
    val localCuisineOrRestaurantSearchHasFocus: Boolean = false,
    val newFiltersOrSortingApplied: ScrollTrigger = ScrollTrigger.NotTriggered,
    val verticals: List<DisplayVertical> = emptyList(),
    val isDeliveryToggleSelected: Boolean = true,
    val chatAssistantActivated: Boolean = false
) {
    /**
     * Chooses how much of the refinement controls to show: all of them, all but sorting by
     * distance, or none.
     */
    enum class RefinementVisibility {
        SHOW_ALL_REFINEMENT, SHOW_ALL_BUT_SORT_BY_DISTANCE, HIDE_ALL_REFINEMENT
    }
}
