/*
 * Maps basket sync events onto the sync indicator. A start event shows it, a pause event changes
 * nothing, and any other event hides it and shows an error. A start with the switch-service kind
 * also opens the switch-service dialog.
 */
package app.offer.label

import app.menu.event.BaseEvent
import app.menu.event.BasketChangeKind

class BasketSyncPresenter {

    fun showBasketSync(view: BasketSyncView, basketSync: BaseEvent) {
        when (basketSync) {
            is BaseEvent.SyncStartedEvent -> {
                view.showBasketSyncing()
                // Compares with == against a newly built event, so the dialog depends on the
                // event's equals matching on the SWITCH_SERVICE kind.
                if (basketSync == BaseEvent.SyncStartedEvent(BasketChangeKind.SWITCH_SERVICE)) {
                    view.showSwitchServiceDialog()
                }
            }
            is BaseEvent.PauseEvent -> Unit
            else -> view.run {
                hideBasketSyncing()
                showBasketSyncError()
            }
        }
    }

}
