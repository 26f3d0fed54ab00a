package app.order.support

import androidx.compose.ui.unit.Dp

/**
 * Subtracts [heightAdjustment] from this height, never going below [minimumComponentHeight].
 */
fun Dp.clampHeight(heightAdjustment: Dp, minimumComponentHeight: Dp): Dp {
    // Example: 600dp minus 450dp with a 200dp minimum returns 200dp, not 150dp.
    val screenVisibleHeight = this - heightAdjustment
    return if (screenVisibleHeight > minimumComponentHeight) screenVisibleHeight else minimumComponentHeight
}
