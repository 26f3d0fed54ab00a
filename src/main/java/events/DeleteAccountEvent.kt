package events

/**
 * What happens on the delete-account screen, for its tracker.
 */
sealed class DeleteAccountEvent {
    object ScreenShown : DeleteAccountEvent()
    object ErrorOccurred : DeleteAccountEvent()
    object Dismissed : DeleteAccountEvent()
    object Completed : DeleteAccountEvent()
    object Cancelled : DeleteAccountEvent()
}
