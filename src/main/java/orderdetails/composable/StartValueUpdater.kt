/*
 * Writes a Float into qualityRating on the shared form state, then notifies onFormValueChanged
 * with the updated copy.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState
import app.order.ui.ReviewFormUiModel

@Suppress("FunctionName", "LongParameterList")
internal class StartValueUpdater(
    private val state: MutableState<ReviewFormUiModel>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.value = state.value.copy(
            qualityRating = value,
        )
        state.value.onFormValueChanged.invoke(state.value)
    }
}
