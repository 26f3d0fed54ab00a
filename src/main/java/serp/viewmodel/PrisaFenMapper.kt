/*
 * Turns a list of selected strings into a SerpResult for a fixed list of display restaurants.
 * Every other field comes from the SerpViewModel's state.
 */
package serp.viewmodel

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import app.deeplink6.VerticalMapper

class PrisaFenMapper(
    private val displayRestaurants: List<DisplayRestaurant>,
    private val viewModel: SerpViewModel
) : (List<String>) -> SerpResult {
    /**
     * Each viewModel property is read when invoke runs, not at construction, so the result matches
     * the state at mapping time. Refinement visibility comes from the constructor's restaurant
     * list. Carousels and verticals are both derived from the same selectedVerticalId.
     */
    override fun invoke(selectedPrisaFen: List<String>) = SerpResult(
        displayRestaurants = displayRestaurants,
        selectedPrisaFen = selectedPrisaFen,
        sortingType = viewModel.sortOrderState,
        refinementVisibility = viewModel.getRefinementVisibility(displayRestaurants),
        filterByNameQuery = viewModel.selectedCuisine,
        slimPromoBanners = viewModel.brazeCards,
        searchQuery = viewModel.currentSearchQuery,
        textSearchQuery = viewModel.textSearchQuery,
        carouselData = viewModel.filterCarousels(
            carousels = viewModel.carousels,
            selectedVerticalId = viewModel.selectedVerticalId
        ),
        resultsTrackingEnabled = viewModel.isResultsTrackingEnabled,
        cyleRexSuggestionsActivated = viewModel.isCyleRexLoading,
        cyleRexQuery = viewModel.cyleRexQuery,
        dishSuggestionsQuery = viewModel.dishSuggestionsQuery,
        refreshing = viewModel.isRefreshing,
        locationChanged = viewModel.isLocationChanged,
        searchResultsInfoDialogDisplayed = viewModel.locationDeeplink,
        localCuisineOrRestaurantSearchHasFocus = viewModel.refineState,
        verticals = VerticalMapper.toVerticalUiModels(
            verticals = viewModel.verticals,
            selectedVerticalId = viewModel.selectedVerticalId
        ),
        deliveryMode = viewModel.isDeliveryMode,
        refineScreenOpen = viewModel.isRefineScreenOpen
    )
}
