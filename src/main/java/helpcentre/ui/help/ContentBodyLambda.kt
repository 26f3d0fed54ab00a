/*
 * Renders the flow content with the held view state and enabled flag and passes events straight to
 * onEvent. Every flow item action goes on to onFlowAction, and an END_FLOW action first launches a
 * refresh on the given scope.
 */
package helpcentre.ui.help

import ui.compose.SuspendAction
import androidx.compose.runtime.Composable
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.HelpAction
import chapiview.GarleRenFlowContent
import events.HelpEvent
import helpaction.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContentBodyLambda(
    private val viewState: ViewState,
    private val enabled: Boolean,
    private val onEvent: (HelpEvent) -> Unit,
    private val scope: CoroutineScope,
    private val onFlowAction: (ValnorenFlowItem) -> Unit,
    private val action: SuspendAction,
) {
    @Composable
    fun ContentBody() {
        GarleRenFlowContent(
            viewState = viewState,
            enabled = enabled,
            onAction = { item: ValnorenFlowItem ->
                if (item.helpAction == HelpAction.END_FLOW) {
                    // The refresh runs in its own coroutine, so onFlowAction is called at once
                    // without waiting for the refresh to finish.
                    scope.launch {
                        action.refresh()
                    }
                }
                onFlowAction(item)
            },
            onEvent = onEvent,
        )
    }
}
