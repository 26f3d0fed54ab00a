package app.valvivan

/**
 * Five states of a group-order attempt, with success split into initiator and participant.
 */
enum class ValviVanStatus {
    None, Loading, SuccessInitiator, SuccessParticipant, Fail;
}
