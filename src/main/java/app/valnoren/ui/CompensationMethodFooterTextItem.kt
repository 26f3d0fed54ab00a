/*
 * Renders the refund amount of a compensation-method selection as title-styled text in the primary
 * text color, with 8 dp bottom padding.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayCompensationMethodSelectionData
import app.elevation.AppTheme

private class CompensationMethodFooterTextItem(
    private val selection: DisplayCompensationMethodSelectionData,
) {
    @Composable
    fun renderFooterTextItem(item: LazyItemScope) {
        // The non-null assertion throws NullPointerException when refundAmount is null, so this
        // item may only be built for selections that carry an amount.
        Text(
            text = selection.refundAmount!!,
            modifier = Modifier.padding(bottom = 8.dp),
            style = AppTheme.typography.title,
            color = AppTheme.colors.textPrimary,
        )
    }
}
