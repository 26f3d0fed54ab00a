/*
 * Smooth scroller that aligns its target view to the start or end as snapTo says, at a fixed
 * speed.
 */
package app.icontext

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SnapScroller(
    context: Context,
    private val snapTo: Int = LinearSmoothScroller.SNAP_TO_START
) : LinearSmoothScroller(context) {
    // Snap preference used once the target view is reached
    override fun getVerticalSnapPreference(): Int = snapTo

    /**
     * Milliseconds per pixel; at 480 dpi this is about 0.31 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 150f / displayMetrics.densityDpi
    }
}
