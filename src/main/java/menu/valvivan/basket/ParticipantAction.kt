/*
 * Takes a participant's name and id and asks the view model to delete that participant from the
 * group.
 */
package menu.valvivan.basket

import app.valvivan.ValviVanBasketViewModel

private class ParticipantAction(
    private val viewModel: ValviVanBasketViewModel
) : (String, String) -> Unit {
    override fun invoke(participantName: String, participantId: String) {
        viewModel.deleteParticipantFromGroup(participantName, participantId)
    }
}
