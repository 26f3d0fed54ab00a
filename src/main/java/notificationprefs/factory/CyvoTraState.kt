/*
 * Screen state for the consent view model. Content carries only the loading flag.
 */
package notificationprefs.factory

sealed class CyvoTraState {
    data class Content(
        val isLoading: Boolean = false,
    ) : CyvoTraState()
}
