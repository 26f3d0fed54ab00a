package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compensation.display.ValnorenFlowItem

/** Extracted lambda that renders a step point for ValnoRen step flow. */
internal class ValnorenStepFlowStepItem(
    private val actions: ValnorenFlowItem,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Renders a step row by handing the whole actions model to the footer banner.
     */
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        ValnorenFooterBanner(actions)
    }
}
