/*
 * Wraps a satisfaction-request payload as a list row that draws its header as padded heading text
 * in the app theme's primary text color.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayRequestCsatData
import app.elevation.AppTheme

internal data class CsatHeaderItem(
    private val item: DisplayRequestCsatData
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The same test tag is set on the order-status header row, so a UI test can find either
        // flow's header by one tag.
        Text(
            text = item.header,
            modifier = Modifier.padding(8.dp).testTag("TAG_FLOW_HEADER"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.heading
        )
    }
}
