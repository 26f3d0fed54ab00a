/*
 * Renders the header of a compensation-method selection as title-styled text in the primary text
 * color, padded 8 dp on every side.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayCompensationMethodSelectionData
import app.elevation.AppTheme

private class CompensationMethodHeaderItem(
    private val selection: DisplayCompensationMethodSelectionData,
) {
    @Composable
    fun renderHeaderItem(item: LazyItemScope) {
        // TAG_FLOW_HEADER lets UI tests find this header, but the summary header item carries the
        // same tag, so the tag alone does not tell the two apart.
        Text(
            text = selection.header,
            modifier = Modifier
                .padding(8.dp)
                .testTag("TAG_FLOW_HEADER"),
            style = AppTheme.typography.title,
            color = AppTheme.colors.textPrimary,
        )
    }
}
