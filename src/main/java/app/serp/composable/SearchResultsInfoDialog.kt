/*
 * Shows the search-results info dialog only when the observed restaurants result carries data with
 * searchResultsInfoDialogDisplayed set, and routes its dismiss and confirm buttons to the banner
 * input processor.
 */
package app.serp.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import feed.card.events.BrazeBannerInputProcessor
import serp.viewmodel.SerpViewModel

@Composable
fun SearchResultsInfoDialog(
  viewModel: SerpViewModel,
  searchResultsInfoDialogInputProcessor: BrazeBannerInputProcessor,
) {
  // A null LiveData value or null data shows nothing.
  viewModel.restaurantsResultLiveData.observeAsState().value?.data?.let { serpResult ->
    if (serpResult.searchResultsInfoDialogDisplayed) {
      SearchResultsInfoDialogLayout(
        handleOnDismissDialog =
          searchResultsInfoDialogInputProcessor::onBannerDismissed,
        handleOnConfirmDialog =
          searchResultsInfoDialogInputProcessor::onBannerShown,
      )
    }
  }
}
