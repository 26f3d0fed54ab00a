/*
 * Builds the onboarding navigation graph, with four screens registered and the forward callback of
 * each resolved against the single onboardingContentState passed in. Each screen's callback reads
 * that state when it fires, so one content state fixes the whole route, for example
 * BrirenixWelcomeLocationGraph runs migration, welcome, then location. The caller owns
 * navController and the start route, and finishActivity ends the flow from the migration or
 * consent steps.
 */
package onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.livedata.SingleLiveEvent
import app.onboarding.consent2.consentScreen
import app.onboarding.consent2.navigateToConsent
import app.onboarding.navigation.brirenixMigrationScreen
import app.onboarding.welcome.welcomeScreen
import app.onboarding.welcome.navigateToWelcome
import app.viewmodel.ViewModelFactory
import com.renvalio.onboarding.ui.OnboardingState.ContentState
import config.CountryCode
import onboarding.location.locationScreen
import onboarding.location.navigateToLocation
import onboarding.location2.UiLocationError
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Hosts the onboarding routes (BRIRENIX migration, welcome, consent, location) and decides each
 * transition from onboardingContentState. startDestination defaults to "welcome", matching the
 * route name the paging indicator checks.
 */
@Composable
fun OnboardingNavHost(
    navController: NavHostController,
    getViewModelFactory: () -> ViewModelFactory,
    onboardingContentState: ContentState,
    finishActivity: (Boolean) -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToCookiePolicy: () -> Unit,
    onHandleLocationErrors: (Throwable) -> UiLocationError,
    getLocationGrantedEvent: () -> LiveData<SingleLiveEvent<Boolean>>,
    navigateToSerpWithLatLong: (String, Double, Double, Boolean) -> Unit,
    systemUiController: SystemUiController,
    countryCode: CountryCode,
    modifier: Modifier = Modifier,
    startDestination: String = "welcome",
) {
    // Maps the current content state to the step after the BRIRENIX migration screen. The plain
    // (non-Brirenix) states throw, because the migration route is reached only in the Brirenix variants;
    // reaching it from a default state fails fast instead of navigating wrongly.
    val navigateFromContentState: (ContentState) -> Unit = { state ->
        when (state) {
            is ContentState.DefaultGraph.ConsentDefaultGraph,
            is ContentState.WelcomeGraph.WelcomeDefaultGraph,
            is ContentState.WelcomeLocationGraph.WelcomeLocationDefaultGraph ->
                error("BRIRENIX migration should not show in this state")
            is ContentState.DefaultGraph.BrirenixMigrationGraph -> navController.navigateToConsent()
            is ContentState.BrirenixConsentGraph -> finishActivity(true)
            is ContentState.WelcomeGraph.BrirenixWelcomeGraph -> navController.navigateToWelcome()
            is ContentState.WelcomeLocationGraph.BrirenixWelcomeLocationGraph -> navController.navigateToWelcome()
        }
    }

    // Every callback below closes over onboardingContentState from this composition, so a new
    // state only takes effect once the host recomposes with it.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        // Acknowledging migration defers to navigateFromContentState: BrirenixMigrationGraph goes
        // to consent, BrirenixConsentGraph finishes, and both Brirenix welcome variants go to
        // welcome.
        brirenixMigrationScreen(
            getViewModelFactory = getViewModelFactory,
            onMigrationAcknowledged = { navigateFromContentState(onboardingContentState) },
            systemUiController = systemUiController,
        )
        // The welcome step branches on the WelcomeLocationGraph parent type, so both its default
        // and Brirenix variants continue to location.
        welcomeScreen(
            getViewModelFactory = getViewModelFactory,
            navigateToNextScreen = {
                if (onboardingContentState is ContentState.WelcomeLocationGraph) {
                    navController.navigateToLocation()
                } else {
                    // Every other state, including DefaultGraph and WelcomeGraph ones, continues
                    // to consent.
                    navController.navigateToConsent()
                }
            },
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navigateToPrivacyPolicy = navigateToPrivacyPolicy,
            systemUiController = systemUiController,
            countryCode = countryCode,
        )
        // Consent finishes the activity only for DefaultGraph states, so a BrirenixMigrationGraph
        // flow ends as migration, consent, finish.
        consentScreen(
            getViewModelFactory = getViewModelFactory,
            navigateToCookiePolicy = navigateToCookiePolicy,
            onConsentSelectionCompleted = {
                if (onboardingContentState is ContentState.DefaultGraph) {
                    finishActivity(true)
                } else {
                    // BrirenixConsentGraph is not a DefaultGraph subtype, so from consent it
                    // continues to location, as do WelcomeGraph states.
                    navController.navigateToLocation()
                }
            },
            systemUiController = systemUiController,
        )
        // Location has no forward callback here, and it leaves onboarding through
        // navigateToSerpWithLatLong.
        locationScreen(
            getViewModelFactory = getViewModelFactory,
            systemUiController = systemUiController,
            onHandleLocationErrors = onHandleLocationErrors,
            getLocationGrantedEvent = getLocationGrantedEvent,
            navigateToSerpWithLatLong = navigateToSerpWithLatLong,
        )
    }
}
