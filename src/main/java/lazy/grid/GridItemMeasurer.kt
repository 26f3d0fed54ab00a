/*
 * Measures one lazy-grid item by index and hands the result to a subclass factory. getAndMeasure
 * takes the item's key and content type from the provider, measures its content through the layout
 * measure scope, then passes these with the cross-axis size and spacing to createItem; pinnedItems
 * just exposes the provider's value.
 */
package lazy.grid

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.v_2
import geometry.Constraints
import androidx.compose.ui.layout.Placeable

internal abstract class GridItemMeasurer(
    private val itemProvider: GridItemProvider,
    private val measureScope: LazyLayoutMeasureScope,
    private val defaultMainAxisSpacing: Int
) {
    val pinnedItems: v_2 get() = itemProvider.pinnedItems

    fun getAndMeasure(
        index: Int,
        mainAxisSpacing: Int = defaultMainAxisSpacing,
        // we use the provided constraints as is
        constraints: Constraints
    ): GridMeasuredItem {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)
        val placeables = measureScope.measure(index, constraints)
        // Constraints must fix one dimension: a fixed width, as GridLineBuilder gives vertical
        // grids, yields maxWidth; otherwise a fixed height is used, and with neither the call
        // throws.
        val crossAxisSize =
            if (constraints.hasFixedWidth) constraints.maxWidth
            else if (constraints.hasFixedHeight) constraints.maxHeight
            else throw IllegalArgumentException("does not have fixed height")
        return createItem(index, key, contentType, crossAxisSize, mainAxisSpacing, placeables)
    }

    abstract fun createItem(
        index: Int,
        key: Any,
        contentType: Any?,
        crossAxisSize: Int,
        mainAxisSpacing: Int,
        placeables: List<Placeable>
    ): GridMeasuredItem
}
