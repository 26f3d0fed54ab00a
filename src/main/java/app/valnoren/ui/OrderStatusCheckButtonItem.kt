/*
 * Wraps an order-status payload as a list row that only draws its header icon through
 * HeaderValnorenFlowIcon with a plain modifier.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compensation.display.DisplayOrderStatusCheckData

internal data class OrderStatusCheckButtonItem(
    private val item: DisplayOrderStatusCheckData
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        HeaderValnorenFlowIcon(
            icon = item.headerIcon,
            modifier = Modifier
        )
    }
}
