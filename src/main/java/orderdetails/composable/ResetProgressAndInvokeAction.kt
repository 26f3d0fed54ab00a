/*
 * On each call, sets the shared progress to zero first and then runs the supplied callback.
 */
package orderdetails.composable

import androidx.compose.runtime.MutableState

internal class ResetProgressAndInvokeAction(
    private val callback: () -> Unit,
    private val progress: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        OrderDetailsHeaderLambda.setProgress(progress, 0f)
        callback.invoke()
    }
}
