/*
 * A bootstrap step that starts the legacy takeaway search history migration in a coroutine on the
 * I/O context of the given scope; execute returns without waiting for it.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import usecase.MigrateLegacyTakeawaySearchHistoryUseCase

class LegacyTakeawaySearchLocationMigrationInitializer @Inject constructor(
    private val useCase: MigrateLegacyTakeawaySearchHistoryUseCase,
    private val coroutineContexts: CoroutineContexts,
    private val scope: CoroutineScope
) : BootstrapStep {

    override fun execute() {
        scope.launch(coroutineContexts.ioContext) {
            useCase.migrate()
        }
    }
}
