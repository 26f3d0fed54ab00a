package lazy.grid

internal class GridLineLayout(
    val index: Int,
    val items: Array<GridMeasuredItem>,
    private val slots: GridSlots,
    private val spans: List<GridSpan>,
    private val isVertical: Boolean,
    private val mainAxisSpacing: Int
) {
    /**
     * The main axis size of a grid line. The max of main axis size of all items
     */
    val crossAxisSize: Int = items.fold(0) { maxSize, item -> maxOf(maxSize, item.mainAxisSize) }

    /** the cross axis size plus the mainAxisSpacing, at least 0 */
    val sizeWithSpacing: Int = (crossAxisSize + mainAxisSpacing).coerceAtLeast(0)

    val isEmpty: Boolean get() = items.isEmpty()

    /**
     * Places items left to right through the slots and returns the same array it was built with.
     */
    fun place(offset: Int, layoutWidth: Int, layoutHeight: Int): Array<GridMeasuredItem> {
        var itemCrossOffset = 0
        items.forEachIndexed { i, item ->
            val currentSpan = spans[i].spanSize
            // itemCrossOffset counts slots, not items. With spans 2 and 1, the second item starts
            // at slot 2.
            val slotPosition = slots.positions[itemCrossOffset]
            item.place(
                offset,
                slotPosition,
                layoutWidth,
                layoutHeight,
                if (isVertical) index else itemCrossOffset,
                if (isVertical) itemCrossOffset else index
            )
            itemCrossOffset += currentSpan
        }
        return items
    }
}
