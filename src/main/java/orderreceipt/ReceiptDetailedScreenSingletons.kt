/*
 * Holds two lazy-list item lambdas, content and fallback, each drawing only a horizontal divider,
 * so callers reuse single shared instances.
 */
package orderreceipt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ReceiptDetailedScreenSingletons {
    val receiptItemContent: @Composable LazyItemScope.() -> Unit = {
        showHorizontalDivider()
    }

    val receiptItemFallback: @Composable LazyItemScope.() -> Unit = {
        showHorizontalDivider()
    }
}
