/*
 * Bootstrap step that invokes the legacy takeaway token migration use case in a coroutine using
 * the IO context.
 */
package app.bootstrap2

import javax.inject.Inject
import app.authorization.usecase.LegacyTakeawayTokenMigrationUseCase
import app.bootstrap.BootstrapStep
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LegacyTokenMigrationInitializer @Inject constructor(
    private val legacyTakeawayTokenMigrationUseCase: LegacyTakeawayTokenMigrationUseCase,
    private val scope: CoroutineScope,
    private val coroutineContexts: CoroutineContexts,
) : BootstrapStep {
    override fun execute() {
        // The launch is not awaited, so execute can return before the migration has completed.
        scope.launch(coroutineContexts.ioContext) {
            legacyTakeawayTokenMigrationUseCase()
        }
    }
}
