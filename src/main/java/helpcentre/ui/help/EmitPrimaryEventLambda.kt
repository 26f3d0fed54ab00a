/*
 * Each invocation sends the Primary help event to the held handler.
 */
package helpcentre.ui.help

import events.HelpEvent

internal class EmitPrimaryEventLambda(
    private val onEvent: (HelpEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(HelpEvent.Primary)
    }
}
