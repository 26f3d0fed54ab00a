/*
 * Turns offer notifications into per-id offer markers and discounted prices for one menu. It
 * indexes categories by id, items by id, and each variation id to its owning item. For each
 * notification, it merges category-level and variation-level messages into one map through
 * ListMapUpdater. The merged map and the same indexes then go to PriceProcessor, and both results
 * are returned together.
 */
package app.menu.viewmodel

import app.basket.BasketItemMarker
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.menu.OfferNotifications
import app.offers.notification.CategoryOfferMessagesBuilder
import app.offers.notification.ListMapUpdater
import app.offers.notification.ProductOfferMessagesBuilder
import pricing.PriceProcessor
import javax.inject.Inject

/**
 * Converts OfferNotification into ItemAndCategoryOfferMessages
 */
class ItemAndCategoryOfferMapper @Inject constructor(
    private val mapOfferMessagesForCategoryItem: ProductOfferMessagesBuilder,
    private val mapOfferMessagesForCategory: CategoryOfferMessagesBuilder,
    private val processPrices: PriceProcessor,
    private val addOrUpdate: ListMapUpdater
) {
    fun createItemAndCategoryOfferMessages(
        offerNotifications: OfferNotifications,
        domainMenu: DomainMenu,
        domainItems: List<DomainItem>
    ): ItemAndCategoryOfferMessages {

        // A LinkedHashMap keeps ids in first-insertion order, and addOrUpdate fills it across all
        // notifications.
        val offerMessages = LinkedHashMap<String, List<BasketItemMarker>>()

        val categoryMap = domainMenu.categories.associateBy { it.id }
        // Points each variation id at the item that owns it. For example, item A with variations
        // v1 and v2 gives v1→A and v2→A. When two items share a variation id, associate keeps the
        // later item.
        val allItemVariationsIdsOfThisMenu = domainItems.flatMap { item ->
            item.variations.map { variation ->
                variation.id to item
            }
        }.associate { it.first to it.second }

        // associateBy also keeps the last item when ids repeat.
        val domainItemsMap = domainItems.associateBy { it.id }
        // With no notifications the map stays empty, and PriceProcessor receives an empty map.
        // Category messages are merged before item messages for each notification.
        for (singleOfferNotification in offerNotifications.offerNotifications) {
            addOrUpdate(
                offerMessages,
                mapOfferMessagesForCategory.createOfferMessages(
                    offerNotification = singleOfferNotification,
                    categoriesIdsToCategories = categoryMap,
                    menuItemsIdsToMenuItems = domainItemsMap,
                    domainItems = domainItems
                )
            )
            addOrUpdate(
                offerMessages,
                mapOfferMessagesForCategoryItem.createOfferMessages(
                    offerNotification = singleOfferNotification,
                    variationsIdsToItems = allItemVariationsIdsOfThisMenu,
                    domainItems = domainItems
                )
            )
        }

        val domainItemsMapItemIds = domainItems.associateBy { it.id }
        // Prices are derived from the merged messages, so they must be computed after the loop
        // completes.
        val applyPriceMessage = processPrices.getDiscountedPrices(
            idsToOfferMessages = offerMessages,
            variationsIdsToItems = allItemVariationsIdsOfThisMenu,
            itemIdsToItems = domainItemsMapItemIds
        )
        return ItemAndCategoryOfferMessages(
            itemIdToOfferMessages = offerMessages,
            itemIdsToDiscountedPrices = applyPriceMessage
        )
    }
}
