/*
 * Keeps the sheet's content and scrim-color lambdas in a ViewModel, both assigned later.
 */
package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

internal class BottomSheetContentHolder : ViewModel() {
    lateinit var scrimColor: @Composable () -> Color
    lateinit var content: @Composable (SheetState, Modifier) -> Unit

    /**
     * True only once both are assigned; reading either one earlier throws.
     */
    fun hasContentAndScrim(): Boolean {
        return this::scrimColor.isInitialized && this::content.isInitialized
    }
}
