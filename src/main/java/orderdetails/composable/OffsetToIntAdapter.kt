/*
 * Calls f() on the size of each LayoutCoordinates it receives and passes that Int result to the
 * callback.
 */
package orderdetails.composable

import androidx.compose.ui.layout.LayoutCoordinates

private class OffsetToIntAdapter(private val callback: (Int) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(p1: LayoutCoordinates) {
        callback(p1.size.f())
    }
}
