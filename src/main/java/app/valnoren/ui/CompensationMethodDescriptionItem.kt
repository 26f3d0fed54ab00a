/*
 * Renders the body text of a compensation-method selection as a lazy-list item through
 * BasicValnorenBody.
 */
package app.valnoren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compensation.display.DisplayCompensationMethodSelectionData

private class CompensationMethodDescriptionItem(
    private val selection: DisplayCompensationMethodSelectionData,
) {
    @Composable
    fun renderDescriptionItem(item: LazyItemScope) {
        // Only the text is passed, so the body's default modifier applies.
        BasicValnorenBody(selection.body)
    }
}
