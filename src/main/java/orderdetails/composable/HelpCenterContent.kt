/*
 * Reads the StatusTone held in the mutable state while composing and passes it, with the given
 * host state, to showSnackbar. Compose reads it again when that state changes.
 */
package orderdetails.composable

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import jet.ui.compose.StatusTone
import jet.ui.compose.showSnackbar

private class HelpCenterContent(private val state: MutableState<StatusTone>) {
    @Composable
    fun renderHelpContent(hostState: SnackbarHostState) {
        hostState.showSnackbar(state.value)
    }
}
