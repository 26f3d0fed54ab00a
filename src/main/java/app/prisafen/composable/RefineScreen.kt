/*
 * Reads the SERP view model's combined restaurant and filter state and renders RefineScreenLayout
 * only when both parts are ready. It feeds the layout data taken from those results and callbacks
 * bound to the cuisine delegate, and until then it draws nothing.
 */
package app.prisafen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.imageprovider.CuisineIconRequest
import serp.viewmodel.RestaurantAndFilterResult
import serp.viewmodel.Result2
import serp.viewmodel.SerpResult
import serp.viewmodel.SerpViewModel
import feed.card.events.CuisineDelegate

@Composable
fun RefineScreen(
    viewModel: SerpViewModel,
    inputProcessor: CuisineDelegate,
    isDeliveryToggleVisible: Boolean,
    verticalNavigationFeatureVariant: String,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    isRefreshing: Boolean = false,
) {
    // observeAsState recomposes on each new LiveData value and yields null before any value is
    // set.
    val state: RestaurantAndFilterResult? = viewModel.uiStateLiveData.observeAsState().value
    val restaurantResult: Result2<SerpResult>? = state?.restaurantsResult
    // The filter result can be null independently of the restaurant result.
    val filterResult = state?.filtersResult

    // Loading, failed or partial states fail this check and render nothing. The null checks also
    // let data and filtersLayout be used as non-null below.
    if (restaurantResult?.data != null && restaurantResult.status == Result2.Status2.SUCCESS && filterResult?.filtersLayout != null) {
        val displayCuisineTypes = filterResult.displayCuisineTypes

        // Arguments are positional, so their order must match RefineScreenLayout. The delivery
        // flag is inverted, the count is the number of displayed restaurants, and the filter
        // lambda unwraps FilterId to its value.
        RefineScreenLayout(
            displayCuisineTypes,
            filterResult.filtersLayout.refineScreenFilters.filters,
            filterResult.filtersLayout.otherFilters.filters,
            restaurantResult.data.sortingType,
            !restaurantResult.data.isDeliveryToggleSelected,
            restaurantResult.data.cyleRexActivated,
            restaurantResult.data.displayRestaurants.size,
            isDeliveryToggleVisible,
            verticalNavigationFeatureVariant,
            inputProcessor::onCuisineSelected,
            { filterId, index -> inputProcessor.selectFilter(filterId.value, index) },
            inputProcessor::onSortingSelected,
            inputProcessor::resetFilters,
            inputProcessor::clearAllFilters,
            inputProcessor::onBackPressed,
            getTopValnoVioImageUri,
            isRefreshing,
            filterResult.scrollToOtherCategories,
            inputProcessor::clearCuisines,
        )
    }
}
