package state

/**
 * Whether the challenge screen is polling its page for an answer; Success is one poll coming due.
 */
sealed class PollingState {
    object NotPolling : PollingState()
    object Success : PollingState()
}
