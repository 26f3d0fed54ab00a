/*
 * Narrows offer notifications to the one that applies to an item, keeping only its offer menu
 * items whose itemId matches one of the item's variation ids.
 */
package app.menu.display

import app.basket2.DomainItem
import app.menu.OfferNotification
import javax.inject.Inject

class OfferNotificationFilter @Inject constructor() {

    fun filterOfferNotifications(offerNotifications: List<OfferNotification>?, item: DomainItem): List<OfferNotification> {
        val variationIds = item.variations.map { it.id }.toSet()

        // firstNotNullOfOrNull stops at the first notification with any matching items, so the
        // result holds at most one notification even if later ones also match. Null input or no
        // match gives an empty list.
        val mutableOfferNotifications = offerNotifications?.firstNotNullOfOrNull {
            val offerMenuItem = it.offerMenuItems.filter { offerMenuItem ->
                offerMenuItem.itemId in variationIds
            }

            if (offerMenuItem.isEmpty()) {
                null
            } else {
                it.copy(_offerMenuItems = offerMenuItem)
            }
        }

        return if (mutableOfferNotifications == null) {
            return emptyList()
        } else {
            listOf(mutableOfferNotifications)
        }
    }
}
