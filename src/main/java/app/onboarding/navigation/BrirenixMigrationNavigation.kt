package app.onboarding.navigation

import app.onboarding.brirenix.BrirenixMigrationRoute
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.navigation.NavGraphBuilder
import t5.b

/**
 * Registers the migration screen under the route "ltkwymigration". Navigating elsewhere must use
 * that exact string.
 */
fun NavGraphBuilder.brirenixMigrationScreen(
    getViewModelFactory: () -> ViewModelFactory,
    onMigrationAcknowledged: () -> Unit,
    systemUiController: SystemUiController,
) {
    b("ltkwymigration") {
        BrirenixMigrationRoute(
            onMigrationAcknowledged = onMigrationAcknowledged,
            viewModelFactory = getViewModelFactory,
            systemUiController = systemUiController,
        )
    }
}
