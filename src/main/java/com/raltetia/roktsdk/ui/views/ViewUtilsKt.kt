@file:JvmName("ViewUtilsKt")

package com.raltetia.roktsdk.ui.views

import android.graphics.Rect
import android.view.View

/**
 * A ratio of 1.0 means any hidden pixel counts as cut off.
 */
private const val COMPONENT_CUTOFF_THRESHOLD_RATIO = 1.0F

/**
 * Walks up the view tree and checks that this view and every parent view is VISIBLE
 * and fully opaque.
 *
 * @return true if this view and all of its parents are visible with an alpha of 1.
 */
public fun View.isEffectivelyVisible(): Boolean =
    visibility == View.VISIBLE
        && alpha == 1.0f
        && (parent as? View)?.isEffectivelyVisible() ?: true

/**
 * Check if a view is mis-sized. A view is considered misized if it's measured dimensions
 * are different than what it's allocated.
 *
 * @return whether the view is mis-sized
 */
public fun View.isLayoutMisSized(): Boolean {
    // Re-measures first, so the measured size compared below is the content height, not the last
    // layout result.
    measureUnspecifiedAndLayout()
    val allottedWindowRect = Rect()
    // The visibility result is ignored; a fully hidden view leaves the rect as set by
    // getLocalVisibleRect, and any size mismatch still counts as mis-sized.
    return getLocalVisibleRect(allottedWindowRect).let {
        measuredHeight != allottedWindowRect.height() || measuredWidth != allottedWindowRect.width()
    }
}

/**
 * This methods takes a view and returns whether the view is being cut off.
 * It does this by checking that the area of the local (visible) rect of the view
 * is less than the area of the drawing rect.
 *
 * @return whether the view is clipped
 */
public fun View.isViewCutOff(): Boolean {
    // A detached view has no window to be clipped by, so it is reported as not cut off.
    if (!isAttachedToWindow) {
        return false
    }

    // A zero drawing area returns false instead of dividing by zero.
    return Rect()
        .apply(::getDrawingRect)
        .let { (it.height() * it.width()).toFloat() }
        .takeIf { it != 0.0f }
        ?.let { rectArea ->
            val viewVisibleRect = Rect()
            // Fully off-screen views are reported as not cut off.
            if (!getLocalVisibleRect(viewVisibleRect)) {
                false
            } else {
                val localVisibleRectArea = viewVisibleRect.height() * viewVisibleRect.width()
                // Example: 100x200 drawn with 100x150 visible gives 0.75, which is below 1.0, so
                // the view is cut off.
                localVisibleRectArea / rectArea < COMPONENT_CUTOFF_THRESHOLD_RATIO
            }
        }
        ?: false
}

/**
 * Measures the view again with its current measured width as an exact spec and an
 * unspecified height, then lays it out again at its current bounds.
 */
private fun View.measureUnspecifiedAndLayout() {
    val widthSpec = measuredWidth.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY) }
    val heightSpec = measuredHeight.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.UNSPECIFIED) }
    measure(widthSpec, heightSpec)
    // Lays out again at the same bounds so the new measurement takes effect without moving the
    // view.
    layout(left, top, right, bottom)
}
