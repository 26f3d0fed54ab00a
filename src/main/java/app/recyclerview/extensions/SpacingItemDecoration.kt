package app.recyclerview.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.DimenResources
import app.crashlog.CrashLogger

/**
 * [RecyclerView.ItemDecoration] that adds inset spacing to the view holders contained in a [RecyclerView].
 * This is effectively adding padding to all view holders, set by the total top, left, bottom, and right spacing.
 * See [Companion.getItemPositionInfo] for the algorithm used in calculating the item position information for a given item.
 *
 * @constructor Creates an instance of [SpacingItemDecoration].
 * @param resources An instance of the resources to fetch the default spacing if [sideInset] is not set
 * @param crashLogger Used for reporting any exceptions related to [Companion.getItemPositionInfo].
 * @param sideInset The spacing in pixels to apply to the top (above the header), left, bottom (below the footer),
 * and right sides of the view.
 * @param betweenInset The spacing in pixels to apply on the sides of view holders that face other view holders. See note below
 * @param defaultSpanCount The number of columns to take up for each view holder by default. Usually this value is 1.
 * @param positionInfoResolver Lambda function to get the [ItemPositionInfo] for the position in the current [RecyclerView].
 * This function is responsible for calculating and providing instance of the ItemPositionInfo class for the given position.
 * @param insetOverriderForViewType Lambda function to provide inset overrides for specific view holders. This lambda allows custom
 * spacing to be applied based on the view type and its position, and modifies the [Rect] for the default inset to allow
 * for full control on the spacing.
 *
 * @note The sides of view holders on the border of the grid (first row, leftmost, rightmost and last row) get
 * [sideInset]. All other sides get [betweenInset], so the gap between two view holders is twice [betweenInset],
 * which is why [betweenInset] defaults to half of [sideInset] to have uniform spacing around all view holders.
 */
class SpacingItemDecoration(
    resources: Resources,
    private val crashLogger: CrashLogger,
    private val sideInset: Int = resources.getDimensionPixelSize(DimenResources.grid_16),
    private val betweenInset: Int = sideInset / 2,
    private val defaultSpanCount: Int = 1,
    private val positionInfoResolver: (
        recyclerView: RecyclerView,
        position: Int,
        defaultSpanCount: Int,
        crashLogger: CrashLogger,
    ) -> ItemPositionInfo = Companion::getItemPositionInfo,
    private val insetOverriderForViewType: ((
        viewType: Int,
        positionInfo: ItemPositionInfo,
        rect: Rect,
    ) -> Unit) = { _, _, _ -> },
    ) : RecyclerView.ItemDecoration() {

    /**
     * Companion object for resolving the [ItemPositionInfo] for a view holder
     * given its position in a recycler view.
     */
    companion object {
        /**
         * The default amount of spacing
         */
        const val DEFAULT_SPACING = 8

        /**
         * Checks whether another row follows the item's row, by walking the items from
         * [adapterPosition] onwards and adding up their spans until the row wraps or the
         * items run out. A row wraps when it is exactly filled by an item that is not the
         * last one, or when an item would exceed the span count.
         *
         * @param adapterPosition The position in the adapter of the item to check
         * @param itemCount The total count of items in the adapter
         * @param itemColumn The column the item occupies
         * @param itemRow The row the item occupies
         * @param spanCount The total number of columns wanted in the grid
         * @param spanSizeLookup A lambda function that abstracts obtaining the
         * column span of the specific position in the adapter
         * @return True if a row follows the item's row, otherwise false
         */
        private fun didRowAdvance(
            adapterPosition: Int,
            itemCount: Int,
            itemColumn: Int,
            itemRow: Int,
            spanCount: Int,
            spanSizeLookup: (position: Int) -> Int
        ): Boolean {
            var position = adapterPosition
            var column = itemColumn
            var row = itemRow
            // For example, with 2 columns and spans 1,1,1 from column 0, the second item fills the
            // row and is not last, so a row follows.
            while (position < itemCount && row == itemRow) {
                column += spanSizeLookup(position)
                val isLastItem = position == itemCount - 1
                // Filling the row exactly only starts a new row when more items follow, so a full
                // last row has nothing below; overshooting always wraps.
                if (column == spanCount && !isLastItem || column > spanCount) {
                    row++
                    column = 0
                }
                position++
            }
            // Stops after the first wrap, so at most one row beyond the item's own is walked.
            return row != itemRow
        }

        /**
         * Calculates the [ItemPositionInfo] for a given item in a [RecyclerView].
         * This algorithm determines the position of the item within the grid
         * by iterating through the items and fitting them into the appropriate rows and columns.
         *
         * @param recyclerView The RecyclerView, which must use a [GridLayoutManager].
         * @param position The position of the item in the RecyclerView.
         * @param defaultSpanCount The span count for each item by default.
         * @param eventLogger Records an exception if the position could not be resolved.
         * @return An instance of [ItemPositionInfo] containing position details.
         */
        fun getItemPositionInfo(
            recyclerView: RecyclerView,
            position: Int,
            defaultSpanCount: Int,
            eventLogger: CrashLogger
        ): ItemPositionInfo {
            // Offsets depend on columns and spans, so any other layout manager cannot be handled
            // and is rejected.
            val layoutManager = recyclerView.layoutManager.let {
                if (it is GridLayoutManager) {
                    it
                } else {
                    throw IllegalStateException("Please use ${GridLayoutManager::class.qualifiedName}")
                }
            }
            val spanCount = layoutManager.spanCount
            // Falls back to defaultSpanCount when the manager has no span size lookup.
            val getSpanCountByPosition: (Int) -> Int = { pos ->
                layoutManager.spanSizeLookup?.getSpanSize(pos) ?: defaultSpanCount
            }

            val itemCount = recyclerView.adapter?.itemCount ?: 0
            var row = 0
            var column: Int = 0
            // Walks from the first item on every call, so each lookup costs time linear in the
            // position.
            for (i in 0 until itemCount) {
                val isLeftMost: Boolean
                val isRightMost: Boolean
                val spanCountCurrent = getSpanCountByPosition(i)
                // An item that does not fit in the space left on the current row moves to the next row.
                if (column > 0 && column + spanCountCurrent > spanCount) {
                    row++
                    column = 0
                }
                // An item spanning the whole grid touches both edges even if the previous row was
                // left partly filled.
                val fillsSpanCount = spanCountCurrent == spanCount
                if (fillsSpanCount) {
                    isLeftMost = true
                    isRightMost = true
                } else {
                    isLeftMost = column == 0
                    // With 3 columns, an item of span 1 at column 2 ends at 3, so it is rightmost.
                    isRightMost = column + spanCountCurrent == spanCount
                }
                if (i == position) {
                    val hasRowBelow = didRowAdvance(
                        position,
                        itemCount,
                        column,
                        row,
                        spanCount,
                        getSpanCountByPosition,
                    )
                    return ItemPositionInfo(
                        row = row,
                        column = column,
                        isLeftMost = isLeftMost,
                        isRightMost = isRightMost,
                        hasRowBelow = hasRowBelow,
                    )
                }
                // A new row starts when an item ends exactly at the edge; an item that would
                // overshoot the span count has already been moved to the next row above.
                if (isRightMost) {
                    row++
                    column = 0
                } else {
                    column += spanCountCurrent
                }
            }
            // Reached when position is not below itemCount, including an empty or missing adapter.
            eventLogger.recordException(
                IllegalStateException(
                    "Failed to resolve ItemPositionInfo ${mapOf(
                        "position" to position,
                        "itemCount" to itemCount,
                        "spanCount" to spanCount,
                        "defaultSpanCount" to defaultSpanCount,
                    )}",
                ),
            )
            // All-false flags and -1 row give this item side insets on left, right and bottom and
            // between inset on top.
            return ItemPositionInfo.empty
        }
    }

    /**
     * Data class used to hold information on a view holder's position in a [RecyclerView]
     * @property row Holds the row information of the item in the grid
     * @property column Holds the column information of the item in the grid
     * @property isLeftMost Holds the info that specifies if the item is in the leftmost position
     * @property isRightMost Holds the info that specifies if the item is in the rightmost position
     * @property hasRowBelow Holds the info that specifies if the item has a row below it
     */
    data class ItemPositionInfo(
        val row: Int,
        val column: Int,
        val isLeftMost: Boolean,
        val isRightMost: Boolean,
        val hasRowBelow: Boolean,
    ) {
        companion object {
            /**
             * Shared fallback used when a position cannot be placed in the grid.
             */
            val empty = ItemPositionInfo(
                row = -1,
                column = -1,
                isLeftMost = false,
                isRightMost = false,
                hasRowBelow = false,
            )
        }
    }

    /**
     * Applies spacing offsets around the item views.
     * Sides on the border of the grid get [sideInset], sides facing other view holders get
     * [betweenInset]; [insetOverriderForViewType] may then adjust the result for the item's view type.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter ?: return
        // A view with no adapter position yet, such as one being removed, gets no offsets.
        val holderAdapterPosition = parent.getChildAdapterPosition(view).let {
            if (it == -1) null else it
        } ?: return
        val viewType = adapter.getItemViewType(holderAdapterPosition)
        // The resolver runs for every child on every layout pass.
        val itemPositionInfo = positionInfoResolver(
            parent,
            holderAdapterPosition,
            defaultSpanCount,
            crashLogger,
        )
        outRect.apply {
            // The first row touches the top edge of the grid, so it gets the full side inset.
            top = if (itemPositionInfo.row == 0) sideInset else betweenInset
            left = if (itemPositionInfo.isLeftMost) sideInset else betweenInset
            // With sideInset 16 and betweenInset 8, two stacked rows are 16 apart, matching the
            // outer edges.
            bottom = if (itemPositionInfo.hasRowBelow) betweenInset else sideInset
            right = if (itemPositionInfo.isRightMost) sideInset else betweenInset
        }

        // Runs after the defaults are set, so the overrider can change any side of the computed
        // rect.
        insetOverriderForViewType(
            viewType,
            itemPositionInfo,
            outRect,
        )
    }
}
