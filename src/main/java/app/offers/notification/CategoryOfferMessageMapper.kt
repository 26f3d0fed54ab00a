/*
 * Collects the markers for one category-level offer into a map of lists keyed by id. It stores one
 * category message under the category offer menu item's id and one item-selector detail under the
 * id of each known item in the category. Both factories receive the same OfferNotificationData, so
 * they resolve the same offer type. ListMapUpdater appends to lists rather than replacing them,
 * and the LinkedHashMap keeps keys in the order they were first added.
 */
package app.offers.notification

import app.basket.BasketItemMarker
import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.menu.OfferMenuItem
import app.menu.OfferNotification
import javax.inject.Inject

class CategoryOfferMessageMapper @Inject constructor(
    private val addOrUpdate: ListMapUpdater,
    private val mapDisplayCategoryOfferMessage: CategoryOfferMessageFactory,
    private val mapDisplayItemSelectorItemOfferMessage: ItemSelectorItemOfferMessageFactory
) {

    /**
     * menuItemsIdsToMenuItems resolves the category's item ids to items. domainItems is passed
     * through only for building the free-item offer text.
     */
    fun toOfferMessages(
        categoryOfferMenuItem: OfferMenuItem,
        category: Category,
        offerNotification: OfferNotification,
        menuItemsIdsToMenuItems: Map<String, DomainItem>,
        domainItems: List<DomainItem>
    ): LinkedHashMap<String, MutableList<BasketItemMarker>> {
        val offerMessages = linkedMapOf<String, MutableList<BasketItemMarker>>()

        // The offer menu item, id, type and redemption limit are packed once here and shared by
        // every message built below.
        val offerNotificationData = OfferNotificationData(
            categoryOfferMenuItem,
            offerNotification.offerId,
            offerNotification.offerType,
            offerNotification.maximumRedemptions
        )
        // This entry is added first, so the category key leads the returned map's iteration order.
        addOrUpdate.addOrUpdate(
            mapToUpdate = offerMessages,
            key = categoryOfferMenuItem.itemId,
            value = mapDisplayCategoryOfferMessage.create(offerNotificationData)
        )

        // Ids with no entry in menuItemsIdsToMenuItems are dropped by mapNotNull. For example, a
        // category with items a, b and c, where only a and c are known, yields the keys category,
        // a and c. Each item is passed false for the partial-variation flag and gets the category
        // id as selectedCategoryId.
        category.itemIds
            .mapNotNull { menuItemsIdsToMenuItems[it] }
            .forEach { menuItem ->
                addOrUpdate.addOrUpdate(
                    mapToUpdate = offerMessages,
                    key = menuItem.id,
                    value = mapDisplayItemSelectorItemOfferMessage.createOfferDetail(
                        offerNotificationData = offerNotificationData,
                        offerNotification = offerNotification,
                        onlyAFewVariationsAreQualified = false,
                        variations = menuItem.variations,
                        domainItems = domainItems,
                        selectedCategoryId = categoryOfferMenuItem.itemId
                    )
                )
            }
        // Each key holds a single entry unless an item id equals the category id or repeats in
        // itemIds. In that case the list grows instead of being overwritten.
        return offerMessages
    }
}
