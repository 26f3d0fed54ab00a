/*
 * Renders one indexed lazy-list row by handing the flow item at that index, with the shared
 * onAction callback, to BasicValnorenAction.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compensation.display.ValnorenFlowItem

/** Extracted lambda for rendering valnoren flow items. */
internal class ValnorenFlowItemsLambda(
    private val items: List<ValnorenFlowItem>,
    private val onAction: (ValnorenFlowItem) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        i: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The row count must not exceed items.size, or this lookup throws.
        val item = items[i]
        BasicValnorenAction(item, onAction)
    }
}
