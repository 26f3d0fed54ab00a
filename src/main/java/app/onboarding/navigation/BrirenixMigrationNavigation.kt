package app.onboarding.navigation

import app.onboarding.brirenix.BrirenixMigrationRoute
import app.viewmodel.ViewModelFactory
import pb.b_2
import r5.j_2
import t5.b

/**
 * Registers the migration screen under the route "ltkwymigration". Navigating elsewhere must use
 * that exact string.
 */
fun j_2.brirenixMigrationScreen(
    getViewModelFactory: () -> ViewModelFactory,
    onMigrationAcknowledged: () -> Unit,
    systemUiController: b_2,
) {
    b("ltkwymigration") {
        BrirenixMigrationRoute(
            onMigrationAcknowledged = onMigrationAcknowledged,
            viewModelFactory = getViewModelFactory,
            systemUiController = systemUiController,
        )
    }
}
