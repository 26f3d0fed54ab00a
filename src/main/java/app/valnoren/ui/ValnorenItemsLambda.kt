package app.valnoren.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket.BasketSummary
import app.valnoren.action.ValnorenActionItem
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.HelpAction

/** Extracted lambda for valnoren actions list. */
internal class ValnorenItemsLambda(
    val items: List<ValnorenFlowItem>,
    val onSubmit: (ValnorenFlowItem) -> Unit,
    val checkedState: State<Boolean>,
    val summary: BasketSummary,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Invoked once per lazy-list row with the row index. Only rows with action VALNOREN_POST follow
     * the checked state; every other row stays enabled.
     */
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        i: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Throws IndexOutOfBoundsException if the list declares more rows than items holds.
        val item = items[i]
        // Horizontal padding is applied before fillMaxWidth, so the row fills the width left after
        // the 8dp insets. The vertical padding is applied inside that width.
        val modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
        // Only VALNOREN_POST actions depend on the checked state.
        val enabled =
            if (item.action == HelpAction.VALNOREN_POST) checkedState.value else true
        // The click handler is kept across recompositions while onSubmit and summary are unchanged.
        val onClick = remember(onSubmit, summary) { ValnorenActionClickLambda(onSubmit, summary) }
        ValnorenActionItem(item, modifier, enabled = enabled, onClick = onClick)
    }
}
