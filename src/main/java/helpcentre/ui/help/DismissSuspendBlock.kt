/*
 * A suspending wrapper: invoking it calls dismiss on the held action.
 */
package helpcentre.ui.help

import ui.compose.SuspendAction

internal class DismissSuspendBlock(
    private val action: SuspendAction,
) {
    suspend operator fun invoke() {
        action.dismiss()
    }
}
