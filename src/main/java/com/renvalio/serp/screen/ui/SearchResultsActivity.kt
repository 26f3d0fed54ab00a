/*
 * Hosts the search results screen as a Compose activity. onCreate may hand off to
 * rerouteIfNotReady and stop there; otherwise it injects fields from a Dagger component built on
 * the app component, applies a theme, and then calls setUpSearchActivity. That method builds the
 * navigation objects, wires the assistant callbacks, creates the input processor list and renders
 * SearchScreen with a UI model filled from feature flags. The inputProcessors list is shared
 * state: composition assigns it, and both onNewIntent and the selection click callback read it
 * later.
 */
package com.renvalio.serp.screen.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import appconfig.AppComponentConfig
import assistant.ui2.AssistantViewModel
import assistant.di.SearchFilterSheet
import app.assistant2.AssistantNavigator
import auth.AuthStateProvider
import authstate.rememberAuthState
import bottomnav.applyNoAnimationTheme
import chat.AssistantChatAvailability
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import component.requireAppComponent
import config.CountryCode
import cookies.ui.CookiesDialogViewModel
import app.deeplink6.getQueryParameter
import app.search.di.DaggerSearchComponent
import app.search.di.SearchResultsComponent
import cylerex.PredictiveCyleRexGate
import app.events2.ChatAssistantActivated
import app.feature.DataConsentFeature
import app.feature.GooglePlacesSearchFeature
import featureflags.FeatureFlagManager
import app.format.DistanceFormatter
import app.format.MoneyFormatter
import app.imageprovider.ImageUrlProvider
import feed.card.events.EventSource
import feed.card.events.FeedCardEvents
import feed.card.events.ScreenLifecycleInputProcessor
import feed.card.events.createInputProcessors
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mainscreen.MainScreenViewModel
import app.navigation.DestinationRouter
import processdeath.rerouteIfNotReady
import app.promo.tuesday.TuesdayPromoChecker
import usecase.GetLatestRecentSearchUseCase
import app.restaurantslist.ui.SearchScreenPartnersUiModel
import app.search.injection.SearchNavigator
import serp.features.HideCyleRexProductPriceFlag
import serp.features.LimitNumberOfRatingsFlag
import serp.features.MovDeliveryFeeFlag
import serp.features.SearchResultsInfoDialogFlag
import serp.features.TextSearchAutocompleteFlag
import serp.features.V3Flag
import serp.features.VerticalNavigationFlag
import app.serp.composable.SearchScreen
import serp.viewmodel.SearchViewModelFactory
import serp.viewmodel.SerpViewModel
import app.splash5.SplashAnimation
import app.viewmodel.ViewModelFactory
import app.ui.compose.WindowSizeClass
import windowsize.rememberWindowSizeClass

class SearchResultsActivity : AppCompatActivity() {

    /**
     * Built lazily on first access through managedComponent. The application's component is cast
     * to AppComponent, so the cast throws ClassCastException if the application provides a
     * component of another type.
     */
    private val searchComponent: SearchResultsComponent by managedComponent {
        DaggerSearchComponent.builder()
            .setAppComponent(application.requireAppComponent() as AppComponent)
            .setActivity(this)
            .build()
    }

    /**
     * viewModels resolves its factory lambda only on first access. Each of these view models must
     * therefore be touched only after searchComponent.inject has filled the lateinit factory, or
     * the access throws UninitializedPropertyAccessException.
     */
    private val searchViewModel: SerpViewModel by viewModels { viewModelFactory }
    private val mainScreenViewModel: MainScreenViewModel by viewModels { mainScreenViewModelFactory }
    private val utilitiesViewModel: CookiesDialogViewModel by viewModels { utilitiesViewModelFactory }
    private val assistantViewModel: AssistantViewModel by viewModels { assistantChatViewModelFactory }

    /**
     * Assigned inside the setContent lambda, so it stays uninitialized until the first composition
     * and is replaced with a new list on every recomposition of that lambda.
     */
    private lateinit var inputProcessors: List<EventSource>

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    @Inject
    lateinit var mainScreenViewModelFactory: MainScreenViewModel.ViewModelFactory

    @Inject
    lateinit var utilitiesViewModelFactory: ViewModelFactory

    @Inject
    lateinit var assistantChatViewModelFactory: SearchFilterSheet

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var googlePlacesSearchFeature: GooglePlacesSearchFeature

    @Inject
    lateinit var imageProvider: ImageUrlProvider

    @Inject
    lateinit var cyleRexFeatureHandler: PredictiveCyleRexGate

    @Inject
    lateinit var cardMovDeliveryFeeFeature: MovDeliveryFeeFlag

    @Inject
    lateinit var cheekyTuesdayFeatureHelper: TuesdayPromoChecker

    @Inject
    lateinit var dataConsentOnHomeFeature: DataConsentFeature

    @Inject
    lateinit var getMostRecentSearchUseCase: GetLatestRecentSearchUseCase

    @Inject
    lateinit var searchResultsInfoDialogFeature: SearchResultsInfoDialogFlag

    @Inject
    lateinit var textSearchAutocompleteFeature: TextSearchAutocompleteFlag

    @Inject
    lateinit var verticalNavigationFeature: VerticalNavigationFlag

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var distanceFormatter: DistanceFormatter

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var appComponentConfig: AppComponentConfig

    @Inject
    lateinit var splashAnimation: SplashAnimation

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    /**
     * Its navigateToRestaurantListScreen and chatAssistantActivated callbacks are overwritten on
     * each composition in setUpSearchActivity.
     */
    @Inject
    lateinit var chatAssistantInputProcessor: AssistantNavigator

    @Inject
    lateinit var chatAssistantFeatureHelper: AssistantChatAvailability

    @Inject
    lateinit var hideCyleRexProductPriceFeature: HideCyleRexProductPriceFlag

    @Inject
    lateinit var limitNumberOfRatingsFeature: LimitNumberOfRatingsFlag

    @Inject
    lateinit var v3Feature: V3Flag

    override fun onCreate(savedInstanceState: Bundle?) {
        // When rerouteIfNotReady returns true, onCreate ends here, so nothing is injected and no
        // content is set. The lambda it receives calls super.onCreate with null instead of the
        // saved bundle.
        if (rerouteIfNotReady { super.onCreate(null) }) return

        // Injection runs before super.onCreate so the lateinit fields and view model factories are
        // ready for anything that happens during or after it.
        searchComponent.inject(this)

        // Applied before super.onCreate so the theme is in place when the activity's window is set
        // up.
        applyNoAnimationTheme()
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException with this message when the activity has no intent.
        require(intent != null) {
            "Search Result Screen started without initial arguments"
        }
        setUpSearchActivity(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The coroutine runs in lifecycleScope and is cancelled when the activity is destroyed. If
        // refineVisibilityFlow never emits true, the new intent is never applied.
        lifecycleScope.launch {
            // Suspends until the flow emits true
            searchViewModel.refineVisibilityFlow.first { it }
            // After setIntent, later reads of intent return the new one. One example is the
            // "navigation" query parameter read when SearchScreenPartnersUiModel is built again.
            setIntent(intent)
            // This assumes a composition has already assigned inputProcessors. first() throws
            // NoSuchElementException if the list holds no ScreenLifecycleInputProcessor; otherwise
            // onScreenDestroyed is called on the first match only.
            inputProcessors
                .filterIsInstance<ScreenLifecycleInputProcessor>()
                .first()
                .onScreenDestroyed()
        }
    }

    private fun setUpSearchActivity(
        savedInstanceState: Bundle?,
    ) {
        setContent {
            val windowSizeClass = rememberWindowSizeClass(activity = this@SearchResultsActivity)
            val navController = rememberNavController()
            // Keyed on navController, so a new SearchNavigator is created only when the nav
            // controller instance changes, not on every recomposition.
            val searchNavigator =
                remember(navController) { SearchNavigator(navController) }
            val authState = rememberAuthState(authStateProvider)

            // These lambdas are reassigned during composition and capture the current
            // searchNavigator and searchViewModel. Each callback invocation therefore uses
            // whatever the latest composition set.
            chatAssistantInputProcessor.navigateToRestaurantListScreen = {
                searchNavigator.navigateToRestaurantList()
            }
            chatAssistantInputProcessor.chatAssistantActivated = {
                searchViewModel.dispatchUiEvent(ChatAssistantActivated(it))
            }
            // Any size class other than Compact counts as tablet. For example, a Medium or
            // Expanded window gives true and a Compact window gives false.
            val isTablet = windowSizeClass != WindowSizeClass.Compact
            // Because this call is not wrapped in remember, each recomposition builds a fresh
            // processor list. The new list replaces the field and is passed to SearchScreen below.
            inputProcessors = createInputProcessors(
                searchNavigator,
                isTablet,
                searchViewModel,
                this@SearchResultsActivity,
                cyleRexFeatureHandler,
                dataConsentOnHomeFeature,
                textSearchAutocompleteFeature,
                googlePlacesSearchFeature,
                featureFlagManager,
                getMostRecentSearchUseCase,
                navigator,
                moneyFormatter,
                distanceFormatter,
                countryCode,
                mainScreenViewModel,
                utilitiesViewModel,
                splashAnimation,
                savedInstanceState,
            )
            // The UI model is rebuilt on each composition, so flag values are read again every
            // time.
            SearchScreen(
                tabletMode = isTablet,
                uiModel = SearchScreenPartnersUiModel(
                    tabletMode = isTablet,
                    shouldCyleRexViewBeVisible = cyleRexFeatureHandler.isPredictiveCyleRexAvailable(),
                    searchResultsInfoDialogFeatureEnabled = searchResultsInfoDialogFeature.isEnabled(),
                    predictiveCyleRexFeatureEnabled = cyleRexFeatureHandler.getPredictiveCyleRexEnabled,
                    verticalNavigationFeatureEnabled = verticalNavigationFeature.isAnyVariantEnabled(),
                    verticalNavigationFeatureVariant = verticalNavigationFeature.getVerticalNavigationVariant(),
                    dataConsentOnHomeEnabled = dataConsentOnHomeFeature.isEnabled(),
                    usePlaceholderImagePainter = appComponentConfig.isRunningUiTest,
                    shouldNavigateInitiallyToRefineScreen = intent.getQueryParameter("navigation") == "ValnoVioScreen",
                    limitNumberOfRatingsEnabled = limitNumberOfRatingsFeature.isEnabled(),
                    hideDishPrices = hideCyleRexProductPriceFeature.isEnabled(),
                    isV3Enabled = v3Feature.isEnabled(),
                    cardMovDeliveryFeeFeatureVariant = cardMovDeliveryFeeFeature.getDeliveryFeeType()
                ),
                navController = navController,
                loginState = authState,
                inputProcessors = inputProcessors,
                lifecycle = lifecycle,
                serpViewModel = searchViewModel,
                imageProvider = imageProvider,
                utilitiesViewModelFactory = utilitiesViewModelFactory,
                onSelectionClicked = {
                    if (::inputProcessors.isInitialized) {
                        // The isInitialized guard skips the refresh if no composition has assigned
                        // the list yet. If the list has no FeedCardEvents, first() throws
                        // NoSuchElementException; otherwise only the first match is refreshed.
                        inputProcessors.filterIsInstance<FeedCardEvents>().first().refresh()
                    }
                },
                cheekyTuesdayFeatureHelper = cheekyTuesdayFeatureHelper,
                cookiesDialogViewModel = utilitiesViewModel,
                cyleRexFeatureHandler = cyleRexFeatureHandler,
                jetAssistantViewModel = assistantViewModel,
                chatAssistantFeatureHelper = chatAssistantFeatureHelper,
                chatAssistantInputProcessor = chatAssistantInputProcessor,
            )
        }
    }

}
