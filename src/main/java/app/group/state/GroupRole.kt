package app.group.state

import app.basket3.ParticipantRole

/**
 * represents the role of a participant in an order group.
 */
enum class GroupRole {
    INITIATOR,
    PARTICIPANT;

    companion object {
        /**
         * Exhaustive over ParticipantRole, so adding a basket role forces this mapping to be
         * updated.
         */
        fun fromRole(role: ParticipantRole): GroupRole {
            return when (role) {
                ParticipantRole.INITIATOR -> INITIATOR
                ParticipantRole.PARTICIPANT -> PARTICIPANT
            }
        }
    }
}
