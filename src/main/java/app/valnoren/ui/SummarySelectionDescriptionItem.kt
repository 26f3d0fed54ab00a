/*
 * Renders a summary selection's body text through BasicValnorenBody, inset 16 dp at the sides and
 * 4 dp at the bottom.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayCompensationSummarySelectionData

private class SummarySelectionDescriptionItem(
    private val selection: DisplayCompensationSummarySelectionData,
) {
    @Composable
    fun renderDescriptionItem(item: LazyItemScope) {
        // The two padding calls stack: the first adds side space and the second adds only bottom
        // space, so the top stays unpadded.
        BasicValnorenBody(
            text = selection.body,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 4.dp),
        )
    }
}
