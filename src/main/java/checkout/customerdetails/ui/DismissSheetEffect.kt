/*
 * Hides the modal bottom sheet when run; a null state does nothing.
 */
package checkout.customerdetails.ui

import androidx.compose.material.ModalBottomSheetState

internal class DismissSheetEffect(
    private val suspendAction: ModalBottomSheetState?,
) {
    suspend fun run() {
        suspendAction?.hide()
    }
}
