package checkout.customerdetails.ui

import ui.compose.SuspendAction

internal class DismissSheetEffect(
    private val suspendAction: SuspendAction?,
) {
    /**
     * Does nothing when no suspendAction was supplied.
     */
    suspend fun run() {
        suspendAction?.execute()
    }
}
