/*
 * Each invocation sends the Secondary help event to the held handler.
 */
package helpcentre.ui.help

import events.HelpEvent

internal class EmitSecondaryEventLambda(
    private val onEvent: (HelpEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(HelpEvent.Secondary)
    }
}
