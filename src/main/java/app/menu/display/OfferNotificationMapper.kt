/*
 * Maps offer item ids to a value computed by the caller, keeping only entries that pass the
 * caller's predicate. A null list gives an empty map. When an id repeats, distinctBy keeps its
 * first occurrence, in notification order and then item order.
 */
package app.menu.display

import app.menu.OfferMenuItem
import app.menu.OfferNotification
import javax.inject.Inject

class OfferNotificationMapper @Inject constructor() {
    fun <T> toOfferValueMap(
        offerNotifications: List<OfferNotification>?,
        filterPredicate: (OfferNotification, OfferMenuItem) -> Boolean,
        valueMapper: (OfferNotification, OfferMenuItem) -> T,
    ): Map<String, T> = offerNotifications
        .orEmpty()
        .flatMap { offer ->
            offer
                .offerMenuItems
                .filter { item -> filterPredicate(offer, item) }
                .map { item -> item.itemId to valueMapper(offer, item) }
        }
        .distinctBy { (id, _) -> id }
        .toMap()
}
