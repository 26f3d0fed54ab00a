package app.menu.shimmer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Holds the segment count, widths and press state that the pointer handler reads to map touches to
 * segment indices.
 */
class VariableWidthSegmentedControlState {

    var segmentCount by mutableStateOf(0)
    var pressedIndex by mutableStateOf(0)
    var onSegmentSelected by mutableStateOf<(Int) -> Unit>({})

    /**
     * The index of the segment currently pressed, or -1 when none is.
     */
    var selectedIndex by mutableStateOf(-1)

    /**
     * `true` if the control is in right to left mode.
     */
    var dragging by mutableStateOf(false)

    var segmentWidths by mutableStateOf<List<Int>>(emptyList())
        private set

    // Reports a tap on a segment once the pointer goes up inside that segment's bounds.
    val inputModifier = Modifier
        .pointerInput(segmentCount) {
            awaitEachGesture {
                val downEvent = awaitFirstDown()
                selectedIndex = indexOf(downEvent)
                // The second segment starts where the first ends, so its left edge is the first
                // width.
                val ltrIndex = if (dragging) segmentCount - 1 - selectedIndex else selectedIndex
                val minX = if (ltrIndex == 0) 0f else segmentWidths[ltrIndex - 1].toFloat()
                val maxX = minX + segmentWidths[ltrIndex].toFloat()
                val rect = Rect(minX, 0f, maxX, size.height.toFloat())
                // The selection callback runs only when this returns non-null; otherwise the press
                // ends without selecting.
                waitForUpOrCancellation(rect)?.apply {
                    onSegmentSelected(selectedIndex)
                }
                // Reset after every gesture, whether or not a segment was selected, so -1 again
                // means nothing is pressed.
                selectedIndex = -1
            }
        }

    /**
     * Returns the index of the segment for the given pointerEvent `x` position.
     */
    private fun indexOf(change: PointerInputChange): Int {
        // Only indices 0 and 1 are produced: with one segment it stays 0; otherwise x past the
        // first width gives 1.
        var i = 0
        if (segmentCount != 1 &&
            change.position.x > segmentWidths[0])
        {
                i++
        }
        // `i` is the index in left to right order.
        // Invert for right to left mode.
        return if (dragging) segmentCount - 1 - i else i
    }

    /**
     * Set the SegmentedControl's segment widths.
     */
    @JvmName("applySegmentWidths")
    private fun setSegmentWidths(widths: List<Int>) {
        segmentWidths = widths
    }

    fun updateSegmentWidths(totalWidth: Int) = setSegmentWidths(
        if (segmentCount == 1) {
            listOf(totalWidth)
        } else {
            // Integer division drops an odd pixel: a total of 301 gives two widths of 150.
            val subWidth = totalWidth / 2
            listOf(subWidth, subWidth)
        }
    )

}
