/*
 * Draws the element at a given index of items as an action row that forwards its actions to
 * onItemAction.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.Item

private class NestedLazyItemContent(
    private val items: List<Any?>,
    private val onItemAction: (Item) -> Unit,
) {
    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        // Throws ClassCastException unless the element is a ValnorenFlowItem.
        val valnorenItem = items[index] as ValnorenFlowItem
        // No variant is passed, so BasicValnorenAction uses its default, unlike LazyItemContent,
        // which picks one from primary.
        BasicValnorenAction(
            item = valnorenItem,
            onItemAction = onItemAction,
        )
    }
}
