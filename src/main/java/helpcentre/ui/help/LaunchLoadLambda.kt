/*
 * Each call to invoke launches a new coroutine in the given scope that runs retry on the sheet
 * state.
 */
package helpcentre.ui.help

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.compose.b2_2

internal class LaunchLoadLambda(
    private val scope: CoroutineScope,
    private val sheetState: b2_2
) {

    operator fun invoke() {
        scope.launch {
            retry(sheetState)
        }
    }
}
