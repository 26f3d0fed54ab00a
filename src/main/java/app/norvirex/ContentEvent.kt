/*
 * Defines the closed set of user events on the content screen, including retries that carry a
 * screen state.
 */
package app.norvirex

sealed class ContentEvent {
    object ExitPressed : ContentEvent()
    object SavePressed : ContentEvent()
    object CancelPressed : ContentEvent()
    data class ItemSelected(val displayNorviRexItem: NorviRexItem) : ContentEvent()
    object ConfirmPressed : ContentEvent()
    /**
     * Retries are split by whether loading or updating failed, and each keeps the state to retry.
     */
    sealed class RetryEvent : ContentEvent() {
        data class Load(val stateToRetry: ScreenState) : RetryEvent()
        data class Update(val stateToRetry: ScreenState) : RetryEvent()
    }

    object DismissPressed : ContentEvent()
}
