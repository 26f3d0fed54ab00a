/*
 * Wraps an order-status payload as a list row that draws its header as padded heading text in the
 * app theme's primary text color.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compensation.display.DisplayOrderStatusCheckData
import app.elevation.AppTheme

internal data class OrderStatusCheckHeaderItem(
    private val item: DisplayOrderStatusCheckData
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The style matches the satisfaction-request header, and both rows carry the same test
        // tag, so tests can find the header of either flow the same way.
        Text(
            text = item.header,
            modifier = Modifier.padding(8.dp).testTag("TAG_FLOW_HEADER"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.heading
        )
    }
}
