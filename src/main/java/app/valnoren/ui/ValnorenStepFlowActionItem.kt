package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compensation.display.DisplayLateOrderUpdateData

/** Extracted lambda that renders a step flow action item. */
internal class ValnorenStepFlowActionItem(
    private val lateOrder: DisplayLateOrderUpdateData,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Renders the header icon slot of the step flow for a late order.
     */
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The header icon held in lateOrder is passed on to the composable.
        HeaderValnorenFlowIcon(lateOrder.headerIcon, modifier = Modifier)
    }
}
