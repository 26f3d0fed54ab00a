/*
 * Reads the page state of SerpViewModel as Compose state and shows OtherFiltersLayout only when
 * the restaurant result has data with SUCCESS status and a filters layout exists. It fills the
 * layout from that result and sends each user action to the SortingDelegate.
 */
package otherfilters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.pluralStringResource
import app.resources12.LabelRes
import feed.card.events.SortingDelegate
import serp.viewmodel.Result2
import serp.viewmodel.SerpViewModel

@Composable
fun OtherFiltersScreen(
  viewModel: SerpViewModel,
  inputProcessor: SortingDelegate,
) {
  val pageState = viewModel.uiStateLiveData.observeAsState().value
  val restaurants = pageState?.restaurantsResult
  val filters = pageState?.filtersResult

  // While the state is null, loading or failed, or has no filters layout, the screen draws nothing
  // and waits for the next state.
  if (
    restaurants?.data == null ||
    restaurants.status != Result2.Status2.SUCCESS ||
    filters?.filtersLayout == null
  ) {
    return
  }

  // The restaurant count is passed twice: once to pick the plural form and once as the format
  // argument, so 3 restaurants gives the "other" form with 3 in the title. Sorting is turned off
  // while the delivery toggle is selected. The filter callback passes the raw id value to the
  // delegate, not the FilterId wrapper.
  OtherFiltersLayout(
    buttonTitle =
      pluralStringResource(
        LabelRes.refine_screen_view_places_button_title,
        restaurants.data.displayRestaurants.size,
        restaurants.data.displayRestaurants.size,
      ),
    sortingType = restaurants.data.sortingType,
    isSortingEnabled = !restaurants.data.isDeliveryToggleSelected,
    filters = filters.filtersLayout.refineScreenFilters.filters,
    onResetClick = inputProcessor::resetSorting,
    onDoneClick = inputProcessor::onClose,
    onSortingChange = inputProcessor::onSortingSelected,
    onFilterChange = { filterId, index -> inputProcessor.onFilterSelected(filterId.value, index) },
  )
}
