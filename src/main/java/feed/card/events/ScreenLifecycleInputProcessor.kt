/*
 * Wires the search results screen to its view models on creation and hands later intents to
 * handleSearchIntent. On creation, rendering timers start first, and a fresh start with no saved
 * state clears the search and fetches campaigns. Observers for navigation, cookies dialog and main
 * screen events are then registered around an initial handleSearchIntent call, and the reveal
 * animation may be preloaded. The other two callbacks either stop the intake of new intents or
 * rerun handleSearchIntent.
 */
package feed.card.events

import android.os.Bundle
import com.renvalio.serp.screen.ui.SearchResultsActivity
import cookies.ui.CookiesDialogViewModel
import cylerex.PredictiveCyleRexGate
import app.events2.FetchBrazeCampaigns
import app.events2.PerformanceTimer
import app.events2.ReadyToAcceptNewIntent
import app.events2.SearchCleared
import app.events2.ShowSearchHistory
import app.events2.StartRenderingPerformanceTimers
import app.feature.DataConsentFeature
import featureflags.FeatureFlagManager
import mainscreen.MainScreenViewModel
import app.navigation.DestinationRouter
import app.splash5.SplashAnimation
import usecase.GetLatestRecentSearchUseCase
import app.search.injection.handleSearchIntent
import app.search.injection.observeCookiesDialogEvents
import app.search.injection.observeMainScreenEvents
import searchnav.observeNavigation
import serp.viewmodel.SerpViewModel

interface ScreenLifecycleInputProcessor : EventSource {
    fun onScreenCreated() = ScreenLifecycleDefaults.onCreateScreen(this)

    // Called from the lifecycle's onDestroy: the screen stops taking new intents.
    fun onScreenStarted() = ScreenLifecycleDefaults.onStopScreen(this)

    // Called once a new intent has been set: its search is handled.
    fun onScreenDestroyed() = ScreenLifecycleDefaults.onStartScreen(this)

    val activity: SearchResultsActivity
    /**
     * Null on a fresh creation; onCreateScreen checks it twice, so SearchCleared,
     * FetchBrazeCampaigns and the animation preload happen only then.
     */
    val savedState: Bundle?
    val deepLinkHandler: SplashAnimation
    val navigationArgs: DataConsentFeature
    val lifecycleProvider: MainScreenViewModel
    val userLocation: PredictiveCyleRexGate
    val trackingProvider: CookiesDialogViewModel
    val searchProvider: FeatureFlagManager
    val addressProvider: GetLatestRecentSearchUseCase
    /**
     * Passed to handleSearchIntent as tabletMode.
     */
    val isAddressSet: Boolean
    val brazeBannerView: DestinationRouter
    val inputChannel: SerpViewModel

    object ScreenLifecycleDefaults {
        fun onCreateScreen(j: ScreenLifecycleInputProcessor) {
            j.inputChannel.dispatchUiEvent(
                StartRenderingPerformanceTimers(
                    listOf(
                        PerformanceTimer.FIRST_RESTAURANT_CARD_TIMER,
                        PerformanceTimer.FIRST_CAROUSEL_CUISINE_FILTER_TIMER,
                    ),
                ),
            )
            // Skipped when state is restored, so a screen recreated from saved state does not
            // clear its search or fetch campaigns again.
            if (j.savedState == null) {
                j.inputChannel.dispatchUiEvent(SearchCleared)
                j.inputChannel.dispatchUiEvent(FetchBrazeCampaigns)
            }
            observeNavigation(
                j.inputChannel,
                j.activity,
                j.searchProvider,
                j.brazeBannerView,
            )
            // Called without currentlyStoredSearchQuery, whereas onStartScreen passes null
            // explicitly.
            handleSearchIntent(
                tabletMode = j.isAddressSet,
                viewModel = j.inputChannel,
                searchResultsActivity = j.activity,
                cyleRexFeatureHandler = j.userLocation,
                getMostRecentSearchUseCase = j.addressProvider,
            )
            observeCookiesDialogEvents(
                activity = j.activity,
                cookiesDialogViewModel = j.trackingProvider,
                dataConsentOnHomeFeature = j.navigationArgs,
            )
            observeMainScreenEvents(
                serpViewModel = j.inputChannel,
                mainScreenViewModel = j.lifecycleProvider,
                searchResultsActivity = j.activity,
            )

            // The preload needs both conditions: the animation should play for the intent's
            // extras, and the screen is freshly created.
            if (j.deepLinkHandler.shouldPlayRevealAnimation(j.activity.intent.extras, j.activity)) {
                if (j.savedState == null) {
                    j.deepLinkHandler.preloadAnimation()
                }
            }
        }

        fun onStopScreen(j: ScreenLifecycleInputProcessor) {
            // New intents are refused first; ShowSearchHistory follows only when the activity is
            // finishing.
            j.inputChannel.dispatchUiEvent(ReadyToAcceptNewIntent(false))
            if (j.activity.isFinishing) j.inputChannel.dispatchUiEvent(ShowSearchHistory)
        }

        fun onStartScreen(j: ScreenLifecycleInputProcessor) {
            // Handles the activity's current intent again with no stored query, using the same
            // providers as onCreateScreen.
            handleSearchIntent(
                tabletMode = j.isAddressSet,
                viewModel = j.inputChannel,
                searchResultsActivity = j.activity,
                cyleRexFeatureHandler = j.userLocation,
                getMostRecentSearchUseCase = j.addressProvider,
                currentlyStoredSearchQuery = null,
            )
        }
    }
}
