/*
 * Returns INITIATOR when any participant holds that role, otherwise PARTICIPANT, so an empty list
 * yields PARTICIPANT.
 */
package app.basket3

fun GroupSummary.resolveRole(): ParticipantRole =
    if (this.participants.any { it.role == ParticipantRole.INITIATOR }) ParticipantRole.INITIATOR
    else ParticipantRole.PARTICIPANT
