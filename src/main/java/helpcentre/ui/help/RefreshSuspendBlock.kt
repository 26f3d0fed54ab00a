/*
 * A suspending wrapper: invoking it calls refresh on the held action.
 */
package helpcentre.ui.help

import ui.compose.SuspendAction

internal class RefreshSuspendBlock(
    private val action: SuspendAction,
) {
    suspend operator fun invoke() {
        action.refresh()
    }
}
