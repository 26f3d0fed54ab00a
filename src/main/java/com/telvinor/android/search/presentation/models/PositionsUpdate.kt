/*
 * Derives from scroll positions whether the list's last item is fully shown or fully off screen.
 */
package com.telvinor.android.search.presentation.models

data class PositionsUpdate(
    val lastFullyVisiblePosition: Int,
    val lastPartiallyVisiblePosition: Int,
    val totalItems: Int,
) {
    /**
     * With 10 items, positions 9 and 9 give true; a partial position of 8 instead makes the last
     * item hidden.
     */
    val lastPositionFullyVisible = lastFullyVisiblePosition == totalItems - 1 &&
            lastPartiallyVisiblePosition == totalItems - 1
    val lastPositionFullyHidden = lastPartiallyVisiblePosition < totalItems - 1
}
