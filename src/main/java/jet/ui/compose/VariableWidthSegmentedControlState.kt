/*
 * Tracks which segment of a one- or two-segment control is selected or pressed, and turns taps
 * into selection callbacks. computeSegmentWidths must run before any tap, because the gesture loop
 * reads segmentWidths to find the touched segment and its bounds. pendingIndex holds the pressed
 * segment for the length of one gesture.
 */
package jet.ui.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput

/**
 * State class for a variable-width segmented control.
 *
 * @property selectedIndex The index of the currently selected segment.
 */
private class VariableWidthSegmentedControlState {

    public var segmentCount by mutableStateOf(0)

    public var selectedIndex: Int by mutableStateOf(0)

    internal var onSelect: (Int) -> Unit by mutableStateOf<(Int) -> Unit>({})

    // -1 while no segment is being pressed
    internal var pendingIndex by mutableStateOf(-1)

    internal var isActive: Boolean by mutableStateOf(false)

    /**
     * Pixel widths in segment order, written only by computeSegmentWidths.
     */
    internal var segmentWidths by mutableStateOf(emptyList<Int>())
        private set

    /**
     * The key is the segmentCount value read when this property initializes.
     */
    internal val inputModifier = Modifier.pointerInput(segmentCount) {
        awaitEachGesture {
            val down = awaitFirstDown()
            // A press at or left of the first segment's right edge hits segment 0; any press
            // further right hits segment 1.
            val upSegmentIndex = if (
                segmentCount == 1 ||
                down.position.x <= segmentWidths[0]
            ) {
                0
            } else {
                1
            }
            // When isActive is set, the segment order is mirrored
            pendingIndex = if (isActive) (segmentCount - 1 - upSegmentIndex) else upSegmentIndex
            // For segment 1 the start is segment 0's width, so widths [120, 180] give a rect from
            // 120 to 300.
            val segmentStartX = if (pendingIndex == 0) 0f else segmentWidths[pendingIndex - 1].toFloat()
            val segmentEndX = segmentStartX + segmentWidths[pendingIndex]
            val rect = Rect(
                left = segmentStartX,
                top = 0f,
                right = segmentEndX,
                bottom = size.height.toFloat()
            )
            val up = waitForUpOrCancellation(rect)

            // A null result means the gesture was cancelled
            if (up != null) {
                onSelect.invoke(pendingIndex)
            }

            // Reset even after a cancel, so no segment stays shown as pressed.
            pendingIndex = -1
        }
    }

    internal fun computeSegmentWidths(totalWidth: Int, isWrapContent: Boolean) {
        if (segmentCount == 1) {
            segmentWidths = listOf(totalWidth)
            return
        }

        val leftSegmentFraction = unselectedFraction(isWrapContent)
        val rightSegmentFraction = selectedFraction(isWrapContent)

        // Products are truncated, so with a total of 301 and a fraction of 0.5, 150.5 becomes 150.
        segmentWidths = List(segmentCount) { i ->
            if (i == selectedIndex) {
                (totalWidth * rightSegmentFraction).toInt()
            } else {
                (totalWidth * leftSegmentFraction).toInt()
            }
        }
    }
}
