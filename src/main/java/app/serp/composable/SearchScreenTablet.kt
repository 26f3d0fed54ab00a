/*
 * Builds the tablet search results screen as a padded, full-size box that stacks a two-pane
 * content row, an indicator pinned to the bottom-end corner and a cookies dialog wrapper.
 * SearchScreenTablet passes all of its callbacks down to TabletContent. TabletContent splits the
 * width between a refine pane and a results pane, and the restaurant result it observes decides
 * what the results pane shows. Each pane picks its handler from inputProcessors by type, taking
 * the first match, so the list must hold an instance of every type that the shown branches ask
 * for.
 */
package app.serp.composable

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import app.basket.ui.ZalleFenFinderIndicator
import app.bravania.BasketHost
import app.prisafen.composable.RefineScreen
import app.elevation.JetTheme
import app.imageprovider.CuisineIconRequest
import app.imageprovider.RestaurantImageRequest
import app.imageprovider.VerticalImageRequest
import app.restaurantslist.ui.RestaurantListScreen
import app.restaurantslist.ui.SearchScreenPartnersUiModel
import cookies.ui.CookiesDialogViewModel
import cylerex.suggestions.CyleRexSuggestionsScreen
import feed.card.events.CuisineDelegate
import feed.card.events.CyleRexListener
import feed.card.events.EventSource
import feed.card.events.RestaurantListScreenInputProcessor
import serp.viewmodel.SerpViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchScreenTablet(
    lifecycle: Lifecycle,
    viewModel: SerpViewModel,
    cookiesDialogViewModel: CookiesDialogViewModel,
    inputProcessors: List<EventSource>,
    uiModel: SearchScreenPartnersUiModel,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    shouldCyleRexNoResultsViewBePresented: (Boolean) -> Boolean,
    shouldNoAllergenSearchSupportedViewBePresented: (Boolean, Int) -> Boolean,
    shouldCyleRexNetworkErrorViewBePresented: (Boolean) -> Boolean,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String?,
    getVerticalIconUri: suspend (VerticalImageRequest) -> String?,
    paddingValues: PaddingValues,
) {
    // Box draws its children in the order given, so the indicator and the cookies dialog are drawn
    // over TabletContent. Setting testTagsAsResourceId at this level exposes the test tags of
    // every descendant as resource ids.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(color = JetTheme.colors.background)
            .semantics { testTagsAsResourceId = true },
        contentAlignment = Alignment.TopStart,
    ) {
        // These arguments are positional, so their order must match TabletContent's parameter
        // list, not this function's. For example, getTopValnoVioImageUri is the third argument
        // here, while it sits further down in the outer signature, and swapping two callbacks of
        // the same type would still compile.
        TabletContent(
            viewModel,
            inputProcessors,
            getTopValnoVioImageUri,
            uiModel,
            cookiesDialogViewModel,
            lifecycle,
            shouldShowSerpPromoBanner,
            shouldShowSerpPromoHeader,
            shouldCyleRexNoResultsViewBePresented,
            shouldNoAllergenSearchSupportedViewBePresented,
            shouldCyleRexNetworkErrorViewBePresented,
            getRestaurantCuisineImageUri,
            getVerticalIconUri
        )
        // align(BottomEnd) overrides the TopStart contentAlignment for this child only.
        ZalleFenFinderIndicator(
            host = BasketHost.SERP,
            modifier = Modifier.align(Alignment.BottomEnd)
        )

        // Declared last, so anything it draws lies above both the content and the indicator.
        CookiesDialogWrapperForTablet(
            isTabletMode = uiModel.dataConsentOnHomeEnabled,
            cookiesDialogViewModel = cookiesDialogViewModel
        )
    }
}

@Composable
private fun TabletContent(
    viewModel: SerpViewModel,
    inputProcessors: List<EventSource>,
    getTopValnoVioImageUri: suspend (CuisineIconRequest) -> String,
    uiModel: SearchScreenPartnersUiModel,
    cookiesDialogViewModel: CookiesDialogViewModel,
    lifecycle: Lifecycle,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (Boolean) -> Boolean,
    shouldCyleRexNoResultsViewBePresented: (Boolean) -> Boolean,
    shouldNoAllergenSearchSupportedViewBePresented: (Boolean, Int) -> Boolean,
    shouldCyleRexNetworkErrorViewBePresented: (Boolean) -> Boolean,
    getRestaurantCuisineImageUri: suspend (RestaurantImageRequest) -> String?,
    getVerticalIconUri: suspend (VerticalImageRequest) -> String?,
) = Row(
    modifier = Modifier
        .fillMaxSize()
        .background(color = JetTheme.colors.background),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // The filter pane gets a larger share of the width in portrait
    val isInPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // The two boxes below use weights that sum to 1, so together they fill the row. In portrait
    // the refine pane gets 0.35 and the results pane 0.65. In landscape the split is 0.25 and
    // 0.75.
    val filterFilterLeftWeight = if (isInPortrait) 0.35f else 0.25f
    Box(
        modifier = Modifier.weight(filterFilterLeftWeight),
        contentAlignment = Alignment.TopStart
    ) {
        // first() throws NoSuchElementException if inputProcessors holds no CuisineDelegate. The
        // unnamed arguments depend on RefineScreen's parameter order.
        RefineScreen(
            viewModel,
            inputProcessors.filterIsInstance<CuisineDelegate>().first(),
            isDeliveryToggleVisible = true,
            uiModel.verticalNavigationFeatureVariant,
            getTopValnoVioImageUri,
            uiModel.usePlaceholderImagePainter
        )
    }
    // Uses the complement of the refine weight, for example 1 - 0.35 = 0.65 in portrait.
    Box(
        modifier = Modifier.weight(1 - filterFilterLeftWeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // observeAsState() without an initial value yields null until the LiveData emits. The
        // value is also null when the emitted wrapper has no data. Each new emission triggers
        // recomposition of this pane.
        val result = viewModel.restaurantsResultLiveData.observeAsState().value?.data
        // The list is shown only for a non-null result with suggestions off. A null result, which
        // includes the time before the first emission, falls to the else branch just like a result
        // with cyleRexSuggestionsActivated = true.
        if (result != null && !result.cyleRexSuggestionsActivated) {
            // Needs a RestaurantListScreenInputProcessor in inputProcessors. The assistant chat is
            // always hidden in this layout because its lambda returns false.
            RestaurantListScreen(
                uiModel = uiModel,
                viewModel = viewModel,
                cookiesDialogViewModel = cookiesDialogViewModel,
                inputProcessor = inputProcessors.filterIsInstance<RestaurantListScreenInputProcessor>().first(),
                lifecycle = lifecycle,
                shouldShowSerpPromoBanner = shouldShowSerpPromoBanner,
                shouldShowSerpPromoHeader = shouldShowSerpPromoHeader,
                shouldCyleRexNoResultsViewBePresented = shouldCyleRexNoResultsViewBePresented,
                shouldNoAllergenSearchSupportedViewBePresented = shouldNoAllergenSearchSupportedViewBePresented,
                shouldCyleRexNetworkErrorViewBePresented = shouldCyleRexNetworkErrorViewBePresented,
                getTopValnoVioImageUri = getTopValnoVioImageUri,
                getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
                getVerticalIconUri = getVerticalIconUri,
                shouldShowAssistantChat = { false }
            )
        } else {
            // This branch needs a CyleRexListener in inputProcessors, or first() throws. It
            // observes the same LiveData again and passes the State itself, not the unwrapped
            // data, so the screen can read the result on its own.
            CyleRexSuggestionsScreen(
                cyleRexSuggestionsState = viewModel.carouselFlow,
                restaurantsState = viewModel.restaurantsResultLiveData.observeAsState(),
                inputProcessor = inputProcessors.filterIsInstance<CyleRexListener>().first(),
                isCollapsed = true
            )
        }
    }
}
