/*
 * Nested-scroll hook for a pager along one orientation. When a drag arrives while the current page
 * is partly offset, onPreScroll has the pager take the drag itself, clamped to bounds derived from
 * that offset. onPostScroll aborts a fling that still has leftover main-axis distance. onPostFling
 * reports the main-axis part of the leftover velocity as consumed and zeroes the cross axis.
 */
package ui.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.sign

private class PagerNestedScrollConnection(
    private val state: PagerState,
    private val orientation: Orientation
) : NestedScrollConnection {

    private fun Offset.mainAxisValue() = if (orientation == Orientation.Horizontal) x else y

    fun Velocity.toVelocity(orientation: Orientation): Velocity {
        return if (orientation == Orientation.Vertical) copy(x = 0f) else copy(y = 0f)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        // Throwing CancellationException ends the fling when main-axis distance remains; otherwise
        // nothing is consumed.
        source == NestedScrollSource.Fling && available.mainAxisValue() != 0f -> {
            throw CancellationException()
        }

        else -> Offset.Zero
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return when {
            source == NestedScrollSource.Drag && abs(state.currentPageOffsetFraction) > 0f -> {
                // Example: a fraction of 0.3 and a flingMultiplier of 100 give initial 30,
                // correction -100 and remaining -70. The bounds are then -70..30, and the
                // available delta is clamped into them.
                val initialNestedScrollOffset = state.currentPageOffsetFraction * state.flingMultiplier
                // The far bound lies one page extent away, opposite to the offset's sign.
                val correction = -sign(state.currentPageOffsetFraction) * state.flingMultiplier

                val remainingNestedScrollOffset = initialNestedScrollOffset + correction

                // The bounds are ordered by the direction of the current page offset
                var minOffset = initialNestedScrollOffset
                var maxOffset = remainingNestedScrollOffset
                if (state.currentPageOffsetFraction > 0f) {
                    minOffset = remainingNestedScrollOffset
                    maxOffset = initialNestedScrollOffset
                }

                val offsetInMainAxis =
                    if (orientation == Orientation.Horizontal) available.x else available.y

                val offsetToFling = offsetInMainAxis.coerceIn(minOffset, maxOffset)
                // performFling gets the negated clamped delta and its result is negated back, so
                // consumedOffset is in scroll-delta terms. The returned offset reports the
                // cross-axis delta as fully consumed.
                val consumedOffset = -state.performFling(-offsetToFling)

                val x = if (orientation == Orientation.Horizontal) consumedOffset else available.x
                val y = if (orientation == Orientation.Vertical) consumedOffset else available.y

                available.copy(x = x, y = y)
            }

            else -> Offset.Zero
        }
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        return available.toVelocity(orientation)
    }
}
