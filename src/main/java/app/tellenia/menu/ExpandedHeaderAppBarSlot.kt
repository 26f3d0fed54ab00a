/*
 * Builds the navigation slot of the expanded header. It is an IconButton whose click runs a
 * sheet-hiding action, and whose content is the close icon laid out with the modifier given to
 * drawContent.
 */
package app.tellenia.menu

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomsheet.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the button that hides the details sheet.
 */
internal class ExpandedHeaderAppBarSlot(
    private val coroutineScope: CoroutineScope,
    private val state: SheetState
) {
    @Composable
    fun drawContent(modifier: Modifier) {
        // A fresh action is created on each recomposition, but it always carries the same scope
        // and state.
        val onClick = LaunchHideSheetAction(coroutineScope, state)
        IconButton(
            onClick = onClick,
            content = {
                CloseIconContent(modifier).drawCloseIcon()
            }
        )
    }
}
