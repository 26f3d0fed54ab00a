/*
 * Ignores both IntSize arguments and runs the no-argument callback on every call.
 */
package orderdetails.composable

import androidx.compose.ui.unit.IntSize

private class PairOffsetCallback(private val callback: () -> Unit) : (IntSize, IntSize) -> Unit {
    override fun invoke(p1: IntSize, p2: IntSize) {
        callback.invoke()
    }
}
