package com.renvalio.menu.ui

import android.graphics.Rect
import app.res2.DimenResources
import app.recyclerview.extensions.SpacingItemDecoration

/**
 * This class is responsible for applying offsets to items in the grid layout
 * based on their position and view type, ensuring correct spacing behavior.
 */
internal class GridOffsetDecorator(
    private val fragment: MenuLandingPageFragment
) : (Int, SpacingItemDecoration.ItemPositionInfo, Rect) -> Unit {

    override fun invoke(
        viewType: Int,
        positionInfo: SpacingItemDecoration.ItemPositionInfo,
        outRect: Rect
    ) {
        applyGridOffsets(viewType, positionInfo, outRect)
    }

    private fun applyGridOffsets(
        viewType: Int,
        positionInfo: SpacingItemDecoration.ItemPositionInfo,
        outRect: Rect
    ) {
        // Read on every call, so it always matches the fragment's current resources.
        val fallbackOffset = fragment.resources.getDimensionPixelOffset(DimenResources.grid_16)
        val rvWidth = fragment.getBinding().recyclerView.width
        
        when (viewType) {
            // Only items of view type 5 get grid offsets
            5 -> {
                // Wide offsets need both a width above 2000 px and the wide layout flag. Otherwise
                // the default offsets apply.
                if (rvWidth > 2000 && fragment.isWideLayoutEnabled()) {
                    fragment.applyWideOffsets(positionInfo, outRect, rvWidth)
                } else {
                    fragment.applyDefaultOffsets(positionInfo, outRect, fallbackOffset)
                }
                // This runs after either branch, so it overrides the bottom of items with no row
                // below.
                if (positionInfo.hasRowBelow.not()) {
                    outRect.bottom = fallbackOffset
                }
                // The top is always overwritten with the fallback, whatever the branch set.
                outRect.top = fallbackOffset
            }
        }
    }
}
