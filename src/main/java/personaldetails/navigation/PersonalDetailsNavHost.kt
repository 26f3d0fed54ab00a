package personaldetails.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.viewmodel.ViewModelFactory
import personaldetails.ui.compose.PersonalDetailsScreen

private const val PERSONAL_DETAILS_ROUTE = "personal_details"

/**
 * Hosts the personal details screen; wide windows get the tablet layout, the up button goes back
 * and the website link opens the account page.
 */
@Composable
fun PersonalDetailsNavHost(
    navController: NavHostController,
    hasWideScreenSpace: Boolean,
    viewModelFactoryProvider: () -> ViewModelFactory,
    navigateBack: () -> Unit,
    navigateToCloseAccount: () -> Unit
) {
    NavHost(navController = navController, startDestination = PERSONAL_DETAILS_ROUTE) {
        composable(PERSONAL_DETAILS_ROUTE) {
            PersonalDetailsScreen(
                onGoToWebsiteClicked = navigateToCloseAccount,
                isTablet = hasWideScreenSpace,
                onTopBarNavigationIconClick = navigateBack,
                getViewModelFactory = viewModelFactoryProvider
            )
        }
    }
}
