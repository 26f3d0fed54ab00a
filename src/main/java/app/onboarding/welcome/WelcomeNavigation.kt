/*
 * Opens and registers the welcome screen under the route string "welcome", which both functions
 * must spell the same way. navigateToWelcome goes to that route, and welcomeScreen adds the
 * composable destination that hands the callbacks, factory getter, system UI controller and
 * country code to WelcomeRoute.
 */
package app.onboarding.welcome

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.SystemUiController
import config.CountryCode
import onboarding.ui.welcome.WelcomeRoute

fun NavHostController.navigateToWelcome(navOptions: NavOptions? = null) {
    // Options from the caller are used as given. Without them the route opens with
    // launchSingleTop, so a welcome screen already on top is reused.
    navOptions?.let {
        navigate("welcome", it)
    } ?: navigate("welcome") { launchSingleTop = true }
}

fun NavGraphBuilder.welcomeScreen(
    getViewModelFactory: () -> ViewModelFactory,
    navigateToNextScreen: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    systemUiController: SystemUiController,
    countryCode: CountryCode
) {
    composable("welcome") {
        WelcomeRoute(
            navigateToNextScreen,
            navigateToTermsAndConditions,
            navigateToPrivacyPolicy,
            getViewModelFactory,
            systemUiController,
            countryCode
        )
    }
}
