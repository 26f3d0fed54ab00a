package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compensation.display.DisplayBadItemIssueSelectionData

/**
 * Shows a bad-item selection payload through the shared ValnorenHeader, with its header, body and
 * icon.
 */
internal data class BadItemIssueItem(
    private val item: DisplayBadItemIssueSelectionData
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope
    ) {
        ValnorenHeader(
            text = item.header,
            textFlow = item.body,
            icon = item.headerIcon
        )
    }
}
