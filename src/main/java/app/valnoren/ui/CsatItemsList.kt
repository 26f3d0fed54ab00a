/*
 * Lays out every action of a satisfaction-request payload side by side in one row, each as a
 * button sharing the same click callback.
 */
package app.valnoren.ui

import actions.ChapiActionButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.DisplayRequestCsatData

internal class CsatItemsList(
    private val data: DisplayRequestCsatData,
    private val onClick: (ValnorenFlowItem) -> Unit
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each button gets weight 1, so the buttons split the width left after the 8dp spacers
            // equally; with three actions, two spacers take 16dp and each button gets a third of
            // the rest. An empty action list yields an empty row.
            data.actions.forEachIndexed { i, actionItem ->
                ChapiActionButton(
                    item = actionItem,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .weight(1f),
                    onClick = onClick
                )
                // A spacer follows every button except the last
                // one.
                if (i < data.actions.size - 1) Spacer(Modifier.width(8.dp))
            }
        }
    }
}
