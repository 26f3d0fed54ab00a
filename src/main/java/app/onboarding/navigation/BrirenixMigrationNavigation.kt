/*
 * Registers the migration screen in a Compose navigation graph, passing the caller's view-model
 * factory supplier, acknowledgement callback and system UI controller straight through to the
 * screen's route composable.
 */
package app.onboarding.navigation

import app.onboarding.brirenix.BrirenixMigrationRoute
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.brirenixMigrationScreen(
    getViewModelFactory: () -> ViewModelFactory,
    onMigrationAcknowledged: () -> Unit,
    systemUiController: SystemUiController,
) {
    // Navigation to this screen must use this exact route string.
    composable("ltkwymigration") {
        BrirenixMigrationRoute(
            onMigrationAcknowledged = onMigrationAcknowledged,
            getViewModelFactory = getViewModelFactory,
            systemUiController = systemUiController,
        )
    }
}
