/*
 * Clears the stored sheet height by setting the shared state to null on each call.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState

internal class ResetStateCoroutine(
    private val state: MutableState<Int?>
) {
    suspend operator fun invoke() {
        OrderDetailsHeaderLambda.setSheetHeight(state, null)
    }
}
