/*
 * Bootstrap step that deletes unknown search history in a coroutine on the injected scope with the
 * IO context. Execute returns without waiting for the deletion to finish.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import usecase.DeleteUnknownSearchHistoryUseCase
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteUnknownSearchHistoryInitializer @Inject constructor(
    private val useCase: DeleteUnknownSearchHistoryUseCase,
    private val coroutineContexts: CoroutineContexts,
    private val scope: CoroutineScope,
) : BootstrapStep {
    override fun execute() {
        scope.launch(coroutineContexts.ioContext) {
            useCase.deleteUnknownSearches()
        }
    }
}
