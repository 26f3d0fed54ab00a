/*
 * Holds the shared coroutine scope and the single-thread dispatcher that Kirk's asynchronous
 * logging calls run on.
 */
package kirk.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

internal object Scopes {
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * With SupervisorJob, one failed logging coroutine does not cancel the scope or later
     * launches.
     */
    val scope = CoroutineScope(SupervisorJob())
}
