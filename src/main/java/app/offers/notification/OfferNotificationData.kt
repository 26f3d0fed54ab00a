/*
 * Bundles one offer menu item with its offer's id, type and optional redemption cap.
 */
package app.offers.notification

import app.menu.OfferMenuItem

data class OfferNotificationData(
    val offerMenuItem: OfferMenuItem,
    val offerId: String,
    val offerType: String,
    val maximumRedemptions: Int?
)
