/*
 * Each invocation starts a coroutine in the held scope that runs RetryCoroutine with the held
 * action. The invocation returns without waiting for that coroutine.
 */
package helpcentre.ui.help

import ui.compose.SuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchScopeLambda(
    private val scope: CoroutineScope,
    private val action: SuspendAction,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            RetryCoroutine(action)
        }
    }
}
