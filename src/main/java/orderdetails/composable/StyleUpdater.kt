/*
 * Replaces defaultDeliveryTime in the shared review form state with the chosen value. It then
 * calls onFormValueChanged, and since the write comes first, the callback receives the updated
 * model.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState
import app.order.ui.ReviewFormUiModel
import app.order.ui.ReviewFormUiModel.DefaultDeliveryTime

@Suppress("FunctionName", "LongParameterList")
internal class StyleUpdater(
    private val state: MutableState<ReviewFormUiModel>,
) : (DefaultDeliveryTime) -> Unit {
    override fun invoke(value: DefaultDeliveryTime) {
        state.value = state.value.copy(
            defaultDeliveryTime = value,
        )
        state.value.onFormValueChanged.invoke(state.value)
    }
}
