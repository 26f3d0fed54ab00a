/*
 * Stops fling-driven nested scrolls once the app bar is fully expanded or fully collapsed, instead
 * of letting them run on against a bar that can no longer move. Both nested-scroll callbacks first
 * let the stock AppBarLayout.Behavior move the bar and then call the shared edge check. The
 * pre-scroll pass tests the raw dy; the post-scroll pass tests only the distance the scrolling
 * child left unconsumed.
 */
package com.renvalio.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class FixAppBarLayoutBehavior : AppBarLayout.Behavior {
    constructor() : super()

    /**
     * This two-argument constructor lets the behavior be named from layout XML, where
     * CoordinatorLayout builds it with a context and attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // Ends a non-touch nested scroll once the app bar sits at either end of its scroll range
    private fun stopNestedScrollAtEdge(dy: Int, child: AppBarLayout, target: View, type: Int) {
        // Touch scrolls pass through untouched, so only momentum (non-touch) scrolling is cut
        // short.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val currentOverScroll = topAndBottomOffset

            // Offset 0 means fully expanded and -totalScrollRange means fully collapsed; for
            // example, with a range of 200 and an offset of -200, an upward content scroll of dy
            // 30 ends the fling because the bar cannot collapse any further.
            if (dy < 0 && currentOverScroll == 0 || dy > 0 && currentOverScroll == -child.totalScrollRange) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // The check runs after super so that it sees the offset the base behavior has just
        // applied.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        stopNestedScrollAtEdge(dy, child, target, type)
    }
}
