/*
 * Shows the order picker bottom sheet with the held state, the localized select-an-order title and
 * the optional order id. Every picker event is forwarded to onEvent, and any event other than
 * Close first launches a refresh.
 */
package helpcentre.ui.help

import ui.compose.SuspendAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import orderpicker.OrderPickerBottomSheetLayout
import app.orders.compose.OrderPickerEvent
import app.orders.compose.OrderPickerState
import helpcentre.res.StringIds

internal class SelectOrderContentLambda(
    private val state: OrderPickerState,
    private val scope: CoroutineScope,
    private val onEvent: (OrderPickerEvent) -> Unit,
    private val action: SuspendAction,
    private val orderId: String?,
) {
    @Composable
    fun SelectOrderContent() {
        OrderPickerBottomSheetLayout(
            state = state,
            title = stringResource(StringIds.label_select_an_order),
            orderId = orderId,
            onEvent = { uiAction ->
                if (uiAction == OrderPickerEvent.Close) {
                    // no-op
                } else {
                    // Close is only forwarded, so closing the sheet starts no refresh. The launch
                    // does not block, so onEvent still runs straight after it.
                    scope.launch {
                        action.refresh()
                    }
                }
                onEvent(uiAction)
            }
        )
    }
}
