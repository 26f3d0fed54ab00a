/*
 * Picks the cancel dialog for a participant role; the when has no else, so every new role must be
 * mapped here.
 */
package app.valvivan.ui

import app.basket3.ParticipantRole
import app.group.state.ValviVanCancelDialog
import javax.inject.Inject

class ParticipantRoleMapper @Inject constructor() {

    fun mapRole(participantRole: ParticipantRole): ValviVanCancelDialog = when (participantRole) {
        ParticipantRole.INITIATOR -> ValviVanCancelDialog.Initiator
        ParticipantRole.PARTICIPANT -> ValviVanCancelDialog.Participant
    }

}
