/*
 * Builds the DisplayOffers for a menu from backend offer notifications, the override's delivery
 * fee bands and the WeldeTor state. buildDisplayOffers returns an empty result for dine-in.
 * Otherwise it converts notifications to BuiltOnBackendOffer entries and appends at most one
 * free-delivery offer taken from the fee bands. It then asks WeldeTorStatusMapper for the WeldeTor
 * part, passing it the raw notification list, while the offer list built here excludes WeldeTor
 * entries.
 */
package app.menu.display

import app.basket.DisplayOffers
import app.basket.MenuOffer
import app.basket2.SwitchServiceType
import app.menu.DeliveryFee
import app.menu.DeliveryFees as DeliveryFees2
import app.menu.MenuOverride
import app.menu.OfferNotification
import app.menu.OfferNotifications
import com.privomex.tellenia.api.network.WeldeTorRestaurantSubscriptionInfo
import com.privomex.tellenia.api.network.WeldeTorStatus
import javax.inject.Inject

class DisplayOfferMapper @Inject constructor(private val weldeTorOfferMapper: WeldeTorStatusMapper) {

    /**
     * Filters out WeldeTor from offerNotifications (handled separately via [WeldeTorStatusMapper]).
     */
    fun buildDisplayOffers(
        offerNotifications: OfferNotifications?,
        weldeTorSubscriptionInfo: WeldeTorRestaurantSubscriptionInfo?,
        weldeTorStatus: WeldeTorStatus?,
        menuOverride: MenuOverride?,
        serviceType: SwitchServiceType
    ): DisplayOffers {
        // Dine-in gets no offers at all, and the WeldeTor state is not resolved for it.
        if (serviceType == SwitchServiceType.DINE_IN) {
            return emptyOffers()
        }
        // A null wrapper or a null inner list both give an empty list instead of failing.
        val fromNotifications = offerNotifications?.offerNotifications
            ?.toOfferNotifications()
            ?: emptyList()

        // Notification offers come first, and the free-delivery offer, if there is one, goes last.
        val deliveryFeeList = fromNotifications + menuOverride?.deliveryFees.buildDeliveryFeeOffers()
        val weldeTorState = weldeTorOfferMapper.resolveWeldeTorState(
            offerNotifications?.offerNotifications,
            weldeTorSubscriptionInfo,
            weldeTorStatus
        )
        return DisplayOffers(offers = deliveryFeeList, displayWeldeTorOffer = weldeTorState)
    }

    private fun emptyOffers() = DisplayOffers(offers = emptyList(), displayWeldeTorOffer = null)

    /**
     * Exactly one fee band yields no free-delivery offer, even when that band's fee is 0; an empty
     * band list gives an empty result through mapNotNull.
     */
    private fun DeliveryFees2?.buildDeliveryFeeOffers(): List<MenuOffer> =
        if (this == null || this.bands.hasSingleBand()) {
            emptyList()
        } else {
            // Only zero-fee bands survive, so every item is a FreeDeliveryOffer with equal
            // priority; sortedBy is stable, so take(1) keeps the first zero-fee band in list
            // order.
            bands.mapNotNull { band ->
                band.toFreeDeliveryOffer()
            }.sortedBy { offer ->
                offer.priorityOf()
            }.take(1)
        }

    private fun List<DeliveryFee>.hasSingleBand() = size == 1

    private fun DeliveryFee.toFreeDeliveryOffer(): MenuOffer? =
        if (isFreeDeliveryBand()) {
            // minimumOrderValue is divided by 100.0, so 1500 becomes a qualifying value of 15.0.
            MenuOffer.FreeDeliveryOffer(
                qualifyingValue = this.minimumOrderValue / 100.0,
                offerType = "freeDelivery"
            )
        } else null

    private fun DeliveryFee.isFreeDeliveryBand() = this.fee == 0

    /**
     * Entries with offerType "WeldeTor" are dropped, and so are those whose description is null or
     * blank.
     */
    private fun List<OfferNotification>.toOfferNotifications() = this
        .filterNot { it.offerType == "WeldeTor" }
        .mapNotNull { it.toMenuOffer() }

    private fun OfferNotification.toMenuOffer(): MenuOffer? =
        description
            ?.takeUnless { it.isBlank() }
            ?.let { description -> MenuOffer.BuiltOnBackendOffer(description, offerType) }

    /**
     * Ranks FreeDeliveryOffer ahead of every other offer type.
     */
    private fun MenuOffer.priorityOf(): Int = when (this) {
        is MenuOffer.FreeDeliveryOffer -> 0
        else -> 1
    }
}
