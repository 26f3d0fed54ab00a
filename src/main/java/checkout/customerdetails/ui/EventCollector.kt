/*
 * Reacts to screen view actions by hiding the bottom sheet on Dismiss and ignoring every other
 * action.
 */
package checkout.customerdetails.ui

import app.checkout.ViewAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

// Hides the sheet when a dismiss event arrives
internal class EventCollector(
    private val scope: CoroutineScope,
    private val suspendAction: ModalBottomSheetState?,
) : FlowCollector<ViewAction> {
    override suspend fun emit(value: ViewAction) {
        if (value == ViewAction.Dismiss) {
            // Launching here lets emit return at once instead of suspending while the sheet hides.
            scope.launch { DismissSheetEffect(suspendAction).run() }
        }
    }
}
