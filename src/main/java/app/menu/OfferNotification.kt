package app.menu

import ph.c_2

/**
 * The menu item list may be absent in the payload, so it is kept private and exposed through a
 * getter.
 */
data class OfferNotification(
        @c_2("campaignId")
        val campaignId: String?,
        @c_2("consumerSegment")
        val consumerSegment: String,
        @c_2("description")
        val description: String?,
        @c_2("offerId")
        val offerId: String,
        @c_2("offerType")
        val offerType: String,
        @c_2("restaurantId")
        val restaurantId: String?,
        @c_2("title")
        val title: String?,
        @c_2("maximumRedemptions")
        val maximumRedemptions: Int?,
        @c_2("offerMenuItems")
        private val _offerMenuItems: List<OfferMenuItem>?
) {
    /**
     * A missing list is returned as empty, so callers never need a null check.
     */
    fun getOfferMenuItems(): List<OfferMenuItem> = _offerMenuItems ?: emptyList()

    companion object
}
