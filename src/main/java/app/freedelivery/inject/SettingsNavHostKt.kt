/*
 * Builds the settings navigation graph and hosts it inside a modal bottom sheet layout.
 * SettingsTopLevel creates a bottom sheet navigator, a nav controller that includes it, and a
 * navigation handler, then passes them to SettingsNavHost. That host registers a nested graph
 * holding the settings screen, two dialogs and a theme bottom sheet, plus two side-sliding screens
 * outside the nested graph. One SettingsViewModel instance is shared by the settings screen and
 * both dialogs. The navigator given to the layout must be the one the nav controller was built
 * with, or bottomSheet destinations cannot show.
 */
package app.freedelivery.inject

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import settings.ui.SettingsViewModel
import settings.ui.compose.SettingsScreen
import pl0.DeleteAppDataDialog
import pl0.LocationServicesDialog
import themeswitcher.ThemeSwitcherScreen

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun SettingsNavHost(
    settingsContainer: SettingsContainerViewModel,
    settingsRouter: SettingsNavigationHandler,
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    settingsViewModel: SettingsViewModel
) {
    // The sheet has a transparent background, scrim and content colour, square corners and no
    // elevation, so the theme switcher draws its own appearance.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(0.dp),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
        scrimColor = Color.Transparent,
    ) {
        // The start destination is the nested graph, so launching the host opens that graph's own
        // start, the settings screen.
        NavHost(navController = navController, startDestination = SettingsRoute.SETTINGS_SCREEN_NAV.route) {
            navigation(route = SettingsRoute.SETTINGS_SCREEN_NAV.route, startDestination = SettingsRoute.SETTINGS_SCREEN.route) {
                composable(route = SettingsRoute.SETTINGS_SCREEN.route) {
                    SettingsScreen(
                        getViewModelFactory = { settingsContainer.viewModelFactory },
                        settingsRouter,
                        settingsViewModel
                    )
                }
                dialog(route = SettingsRoute.LOCATION_SERVICES.route) {
                    LocationServicesDialog(settingsRouter, settingsViewModel)
                }
                bottomSheet(route = SettingsRoute.APP_THEME.route) {
                    // Dismissing the sheet pops its back stack entry, which returns to the
                    // destination beneath.
                    ThemeSwitcherScreen(
                        getViewModelFactory = { settingsContainer.viewModelFactory },
                        onDismiss = { navController.popBackStack() }
                    )
                }
                dialog(route = SettingsRoute.DELETE_APP_DATA.route) {
                    DeleteAppDataDialog(settingsRouter, settingsViewModel)
                }
            }
            // These screens slide in from the right when opened and slide out to the right when
            // another destination is opened over them.
            composable(
                route = SettingsRoute.ACCOUNT_INFO.route,
                enterTransition = EnterTransitionLambda,
                exitTransition = ExitTransitionLambda
            ) {
                // The wrapper gets the nav controller directly rather than the navigation handler.
                AccountInfoWrapper(navController)
            }
            composable(
                route = SettingsRoute.CHANGE_PASSWORD.route,
                enterTransition = EnterTransitionLambda,
                exitTransition = ExitTransitionLambda
            ) {
                ChangePasswordWrapper(navController)
            }
        }
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun SettingsTopLevel(
    settingsContainer: SettingsContainerViewModel = rememberSettingsContainer(),
    settingsViewModel: SettingsViewModel = viewModel(factory = settingsContainer.viewModelFactory)
) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // Passing the bottom sheet navigator here adds it to the controller's navigators, which lets
    // the bottomSheet route resolve.
    val navController = rememberNavController(bottomSheetNavigator)
    // The handler combines the container's activity, navigator and settings dispatcher with this
    // nav controller, so routing calls from screens and dialogs can act on the local graph.
    val settingsRouter = SettingsNavigationHandler(
        settingsActivity = settingsContainer.activity,
        navigator = settingsContainer.navigator,
        appSettingsDispatcher = settingsContainer.appSettingsDispatcher,
        navController = navController
    )
    SettingsNavHost(
        settingsContainer = settingsContainer,
        settingsRouter = settingsRouter,
        navController = navController,
        bottomSheetNavigator = bottomSheetNavigator,
        settingsViewModel = settingsViewModel
    )
}
