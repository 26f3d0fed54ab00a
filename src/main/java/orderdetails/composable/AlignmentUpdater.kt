/*
 * Writes a chosen OrderDeliveryTiming into the shared review form state and then reports the
 * change.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState
import app.order.ui.ReviewFormUiModel
import app.order.ui.ReviewFormUiModel.OrderDeliveryTiming

@Suppress("FunctionName", "LongParameterList")
internal class AlignmentUpdater(
    private val state: MutableState<ReviewFormUiModel>,
) : (OrderDeliveryTiming) -> Unit {
    override fun invoke(value: OrderDeliveryTiming) {
        state.value = state.value.copy(
            orderDeliveryTiming = value,
        )
        // This runs after the write, so the callback receives the copy that already holds the new
        // timing.
        state.value.onFormValueChanged.invoke(state.value)
    }
}
