/*
 * Renders a summary selection's refund title and amount as one title-styled line inside a row
 * padded 16 dp horizontally.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayCompensationSummarySelectionData
import app.elevation.AppTheme

private class SummaryRowItem(
    private val selection: DisplayCompensationSummarySelectionData,
) {
    @Composable
    fun renderSummaryRow(item: LazyItemScope) {
        Row(
            modifier = t_2.h(Modifier.padding(horizontal = 16.dp), 0.0f, 1, null),
            horizontalArrangement = Arrangement.c(),
            verticalAlignment = Alignment.l(),
        ) {
            // Title and amount are joined by one space, so a title of "Refund:" and an amount of
            // "12.50" show as "Refund: 12.50"; the 16 dp vertical padding sits on the text, not on
            // the row.
            Text(
                text = "${selection.refundAmountTitle} ${selection.refundAmount}",
                modifier = Modifier.padding(vertical = 16.dp),
                style = AppTheme.typography.title,
                color = AppTheme.colors.textPrimary,
            )
        }
    }
}
