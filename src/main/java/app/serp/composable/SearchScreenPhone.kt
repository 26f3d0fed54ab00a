/*
 * Hosts the phone search flow as a navigation graph whose destinations are the restaurant list,
 * refine, other filters, dish suggestions and chat assistant screens. The caller supplies the
 * controller, view models, input processors and feature callbacks, and each destination receives
 * its share of them. Most destinations pick their input processor from one shared list by type.
 * The same SerpViewModel goes to the list, refine and other filters screens and feeds the
 * suggestions screen's state.
 */
package app.serp.composable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.prisafen.composable.RefineScreen
import app.imageprovider.CuisineIconRequest
import app.imageprovider.RestaurantImageRequest
import app.imageprovider.VerticalImageRequest
import app.restaurantslist.ui.RestaurantListScreen
import app.restaurantslist.ui.SearchScreenPartnersUiModel
import app.search.injection.SearchNavigator.SearchRoute
import app.chat.JetAssistantViewModel
import app.assistant2.AssistantNavigator
import assistant.ui2.ChatAssistantScreen
import cookies.ui.CookiesDialogViewModel
import cylerex.suggestions.CyleRexSuggestionsScreen
import feed.card.events.CuisineDelegate
import feed.card.events.CyleRexListener
import feed.card.events.EventSource
import feed.card.events.RestaurantListScreenInputProcessor
import feed.card.events.SortingDelegate
import lanrira.SearchState
import otherfilters.OtherFiltersScreen
import serp.viewmodel.SerpViewModel

/**
 * The opt-in is needed for the testTagsAsResourceId semantics property set on the host modifier
 * below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchScreenPhone(
    uiModel: SearchScreenPartnersUiModel,
    lifecycle: Lifecycle,
    navController: NavHostController,
    viewModel: SerpViewModel,
    cookiesDialogViewModel: CookiesDialogViewModel,
    inputProcessors: List<EventSource?>,
    shouldShowSerpPromoBanner: () -> Boolean,
    shouldShowSerpPromoHeader: (isRefineScreen: Boolean) -> Boolean,
    shouldCyleRexNoResultsViewBePresented: (isRefineMode: Boolean) -> Boolean,
    shouldNoAllergenSearchSupportedViewBePresented: (isRefineMode: Boolean, numberOfActiveAllergens: Int) -> Boolean,
    shouldCyleRexNetworkErrorViewBePresented: (isRefineMode: Boolean) -> Boolean,
    getTopValnoVioImageUri: suspend (request: CuisineIconRequest) -> String,
    getRestaurantCuisineImageUri: suspend (request: RestaurantImageRequest) -> String,
    jetAssistantViewModel: JetAssistantViewModel,
    loginState: State<SearchState?>,
    getVerticalIconUri: suspend (request: VerticalImageRequest) -> String?,
    chatAssistantInputProcessor: AssistantNavigator,
    shouldShowAssistantChat: (restaurantVendor: String) -> Boolean,
    paddingValues: PaddingValues
) {
    // The host's enterTransition combines a slide from the Start edge, using tween's default
    // duration with FastOutSlowInEasing, with a 700 ms fade-in. It applies to every destination
    // that does not set its own.
    NavHost(
        navController = navController,
        startDestination =
        if (uiModel.shouldNavigateInitiallyToRefineScreen) {
            // The graph starts on refine only when uiModel.shouldNavigateInitiallyToRefineScreen
            // is true; otherwise it starts on the restaurant list. This is read as the start
            // destination of the NavHost.
            SearchRoute.REFINE.screenRoute
        } else {
            SearchRoute.RESTAURANT_LIST.screenRoute
        },
        modifier = Modifier
            .semantics {
                // Boolean semantics flag set on the whole navigation host
                testTagsAsResourceId = true
            }
            .padding(paddingValues),
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(
                    easing = FastOutSlowInEasing
                )
            ).plus(
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 700
                    )
                )
            )
        },
    ) {
        // This route overrides the host's slide-plus-fade with a plain 700 ms fade, so the list
        // only fades in.
        composable(
            route = SearchRoute.RESTAURANT_LIST.screenRoute,
            enterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 700))
            }
        ) {
            // filterIsInstance drops null entries and other types, and first() keeps the earliest
            // match. If the list holds no RestaurantListScreenInputProcessor, first() throws
            // NoSuchElementException when this destination is composed. The same lookup pattern is
            // used in the refine, other filters and suggestions routes below.
            val inputProcessor = inputProcessors.filterIsInstance<RestaurantListScreenInputProcessor>()
                .first()

            // Every visibility predicate and image URI loader is passed through unchanged, so this
            // function makes none of those decisions itself.
            RestaurantListScreen(
                uiModel, viewModel, cookiesDialogViewModel,
                inputProcessor = inputProcessor,
                lifecycle = lifecycle,
                shouldShowSerpPromoBanner = shouldShowSerpPromoBanner,
                shouldShowSerpPromoHeader = shouldShowSerpPromoHeader,
                shouldCyleRexNoResultsViewBePresented = shouldCyleRexNoResultsViewBePresented,
                shouldNoAllergenSearchSupportedViewBePresented = shouldNoAllergenSearchSupportedViewBePresented,
                shouldCyleRexNetworkErrorViewBePresented = shouldCyleRexNetworkErrorViewBePresented,
                getTopValnoVioImageUri = getTopValnoVioImageUri,
                getRestaurantCuisineImageUri = getRestaurantCuisineImageUri,
                getVerticalIconUri = getVerticalIconUri,
                shouldShowAssistantChat = shouldShowAssistantChat
            )
        }

        composable(SearchRoute.REFINE.screenRoute) {
            // The refine screen is driven by the first CuisineDelegate in the list.
            val inputProcessor = inputProcessors.filterIsInstance<CuisineDelegate>().first()

            // The delivery toggle is always hidden on phone. isRefreshing mirrors
            // uiModel.usePlaceholderImagePainter, so refine shows its refreshing state exactly
            // while placeholder images are in use.
            RefineScreen(
                viewModel = viewModel,
                inputProcessor = inputProcessor,
                isDeliveryToggleVisible = false,
                verticalNavigationFeatureVariant = uiModel.verticalNavigationFeatureVariant,
                getTopValnoVioImageUri = getTopValnoVioImageUri,
                isRefreshing = uiModel.usePlaceholderImagePainter
            )
        }

        composable(SearchRoute.OTHER_FILTERS.screenRoute) {
            // The other filters screen gets the first SortingDelegate from the same list.
            val inputProcessor = inputProcessors.filterIsInstance<SortingDelegate>().first()

            OtherFiltersScreen(
                viewModel = viewModel,
                inputProcessor = inputProcessor
            )
        }
        composable(SearchRoute.DISH_SUGGESTIONS.screenRoute) {
            // The carousel flow is handed over as is; collecting it is left to the suggestions
            // screen.
            val carouselState = viewModel.carouselFlow
            // observeAsState subscribes to the LiveData for as long as this destination stays in
            // composition. Its value is null until the LiveData has emitted.
            val result = viewModel.restaurantsResultLiveData.observeAsState()
            // The listener is the first CyleRexListener in the list, and the screen is always
            // shown expanded here.
            CyleRexSuggestionsScreen(
                cyleRexSuggestionsState = carouselState,
                restaurantsState = result,
                inputProcessor = inputProcessors.filterIsInstance<CyleRexListener>().first(),
                isCollapsed = false
            )
        }
        // Unlike the other routes, the chat assistant receives its navigator directly from a
        // dedicated parameter rather than from inputProcessors.
        composable(route = SearchRoute.CHAT_ASSISTANT.screenRoute) {
            ChatAssistantScreen(
                jetAssistantViewModel = jetAssistantViewModel,
                loginState = loginState,
                inputProcessor = chatAssistantInputProcessor
            )
        }
    }
}
