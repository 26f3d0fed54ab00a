/*
 * Wraps an order-status payload as a list row that shows its due-date range and due date through
 * ValnorenOrderDueTimeText.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compensation.display.DisplayOrderStatusCheckData
import java.time.Clock

internal class OrderStatusCheckFooterItem(
    private val item: DisplayOrderStatusCheckData,
    private val clock: Clock
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The clock comes from the constructor so the caller sets the current time, and this row
        // always asks for urgent styling.
        ValnorenOrderDueTimeText(
            text = item.dueDateRange,
            item.dueDate,
            clock = clock,
            isUrgent = true
        )
    }
}
