/*
 * Returns the offerType of the first notification matching offerId, or an empty string if
 * notifications are null or none match.
 */
package freeitem

import app.menu.OfferNotifications
import javax.inject.Inject

class OfferTitleResolver @Inject constructor() {
    fun findOfferTitle(offerNotifications: OfferNotifications?, offerId: String) = offerNotifications?.offerNotifications?.find {
        it.offerId == offerId
    }?.offerType ?: ""
}
