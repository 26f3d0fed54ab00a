/*
 * Collects the markers for one item-level offer on a single menu item. It adds a category-item
 * message and an item-selector detail under the item's id. When the offer covers fewer offer menu
 * items than the item has variations, it also adds a variation message under each offer menu
 * item's id. Lists are appended through ListMapUpdater, so the two messages under menuItem.id stay
 * in insertion order.
 */
package app.offers.notification

import app.basket.BasketItemMarker
import app.basket2.DomainItem
import app.menu.OfferMenuItem
import app.menu.OfferNotification
import javax.inject.Inject

class MenuItemOfferMessageMapper @Inject constructor(
    private val addOrUpdate: ListMapUpdater,
    private val mapDisplayCategoryItemOfferMessages: CategoryItemOfferMessageFactory,
    private val mapDisplayItemSelectorItemOfferMessage: ItemSelectorItemOfferMessageFactory,
    private val mapDisplayItemSelectorVariationOfferMessage: DisplayItemSelectorFactory
) {

    /**
     * offerMenuItemsForMenuItem is compared only by size with the item's variations, and its item
     * ids become the variation keys.
     */
    fun toOfferMessages(
        categoryItemOfferMenuItem: OfferMenuItem,
        offerNotification: OfferNotification,
        menuItem: DomainItem,
        offerMenuItemsForMenuItem: List<OfferMenuItem>,
        domainItems: List<DomainItem>
    ): LinkedHashMap<String, MutableList<BasketItemMarker>> {

        val offerMessages = linkedMapOf<String, MutableList<BasketItemMarker>>()

        val offerNotificationData = OfferNotificationData(
            categoryItemOfferMenuItem,
            offerNotification.offerId,
            offerNotification.offerType,
            offerNotification.maximumRedemptions
        )
        // Only counts are compared, not which ids match. With 3 variations and 2 offer menu items
        // the flag is true. With 3 and 3 it is false, and so is any equal-sized list even if the
        // ids differ.
        val onlyAFewVariationsAreQualifiedForOffer = menuItem.variations.size != offerMenuItemsForMenuItem.size

        // populate the category item and item selector offer messages
        addOrUpdate.addOrUpdate(
            mapToUpdate = offerMessages,
            key = menuItem.id,
            value = mapDisplayCategoryItemOfferMessages.create(offerNotificationData)
        )
        // This lands second in menuItem.id's list, after the category-item message. The flag
        // passed here is the same flag used for the variation branch below.
        addOrUpdate.addOrUpdate(
            mapToUpdate = offerMessages,
            key = menuItem.id,
            value = mapDisplayItemSelectorItemOfferMessage.createOfferDetail(
                offerNotificationData,
                offerNotification,
                onlyAFewVariationsAreQualifiedForOffer,
                menuItem.variations,
                domainItems
            )
        )

        // if only a few variations of the item are qualified populate the variation offer message
        if (onlyAFewVariationsAreQualifiedForOffer) {
            // Built once and added under every offer menu item key, so all those lists hold the
            // same instance.
            val variationOfferMessage =
                mapDisplayItemSelectorVariationOfferMessage.create(offerNotificationData)
            offerMenuItemsForMenuItem.forEach { offerMenuItem ->
                addOrUpdate.addOrUpdate(
                    mapToUpdate = offerMessages,
                    key = offerMenuItem.itemId,
                    value = variationOfferMessage
                )
            }
        }
        // Without partial qualification the map has the single menuItem.id key with two entries.
        return offerMessages
    }
}
