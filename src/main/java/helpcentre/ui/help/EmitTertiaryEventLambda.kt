/*
 * Each invocation sends the Tertiary help event to the held handler.
 */
package helpcentre.ui.help

import events.HelpEvent

internal class EmitTertiaryEventLambda(
    private val onEvent: (HelpEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(HelpEvent.Tertiary)
    }
}
