/*
 * Wraps an order-status payload as a list row that draws its due-date header lines as padded HTML
 * text.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.parseAsHtml
import app.compensation.display.DisplayOrderStatusCheckData
import richtext.HtmlText

internal data class OrderStatusCheckBodyItem(
    private val item: DisplayOrderStatusCheckData
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        // The lines are joined with line-break tags before parsing, so ["Due soon", "Today"]
        // becomes "Due soon<br>Today" and each entry shows on its own line; an empty list gives
        // empty text.
        HtmlText(
            html = item.dueDateHeader.joinToString("<br>").parseAsHtml(),
            modifier = Modifier.padding(8.dp)
        )
    }
}
