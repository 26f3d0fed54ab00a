/*
 * Describes the screen as loading, loaded or failed. The two content states share one set of
 * display fields through ScreenContent, so code that reads items or flags can treat both the same.
 */
package app.norvirex

sealed class ScreenState {
    interface ScreenContent {
        val displayNorviRexItems: List<NorviRexItem>
        val isSaveButtonEnabled: Boolean
        val isUpdating: Boolean
        val showSaveConfirmationDialog: Boolean

    }

    data class LoadingContent(
        override val displayNorviRexItems: List<NorviRexItem>,
        override val isSaveButtonEnabled: Boolean,
        override val isUpdating: Boolean,
        override val showSaveConfirmationDialog: Boolean,
    ) : ScreenState(), ScreenContent

    data class SuccessContent(
        override val displayNorviRexItems: List<NorviRexItem>,
        override val isSaveButtonEnabled: Boolean,
        override val isUpdating: Boolean,
        override val showSaveConfirmationDialog: Boolean,
    ) : ScreenState(), ScreenContent

    /**
     * Holds no display data, only the retry event to send again, and that event carries the state
     * to retry.
     */
    data class Error(
        val retryEvent: ContentEvent.RetryEvent
    ) : ScreenState()
}
