/*
 * Default CTA and dismiss handlers for feed cards, each turning a click into UI events dispatched
 * through the SerpViewModel the implementer supplies.
 */
package feed.card.events

import app.events2.BrazeModalClicked
import app.events2.DialogAction
import app.events2.ShowBrazeModal
import serp.viewmodel.SerpViewModel

interface CardClickListener : EventSource {
    val events: SerpViewModel

    /**
     * ShowBrazeModal with null is dispatched before the click event is recorded, and each CTA
     * handler follows this order.
     */
    fun onPrimaryCtaClick(cardId: String, link: String?) {
        events.dispatchUiEvent(ShowBrazeModal(null))
        events.dispatchUiEvent(BrazeModalClicked(cardId, link, DialogAction.PRIMARY_CTA_CLICK))
    }

    fun onSecondaryCtaClick(cardId: String, link: String?) {
        events.dispatchUiEvent(ShowBrazeModal(null))
        events.dispatchUiEvent(BrazeModalClicked(cardId, link, DialogAction.SECONDARY_CTA_CLICK))
    }

    /**
     * Dismiss sends the same click event with a null link and the DISMISS action.
     */
    fun dismissCard(cardId: String) {
        events.dispatchUiEvent(ShowBrazeModal(null))
        events.dispatchUiEvent(BrazeModalClicked(cardId, null, DialogAction.DISMISS))
    }
}
