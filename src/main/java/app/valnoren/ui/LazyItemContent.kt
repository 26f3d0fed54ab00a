package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.Item
import w3.j_2

/**
 * Draws one element of items as an action row, choosing its variant by primary; every element must
 * be a ValnorenFlowItem.
 */
private class LazyItemContent(
    private val items: List<Any?>,
    private val onItemAction: (Item) -> Unit,
    private val primary: Boolean,
) {
    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        // The cast throws ClassCastException for any other element type, so items must hold only
        // ValnorenFlowItem.
        val valnorenItem = items[index] as ValnorenFlowItem
        BasicValnorenAction(
            item = valnorenItem,
            onItemAction = onItemAction,
            variant = if (primary) j_2.b.f() else j_2.b.a(),
        )
    }
}
