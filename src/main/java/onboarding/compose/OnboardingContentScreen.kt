package onboarding.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.SystemUiController
import com.renvalio.onboarding.ui.CaloriesInfo
import com.renvalio.onboarding.ui.OnboardingState.ContentState
import config.CountryCode

/**
 * The onboarding steps of [onboardingState] in a nav host started at its start route, wired to
 * the activity's [callbacks]; pager flows show the page dots of the current step below.
 */
@Composable
internal fun OnboardingContentScreen(
    onboardingState: ContentState,
    viewModelFactory: () -> ViewModelFactory,
    callbacks: CaloriesInfo,
    systemUiController: SystemUiController,
    countryCode: CountryCode,
) {
    val navController = rememberNavController()
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        ?: onboardingState.startRoute
    Column {
        OnboardingNavHost(
            navController = navController,
            getViewModelFactory = viewModelFactory,
            onboardingContentState = onboardingState,
            finishActivity = callbacks::finishWithResult,
            navigateToTermsAndConditions = callbacks::openTermsAndConditions,
            navigateToPrivacyPolicy = callbacks::openPrivacyPolicy,
            navigateToCookiePolicy = callbacks::openCookiesPolicy,
            onHandleLocationErrors = callbacks::handleLocationError,
            getLocationGrantedEvent = { callbacks.locationErrors },
            navigateToSerpWithLatLong = callbacks::navigateToSerp,
            systemUiController = systemUiController,
            countryCode = countryCode,
            modifier = Modifier.weight(1f),
            startDestination = onboardingState.startRoute,
        )
        if (onboardingState.isPagerView) {
            OnboardingPagingIndicator(
                currentPage = onboardingState.graph.indexOf(currentRoute),
                currentRoute = currentRoute,
                pageCount = onboardingState.totalNumberOfPages,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
