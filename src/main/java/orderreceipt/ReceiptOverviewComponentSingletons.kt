/*
 * Provides one reusable Row-scoped composable showing the link label that opens the detailed
 * receipt, underlined and in the primary colour.
 */
package orderreceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import resources.StringResources
import app.elevation.AppTheme

internal object ReceiptOverviewComponentSingletons {
    /**
     * The test tag lets UI tests find this label. The style copies labelLarge, so only colour and
     * decoration differ from that style.
     */
    val receiptOverviewLink: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.orders_receipt_open_detailed_receipt_link_label),
            modifier = Modifier.testTag("order_overview_open_receipt"),
            style = AppTheme.typography.labelLarge.copy(
                color = AppTheme.colors.primary,
                textDecoration = TextDecoration.Underline,
            ),
        )
    }
}
