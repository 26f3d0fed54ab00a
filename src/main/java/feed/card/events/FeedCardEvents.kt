/*
 * Refresh handler whose only effect is dispatching DismissKeyboard to the SerpViewModel.
 */
package feed.card.events

import app.events2.DismissKeyboard
import serp.viewmodel.SerpViewModel

interface FeedCardEvents : EventSource {
    val events: SerpViewModel

    fun refresh() {
        events.dispatchUiEvent(DismissKeyboard)
    }
}
