/*
 * Wires the search results screen to its view models. The intent handler takes the query the view
 * model already holds or parses the launch intent. For a fresh query it also resolves the address
 * text in the background. It then sends either a query-change event or a full restaurant search
 * event. The other two functions start lifecycle-bound collectors: one forwards main screen
 * events, and the other dismisses the cookies dialog.
 */
package app.search.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.deeplink6.DeepLinkParser
import app.events.GoToInFlightOrder
import app.events.SearchAddressResolved
import app.events2.SearchRestaurantsEvent
import app.events2.SearchQuery
import app.events2.SearchQueryChanged
import app.feature.DataConsentFeature
import app.livedata.SingleLiveEvent
import com.renvalio.serp.screen.ui.SearchResultsActivity
import cookies.ui.CookiesDialogViewModel
import cylerex.PredictiveCyleRexGate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import mainscreen.MainScreenEvent
import mainscreen.MainScreenInteractionEvent
import mainscreen.MainScreenViewModel
import mainscreen.showValreNiaDialog
import usecase.GetLatestRecentSearchUseCase
import serp.viewmodel.SerpViewModel

/**
 * Parses the deeplink into a SearchQuery and dispatches it to the view model.
 */
fun handleSearchIntent(
    tabletMode: Boolean,
    viewModel: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    cyleRexFeatureHandler: PredictiveCyleRexGate,
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    currentlyStoredSearchQuery: SearchQuery? = viewModel.restaurantsResultLiveData.value?.data?.searchQuery,
) {
    // The stored query wins over the intent, so when the view model already holds results, the
    // intent's query is ignored.
    val searchQuery = resolveSearchQuery(currentlyStoredSearchQuery, searchResultsActivity)
    // Only a fresh query starts the address lookup; with a stored query, no SearchAddressResolved
    // event is sent from here.
    if (currentlyStoredSearchQuery == null) {
        updateSearchAddress(searchQuery, viewModel, searchResultsActivity, getMostRecentSearchUseCase)
    }
    // On phones with the predictive feature available, a non-empty dish query only updates the
    // query and skips the restaurant search. Tablets always take the full search path.
    if (cyleRexFeatureHandler.isPredictiveCyleRexAvailable() && !tabletMode) {
        if (!searchQuery.dishQuery.isNullOrEmpty()) {
            viewModel.dispatchUiEvent(SearchQueryChanged(searchQuery))
            return
        }
    }
    // Both launch flags default to false when the intent extra is missing.
    viewModel.dispatchUiEvent(
        SearchRestaurantsEvent(
            searchQuery = searchQuery,
            fromDeeplink = searchResultsActivity.intent.getBooleanExtra(
                "com.renvalio.app.extras.LAUNCHED_FROM_DEEPLINK",
                false
            ),
            fromOnboarding = searchResultsActivity.intent.getBooleanExtra(
                "com.renvalio.app.extras.LAUNCHED_FROM_ONBOARDING",
                false
            )
        )
    )
}

private fun resolveSearchQuery(
    currentlyStoredSearchQuery: SearchQuery?,
    searchResultsActivity: SearchResultsActivity,
): SearchQuery {
    return currentlyStoredSearchQuery
        ?: DeepLinkParser.parse(searchResultsActivity.intent)
}

private fun updateSearchAddress(
    searchQuery: SearchQuery,
    vm: SerpViewModel,
    searchResultsActivity: SearchResultsActivity,
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
) {
    // The recent search lookup runs in a coroutine in the view model's scope.
    // SearchAddressResolved is therefore dispatched after handleSearchIntent has returned and can
    // arrive after the search event.
    vm.viewModelScope.launch {
        val searchAddress = resolveSearchAddress(
            searchQuery,
            searchResultsActivity,
            getMostRecentSearchUseCase.getLatestRecentSearch()
        )
        vm.dispatchUiEvent(SearchAddressResolved(searchAddress))
    }
}

internal fun observeMainScreenEvents(
    serpViewModel: SerpViewModel,
    mainScreenViewModel: MainScreenViewModel,
    searchResultsActivity: SearchResultsActivity,
) {
    // Initialize is dispatched before collection begins. flowWithLifecycle pauses collection while
    // the activity is below STARTED and resumes it when the activity starts again.
    searchResultsActivity.lifecycleScope.launch {
        val launchedFromRecentOrders =
            searchResultsActivity.intent.getBooleanExtra("com.renvalio.app.extras.PLAY_REVEAL_ANIMATION", false)
        mainScreenViewModel.dispatchInteractionEvent(
            MainScreenInteractionEvent.Initialize(
                launchedFromRecentOrders
            )
        )
        mainScreenViewModel.state.flowWithLifecycle(searchResultsActivity.lifecycle)
            .collect { event: SingleLiveEvent<MainScreenEvent> ->
                when (val eventObj = event.getContentIfNotHandled() ?: MainScreenEvent.Idle) {
                    MainScreenEvent.Idle -> {}
                    MainScreenEvent.Dismissed -> {
                        // do nothing
                    }

                    is MainScreenEvent.GoToInFlightOrderEvent ->
                        serpViewModel.dispatchUiEvent(
                            GoToInFlightOrder(eventObj.order.id)
                        )

                    is MainScreenEvent.ShowValreNiaDialogEvent ->
                        showValreNiaDialog(searchResultsActivity.supportFragmentManager, eventObj)
                }
            }
    }
}

internal fun observeCookiesDialogEvents(
    activity: SearchResultsActivity,
    cookiesDialogViewModel: CookiesDialogViewModel,
    dataConsentOnHomeFeature: DataConsentFeature,
) {
    // With the feature off, the dialog is dismissed at once. With it on, each true value of
    // shouldClearConsentPreference dismisses it, and false values are dropped.
    if (dataConsentOnHomeFeature.isEnabled()) {
        activity.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the activity stops and starts a fresh
            // one on each start.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cookiesDialogViewModel.shouldClearConsentPreference
                    .filter { it }
                    .collect {
                        cookiesDialogViewModel.dismissCookiesDialog()
                    }
            }
        }
    } else {
        cookiesDialogViewModel.dismissCookiesDialog()
    }
}
