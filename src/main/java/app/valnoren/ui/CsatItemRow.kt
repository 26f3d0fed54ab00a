/*
 * Wraps one flow action as a list row that draws it as a single action button and passes the click
 * callback through.
 */
package app.valnoren.ui

import actions.ChapiActionButton
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compensation.display.ValnorenFlowItem

internal class CsatItemRow(
    private val item: ValnorenFlowItem,
    private val onClick: (ValnorenFlowItem) -> Unit
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The callback receives the ValnorenFlowItem that ChapiActionButton hands back, so the
        // caller can tell which action was tapped.
        ChapiActionButton(
            item = item,
            modifier = Modifier.padding(vertical = 8.dp),
            onClick = onClick
        )
    }
}
