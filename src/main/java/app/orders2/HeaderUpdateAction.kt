/*
 * Starts a suspend function in the given scope without waiting for it, and that scope's
 * cancellation ends it.
 */
package app.orders2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HeaderUpdateAction(
    private val scope: CoroutineScope
) {

    fun launch(function: suspend () -> Unit) {
        scope.launch { function.invoke() }
    }
}
