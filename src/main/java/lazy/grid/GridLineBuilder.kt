package lazy.grid

import geometry.Constraints

/**
 * A class that represents grid line measure, base on the spanLayoutProvider.
 * e.g, Grid has 2 lines and 3 items: [item1, item2, item3]
 * Suppose item1 has 2 spans, item2 has 1 span, item 3 has 3 spans, then firstItemIndex should be this:
 * index: 0, firstItemIndex: 0
 * index: 1, firstItemIndex: 2
 */
internal abstract class GridLineBuilder(
    private val isVertical: Boolean,
    private val slots: GridSlots,
    private val gridItemsCount: Int,
    private val spaceBetweenLines: Int,
    private val measuredItemProvider: GridItemMeasurer,
    private val spanLayoutProvider: SpanLayoutProvider
) {
    fun measureLine(
        lineIndex: Int
    ): GridLineLayout {

        val lineConfig = spanLayoutProvider.getLineConfig(lineIndex)
        val itemsInLine = lineConfig.spans.size

        // Empty lines and the line holding the last item get no trailing spacing. With 10 items, a
        // line at firstItemIndex 8 with 2 spans ends at 10, so its spacing is 0.
        val spacing = if (itemsInLine == 0 || lineConfig.firstItemIndex + itemsInLine == gridItemsCount) {
            // no need to allow spacing for the last line
            0
        } else {
            spaceBetweenLines
        }

        var currentItemPosition = 0
        // currentItemPosition advances by each span after measuring, so each item's constraints
        // start at the slot after the previous item.
        val measuredItems = Array(itemsInLine) { index ->
            val span = lineConfig.spans[index].spanSize
            val constraints = getSpanConstraints(currentItemPosition, span)

            measuredItemProvider.getAndMeasure(
                lineConfig.firstItemIndex + index,
                spacing,
                constraints
            ).also { currentItemPosition += span }
        }

        return createLine(
            lineIndex,
            measuredItems,
            lineConfig.spans,
            spacing
        )
    }

    /**
     * Returns the constraints of the item with a given span.
     */
    fun getItemConstraints(itemIndex: Int): Constraints {
        // Measures as if the item started at slot 0, whatever its real position in the line.
        return getSpanConstraints(
            0,
            spanLayoutProvider.getSpanOfItem(itemIndex, spanLayoutProvider.maxSpan)
        )
    }

    fun getSpanConstraints(startSlot: Int, span: Int): Constraints {
        val size = if (span == 1) {
            slots.sizes[startSlot]
        } else {
            // A multi-slot size runs from the start of the first slot to the end of the last,
            // taking in the gaps. With positions [0, 110] and sizes [100, 100], a span of 2 gives
            // 110 + 100 - 0 = 210.
            slots.positions[startSlot + span - 1] +
                slots.sizes[startSlot + span - 1] -
                slots.positions[startSlot]
        }.coerceAtLeast(0)

        // Only the cross axis is fixed: width for vertical grids, height otherwise.
        return if (isVertical) Constraints.fixedWidth(size) else Constraints.fixedHeight(size)
    }

    abstract fun createLine(
        index: Int,
        items: Array<GridMeasuredItem>,
        spans: List<GridSpan>,
        mainAxisSpacing: Int
    ): GridLineLayout
}
