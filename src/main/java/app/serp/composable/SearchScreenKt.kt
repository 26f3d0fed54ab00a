/*
 * Lays out the search results screen inside the app theme. It picks a tablet or phone arrangement
 * from one flag and feeds both from the same SerpViewModel, ui model and image provider. The
 * caller's input processor list is searched by type, so each child gets the handler it needs.
 * Feature helpers are handed down as function references that the children call themselves. While
 * the screen is composed, a lifecycle observer built from the screen lifecycle processor stays
 * registered, and the view model is told once that it may take new intents.
 */
package app.serp.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import app.assistant2.AssistantNavigator
import app.galrotra.ui.BrazeModalBottomSheet
import app.chat.JetAssistantViewModel
import app.elevation.JetTheme
import app.events2.ReadyToAcceptNewIntent
import app.imageprovider.ImageUrlProvider
import app.imageprovider.VerticalImageRequest
import app.promo.tuesday.TuesdayPromoChecker
import app.restaurantslist.ui.SearchScreenPartnersUiModel
import app.viewmodel.ViewModelFactory
import chat.AssistantChatAvailability
import cookies.ui.CookiesDialogViewModel
import cylerex.PredictiveCyleRexGate
import feed.card.events.BrazeBannerInputProcessor
import feed.card.events.CardClickListener
import feed.card.events.EventSource
import feed.card.events.ScreenLifecycleInputProcessor
import feed.card.events.TabletTopAppBarInputProcessor
import lanrira.SearchState
import serp.viewmodel.SerpViewModel

/**
 * Every call must supply inputProcessors holding at least one BrazeBannerInputProcessor, one
 * CardClickListener and one ScreenLifecycleInputProcessor. When tabletMode is true, it must also
 * hold a TabletTopAppBarInputProcessor. Each lookup takes the first match in list order, and
 * first() throws NoSuchElementException when none is present.
 */
@Composable
fun SearchScreen(
    tabletMode: Boolean,
    uiModel: SearchScreenPartnersUiModel,
    navController: NavHostController,
    loginState: MutableState<SearchState?>,
    inputProcessors: List<EventSource>,
    lifecycle: Lifecycle,
    serpViewModel: SerpViewModel,
    imageProvider: ImageUrlProvider,
    utilitiesViewModelFactory: ViewModelFactory,
    onSelectionClicked: () -> Unit,
    cheekyTuesdayFeatureHelper: TuesdayPromoChecker,
    cookiesDialogViewModel: CookiesDialogViewModel,
    cyleRexFeatureHandler: PredictiveCyleRexGate,
    jetAssistantViewModel: JetAssistantViewModel,
    chatAssistantFeatureHelper: AssistantChatAvailability,
    chatAssistantInputProcessor: AssistantNavigator,
    modifier: Modifier = Modifier
) {
    JetTheme {
        // Scaffold measures the top and bottom bars and passes the space they take as
        // contentPadding. Both layouts receive it so their content is not drawn under the bars.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                if (tabletMode) {
                    // Only tablet mode has a top bar; on phones the topBar slot composes nothing.
                    // The vertical icon source is rebuilt from the variant string on each
                    // recomposition, so a changed variant in uiModel takes effect on the next
                    // pass.
                    TabletTopAppBar(
                        isTextSyncDisabled = uiModel.predictiveCyleRexFeatureEnabled,
                        isTopBarEnabled = uiModel.hideDishPrices,
                        verticalNavigationFeatureVariant = uiModel.verticalNavigationFeatureVariant,
                        lifecycle = lifecycle,
                        viewModel = serpViewModel,
                        inputProcessor = inputProcessors.filterIsInstance<TabletTopAppBarInputProcessor>()
                            .first(),
                        isSearchActive = uiModel.limitNumberOfRatingsEnabled,
                        getVerticalIconUri = verticalImageSource(
                            verticalNavigationFeatureVariant = uiModel.verticalNavigationFeatureVariant,
                            imageProvider = imageProvider,
                        ),
                    )
                }
            },
            bottomBar = {
                SearchBottomNavigationBar(
                    tabletMode,
                    serpViewModel,
                    { utilitiesViewModelFactory },
                    onSelectionClicked,
                )
            },
        ) { contentPadding ->
            if (!tabletMode) {
                // The feature helpers are passed as bound method references rather than evaluated
                // Booleans, so the phone layout decides when each check runs. Only the phone
                // layout gets the nav controller, login state, assistant view model and chat
                // assistant hooks.
                SearchScreenPhone(
                    uiModel = uiModel,
                    lifecycle = lifecycle,
                    navController = navController,
                    viewModel = serpViewModel,
                    cookiesDialogViewModel = cookiesDialogViewModel,
                    inputProcessors = inputProcessors,
                    shouldShowSerpPromoBanner = cheekyTuesdayFeatureHelper::shouldShowCheekyTuesdayBanner,
                    shouldShowSerpPromoHeader = cheekyTuesdayFeatureHelper::shouldShowSerpPromoText,
                    shouldCyleRexNoResultsViewBePresented = cyleRexFeatureHandler::shouldUseCyleRex,
                    shouldNoAllergenSearchSupportedViewBePresented = cyleRexFeatureHandler::shouldFallBackOnUnprocessable,
                    shouldCyleRexNetworkErrorViewBePresented = cyleRexFeatureHandler::shouldShowCyleRex,
                    getTopValnoVioImageUri = imageProvider::cuisineIconUrl,
                    getRestaurantCuisineImageUri = imageProvider::restaurantImageUrl,
                    jetAssistantViewModel = jetAssistantViewModel,
                    loginState = loginState,
                    getVerticalIconUri = verticalImageSource(
                        verticalNavigationFeatureVariant = uiModel.verticalNavigationFeatureVariant,
                        imageProvider = imageProvider,
                    ),
                    chatAssistantInputProcessor = chatAssistantInputProcessor,
                    shouldShowAssistantChat = chatAssistantFeatureHelper::isAvailableForPostcode,
                    paddingValues = contentPadding,
                )
            } else {
                // The tablet layout gets the same promo, CyleRex and image hooks as the phone
                // layout, but no navigation controller, login state or assistant chat inputs.
                SearchScreenTablet(
                    lifecycle = lifecycle,
                    viewModel = serpViewModel,
                    cookiesDialogViewModel = cookiesDialogViewModel,
                    inputProcessors = inputProcessors,
                    uiModel = uiModel,
                    shouldShowSerpPromoBanner = cheekyTuesdayFeatureHelper::shouldShowCheekyTuesdayBanner,
                    shouldShowSerpPromoHeader = cheekyTuesdayFeatureHelper::shouldShowSerpPromoText,
                    shouldCyleRexNoResultsViewBePresented = cyleRexFeatureHandler::shouldUseCyleRex,
                    shouldNoAllergenSearchSupportedViewBePresented = cyleRexFeatureHandler::shouldFallBackOnUnprocessable,
                    shouldCyleRexNetworkErrorViewBePresented = cyleRexFeatureHandler::shouldShowCyleRex,
                    getTopValnoVioImageUri = imageProvider::cuisineIconUrl,
                    getRestaurantCuisineImageUri = imageProvider::restaurantImageUrl,
                    getVerticalIconUri = verticalImageSource(
                        verticalNavigationFeatureVariant = uiModel.verticalNavigationFeatureVariant,
                        imageProvider = imageProvider,
                    ),
                    paddingValues = contentPadding,
                )
            }
            // Composed in both modes, after whichever layout was chosen.
            SearchResultsInfoDialog(
                viewModel = serpViewModel,
                searchResultsInfoDialogInputProcessor = inputProcessors.filterIsInstance<BrazeBannerInputProcessor>().first(),
            )
            BrazeModalBottomSheet(
                viewModel = serpViewModel,
                inputProcessor = inputProcessors.filterIsInstance<CardClickListener>().first(),
            )
            // Keyed on Unit, the effect runs once when the screen enters composition. A different
            // lifecycle or processor list passed in a later recomposition is not picked up, and
            // the observer stays attached to the first lifecycle until the screen leaves
            // composition.
            DisposableEffect(Unit) {
                val lifecycleObserver = inputProcessors.filterIsInstance<ScreenLifecycleInputProcessor>().first()
                    .toLifecycleObserver()
                // Adding an observer to an androidx Lifecycle replays the events up to its current
                // state. If the owner is already created, onCreate fires right here and
                // onScreenCreated is called at once.
                lifecycle.addObserver(lifecycleObserver)
                // Removing the observer on dispose stops a screen that has left composition from
                // receiving lifecycle callbacks. It also keeps the lifecycle from holding on to
                // the observer and the processor it captures.
                onDispose {
                    lifecycle.removeObserver(lifecycleObserver)
                }
            }
            // Runs once per entry into composition, after the first composition is applied,
            // telling the view model the screen is ready for new intents. Recompositions do not
            // resend it.
            LaunchedEffect(Unit) {
                serpViewModel.dispatchUiEvent(ReadyToAcceptNewIntent(true))
            }
        }
    }
}

/**
 * Adapts the processor to DefaultLifecycleObserver by overriding only onCreate and onDestroy. The
 * other lifecycle events keep their empty default bodies and are not forwarded to the processor.
 */
private fun ScreenLifecycleInputProcessor.toLifecycleObserver(): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        onScreenCreated()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onScreenStarted()
    }
}

// The "variant_2" vertical navigation variant uses images, every other variant uses icons.
private fun verticalImageSource(
    verticalNavigationFeatureVariant: String,
    imageProvider: ImageUrlProvider,
): (suspend (VerticalImageRequest) -> String) = when (verticalNavigationFeatureVariant) {
    "variant_2" -> imageProvider::filterImageUrl
    else -> imageProvider::filterIconUrl
}
