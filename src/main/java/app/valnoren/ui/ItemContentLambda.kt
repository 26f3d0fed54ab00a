/*
 * Builds list item content by index, drawing the item at that position as a BasicValnorenAction
 * wired to the given action callback.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compensation.display.ValnorenFlowItem

class ItemContentLambda(
    private val items: List<ValnorenFlowItem>,
    private val onAction: (ValnorenFlowItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws IndexOutOfBoundsException.
        val item = items[index]
        BasicValnorenAction(item, onClick = onAction)
    }

}
