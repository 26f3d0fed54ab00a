/*
 * Stores typed text as comments in the shared form state, then passes the updated model to
 * onFormValueChanged.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState
import app.order.ui.ReviewFormUiModel

@Suppress("FunctionName")
internal class TextUpdater(
    private val state: MutableState<ReviewFormUiModel>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = state.value.copy(comments = value)
        state.value.onFormValueChanged.invoke(state.value)
    }
}
