/*
 * Combines a possibly missing basket and the latest basket event into one DomainBasketTray holding
 * the item count, money totals and spend or verification prompts.
 */
package app.menu.mapper

import app.basket2.DomainBasketTray
import app.basket3.Basket
import app.geo.countItems
import app.menu.event.BaseEvent
import javax.inject.Inject

class BasketStateMapper @Inject constructor() {

    fun mapBasketState(basketAndState: Pair<Basket?, BaseEvent>): DomainBasketTray {
        val basket = basketAndState.first
        val event = basketAndState.second

        // Each value falls back to zero or false when the basket, its summary, or the nested
        // totals or prompts are null, so a missing basket gives an empty tray that is not loading.
        val basketSummary = basket?.basketSummary
        val itemCount = basketSummary?.countItems() ?: 0

        val total = basketSummary?.basketTotals?.total ?: 0.0
        val subTotal = basketSummary?.basketTotals?.subTotal ?: 0.0
        val minimumSpend = basketSummary?.prompts?.spendMore?.toSpend ?: 0.0
        val requiresMobileVerification = basketSummary?.prompts?.requiresOther ?: false

        // Loading is true only for an existing basket whose latest event is a sync start; any
        // other event clears it.
        val isLoading = basket != null && event is BaseEvent.SyncStartedEvent

        return DomainBasketTray(isLoading, itemCount, total, subTotal, minimumSpend, requiresMobileVerification)
    }
}
