package app.menu

import ph.c_2

data class OfferNotifications(
        @c_2("offerNotifications")
        val offerNotifications: List<OfferNotification>) {
    /**
     * One shared empty instance for when there are no offers.
     */
    companion object {
        val empty: OfferNotifications = OfferNotifications(offerNotifications = emptyList())
    }
}
