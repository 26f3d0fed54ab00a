/*
 * Builds the OfferType detail shown in the item selector, using the same lambda-per-offer-kind
 * dispatch through OfferTypeExecutor. Only the free-item builder does extra work: it asks
 * OfferTextResolver for the offer text from the item's variation ids, the domain items and an
 * optional selected category id. Every result except NoOffer carries
 * onlyAFewVariationsAreQualified, so the caller's partial-variation decision flows through to the
 * display.
 */
package app.offers.notification

import app.basket.OfferType
import app.basket2.DomainItem
import app.basket2.DomainItemVariation
import app.menu.OfferNotification
import app.menu.display.OfferTextResolver
import javax.inject.Inject

class ItemSelectorItemOfferMessageFactory @Inject constructor(
    private val getDiscountedItemName: OfferTextResolver,
    private val executeForOfferType: OfferTypeExecutor
) {
    /**
     * The lambdas run lazily, so getOfferText is called only when the offer type resolves to free
     * item. variations contributes nothing but its id set to that call. selectedCategoryId
     * defaults to null, which is what the menu-item mapper leaves in place. The category mapper
     * supplies it.
     */
    fun createOfferDetail(
        offerNotificationData: OfferNotificationData,
        offerNotification: OfferNotification,
        onlyAFewVariationsAreQualified: Boolean = false,
        variations: List<DomainItemVariation>,
        domainItems: List<DomainItem>,
        selectedCategoryId: String? = null,
        freeItem: () -> OfferType.FreeItemOffer = {
            OfferType.FreeItemOffer(
                getDiscountedItemName.getOfferText(
                    offerNotification,
                    variations.map { it.id }.toSet(),
                    domainItems,
                    selectedCategoryId
                ),
                offerNotificationData.maximumRedemptions,
                onlyAFewVariationsAreQualified
            )
        },
        bogof: () -> OfferType.BogofOffer = {
            OfferType.BogofOffer(offerNotificationData.maximumRedemptions, onlyAFewVariationsAreQualified)
        },
        itemLevelDiscountWithValueOff: (Int) -> OfferType.DiscountOffer.ValueOffDiscount = { amount ->
            OfferType.DiscountOffer.ValueOffDiscount(
                amount,
                offerNotificationData.offerId,
                onlyAFewVariationsAreQualified
            )
        },
        itemLevelDiscountWithPercentOff: (Int) -> OfferType.DiscountOffer.PercentOffDiscount = { percentOff ->
            OfferType.DiscountOffer.PercentOffDiscount(percentOff, offerNotificationData.offerId, onlyAFewVariationsAreQualified)
        },
        none: () -> OfferType.NoOffer = { OfferType.NoOffer }
    ): OfferType =
        executeForOfferType.resolve(
            offerNotificationData,
            freeItem,
            bogof,
            itemLevelDiscountWithValueOff,
            itemLevelDiscountWithPercentOff,
            none
        )
}
