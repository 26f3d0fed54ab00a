/*
 * Renders the tablet top app bar from the view model's latest restaurants result and forwards user
 * input to the input processor. Each field of the result is read with a fallback, so a null result
 * still produces a complete bar. A one-time effect copies the view model's query flow into local
 * state, which feeds the search field text.
 */
package app.serp.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.imageprovider.VerticalImageRequest
import feed.card.events.TabletTopAppBarInputProcessor
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import serp.viewmodel.SerpResult
import serp.viewmodel.SerpViewModel

@Composable
fun TabletTopAppBar(
    isTextSyncDisabled: Boolean,
    isTopBarEnabled: Boolean,
    verticalNavigationFeatureVariant: String,
    lifecycle: Lifecycle,
    viewModel: SerpViewModel,
    inputProcessor: TabletTopAppBarInputProcessor,
    isSearchActive: Boolean,
    getVerticalIconUri: suspend (VerticalImageRequest) -> String,
) {
    // Holds the query from cyleRexQueryStateFlow so the field survives recomposition; it stays
    // empty while text sync is disabled, because nothing else writes it.
    val searchFieldText = remember { mutableStateOf("") }

    // Nothing is emitted until the LiveData holds a value, because observeAsState starts at null
    // and the let block is skipped.
    viewModel.restaurantsResultLiveData.observeAsState().value?.let { serpResultWrapper ->
        @Suppress("UNCHECKED_CAST")
        val serpResult = serpResultWrapper.data as SerpResult?

        val isDelivery = serpResult?.isDeliveryToggleSelected ?: true
        // When the result itself is null, delivery defaults to true, verticals to an empty
        // persistent list, flags to false and text to an empty string.
        val verticals = serpResult?.verticals?.toImmutableList() ?: persistentListOf()
        val isCyleRexSuggestionsActivated = serpResult?.cyleRexSuggestionsActivated ?: false
        val isLocalCuisineOrRestaurantSearchFocused = serpResult?.localCuisineOrRestaurantSearchHasFocus ?: false
        val deliveryAddress = serpResult?.searchAddress ?: ""
        val cyleRexQuery = serpResult?.cyleRexQuery ?: ""
        val cyleRexUserInput = serpResult?.cyleRexUserInput ?: ""

        // The text-sync flag is passed as isCyleRexMode, while the search field shows the locally
        // held text rather than anything taken from the result.
        TabletTopAppBarContent(
            isDeliveryCollectionSelected = isDelivery,
            verticals = verticals,
            isVerticalsVisible = isTopBarEnabled,
            verticalNavigationFeatureVariant = verticalNavigationFeatureVariant,
            isCyleRexEnabled = isCyleRexSuggestionsActivated,
            isLocalCuisineOrRestaurantSearch = isLocalCuisineOrRestaurantSearchFocused,
            isCyleRexMode = isTextSyncDisabled,
            searchAddress = deliveryAddress,
            cyleRexQuery = cyleRexQuery,
            cyleRexUserInput = cyleRexUserInput,
            localCuisineOrRestaurantSearchUserInput = searchFieldText.value,
            isCarouselEnabled = isSearchActive,
            onDisableLocalCuisineOrRestaurantSearch = inputProcessor::onTopBarBackPressed,
            onAddressAutocompleteActivityResult = inputProcessor::resolveTopBarAddressResult,
            onSearchTextChanged = inputProcessor::onTopBarSearchChanged,
            onSeeAllResults = inputProcessor::onTopBarQueryUsed,
            onVerticalSelected = inputProcessor::onTopBarVerticalSelected,
            onDeliveryCollectionToggleSelected = inputProcessor::onTopBarDeliveryToggled,
            getVerticalIconUri = getVerticalIconUri,
        )
    }

    // Keyed on Unit, so the effect starts once and keeps the isTextSyncDisabled value seen at that
    // moment; a later change neither starts nor cancels the collection.
    LaunchedEffect(Unit) {
        if (!isTextSyncDisabled) {
            // flowWithLifecycle with its default state collects only while the lifecycle is at
            // least STARTED and restarts collection when it returns there.
            viewModel.cyleRexQueryStateFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    searchFieldText.value = it
                }
        }
    }
}
