package jet.ui.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

/**
 * Waits for the gesture to end inside inBounds. Returns the first change once every pointer is up,
 * or null if any pointer is consumed or leaves inBounds.
 */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(inBounds: Rect): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) {
            // All pointers are up
            return event.changes[0]
        }

        // Checked only after the all-up test, so a release outside the bounds still returns null
        // here and never counts as a tap.
        if (event.changes.any { it.isConsumed || !inBounds.contains(it.position) }) {
            return null // Canceled
        }

        // Check for cancel by position consumption. We can look on the Final pass of the
        // existing pointer event because it comes after the Main pass we checked above.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        // A consumption made by another handler after the Main pass shows up only on the Final
        // pass, and it also cancels the gesture.
        if (consumeCheck.changes.any { it.isConsumed }) {
            return null
        }
    }
}
