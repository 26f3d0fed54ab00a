/*
 * Replaces marketplaceDeliveryTime in the shared review form state with the chosen value. It then
 * invokes onFormValueChanged, and because the assignment comes first, the callback sees the new
 * value.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState
import app.order.ui.ReviewFormUiModel
import app.order.ui.ReviewFormUiModel.MarketplaceDeliveryTime

@Suppress("FunctionName", "LongParameterList")
internal class VariantUpdater(
    private val state: MutableState<ReviewFormUiModel>,
) : (MarketplaceDeliveryTime) -> Unit {
    override fun invoke(value: MarketplaceDeliveryTime) {
        state.value = state.value.copy(
            marketplaceDeliveryTime = value,
        )
        state.value.onFormValueChanged.invoke(state.value)
    }
}
