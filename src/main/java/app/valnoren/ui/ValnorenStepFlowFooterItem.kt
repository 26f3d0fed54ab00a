/*
 * Renders a lazy-list item that shows a late order's due time by passing its label and value to
 * ValnorenOrderDueTimeText.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compensation.display.DisplayLateOrderUpdateData

/** Extracted lambda that renders footer items for ValnoRen step flow. */
internal class ValnorenStepFlowFooterItem(
    private val lateOrder: DisplayLateOrderUpdateData,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // lateOrder is fixed at construction, so new order data needs a new instance.
        ValnorenOrderDueTimeText(lateOrder.dueTimeLabel, lateOrder.dueTime)
    }
}
