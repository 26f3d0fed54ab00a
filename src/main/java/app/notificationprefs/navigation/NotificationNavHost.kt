/*
 * Hosts the notification screen in a Compose navigation graph with a single route, which is also
 * the start destination.
 */
package app.notificationprefs.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.viewmodel.ViewModelFactory
import notificationprefs.compose.NotificationScreen

@Composable
fun NotificationNavHost(
    viewModelFactory: ViewModelFactory,
    onBackPressed: () -> Unit
) {
    // Remembered so the controller and its back stack survive recomposition.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = NotificationRoute.Main.route
    ) {
        composable(route = NotificationRoute.Main.route) {
            // The factory and back callback pass straight through, because this single-entry graph
            // has no earlier screen to pop back to.
            NotificationScreen(viewModelFactory, onBackPressed)
        }
    }
}
