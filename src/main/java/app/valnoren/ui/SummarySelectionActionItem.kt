/*
 * Renders a summary selection's header icon as a lazy-list item, inset 16 dp horizontally.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayCompensationSummarySelectionData

private class SummarySelectionActionItem(
    private val selection: DisplayCompensationSummarySelectionData,
) {
    @Composable
    fun renderActionItem(item: LazyItemScope) {
        // The 16 dp side inset matches the other summary items, while the compensation-method icon
        // gets a bare Modifier.
        HeaderValnorenFlowIcon(
            hint = selection.headerIcon,
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )
    }
}
