/*
 * Renders the header icon of a compensation-method selection as a lazy-list item, taking the icon
 * hint from the selection data.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compensation.display.DisplayCompensationMethodSelectionData

private class CompensationMethodActionItem(
    private val selection: DisplayCompensationMethodSelectionData,
) {
    @Composable
    fun renderActionItem(item: LazyItemScope) {
        // A bare Modifier adds no inset here, unlike the summary icon item, which pads 16 dp
        // horizontally.
        HeaderValnorenFlowIcon(
            hint = selection.headerIcon,
            modifier = Modifier,
        )
    }
}
