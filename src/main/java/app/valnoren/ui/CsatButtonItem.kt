/*
 * Wraps a satisfaction-request payload as a list row that only draws its header icon through
 * HeaderValnorenFlowIcon with a plain modifier.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compensation.display.DisplayRequestCsatData

internal data class CsatButtonItem(
    private val item: DisplayRequestCsatData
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
