/*
 * Builds basket markers for offers aimed at single products, following the same two passes as the
 * category builder. The first pass keeps offer menu items of type "Product" whose itemId is a
 * known variation and whose role type matches the offer type, grouping them by variation id and
 * remembering the variation itself. The second pass hands each group to the menu-item mapper and
 * merges the returned messages into one insertion-ordered result map.
 */
package app.offers.notification

import app.basket.BasketItemMarker
import app.basket2.DomainItem
import app.menu.OfferMenuItem
import app.menu.OfferNotification
import javax.inject.Inject

class ProductOfferMessagesBuilder @Inject constructor(
    private val getOfferMessagesForCategoryItem: MenuItemOfferMessageMapper,
    private val resolveRoleTypeForOfferType: OfferRoleTypeResolver,
    private val addOrUpdate: ListMapUpdater
) {
    fun createOfferMessages(
        offerNotification: OfferNotification,
        variationsIdsToItems: Map<String, DomainItem>,
        domainItems: List<DomainItem>
    ): LinkedHashMap<String, List<BasketItemMarker>> {
        // Both lookup maps are filled together by the first pass and share the same variation-id
        // keys.
        val menuItemIdsToOfferMenuItems = LinkedHashMap<String, List<OfferMenuItem>>()
        val menuItemIdsToMenuItems = LinkedHashMap<String, DomainItem>()
        val productOfferMessages = LinkedHashMap<String, List<BasketItemMarker>>()

        collectMatchingProductItems(
            offerNotification = offerNotification,
            variationsIdsToItems = variationsIdsToItems,
            menuItemIdsToOfferMenuItems = menuItemIdsToOfferMenuItems,
            menuItemIdsToMenuItems = menuItemIdsToMenuItems
        )

        buildProductOfferMessages(
            offerNotification = offerNotification,
            menuItemIdsToOfferMenuItems = menuItemIdsToOfferMenuItems,
            menuItemIdsToMenuItems = menuItemIdsToMenuItems,
            domainItems = domainItems,
            idsToOfferMessages = productOfferMessages
        )

        return productOfferMessages
    }

    private fun collectMatchingProductItems(
        offerNotification: OfferNotification,
        variationsIdsToItems: Map<String, DomainItem>,
        menuItemIdsToOfferMenuItems: LinkedHashMap<String, List<OfferMenuItem>>,
        menuItemIdsToMenuItems: LinkedHashMap<String, DomainItem>
    ) {
        // An item matches only if its itemId is a key of variationsIdsToItems, its type is exactly
        // "Product", and its roleType equals the resolver's role for the offer type; for a BOGOF
        // offer that role is "DiscountedItem".
        offerNotification.offerMenuItems.forEach { offerMenuItem ->
            val variation = variationsIdsToItems[offerMenuItem.itemId]
            if (variation != null &&
                offerMenuItem.menuItemType == "Product" &&
                offerMenuItem.roleType == resolveRoleTypeForOfferType.resolveRoleType(offerNotification.offerType)
            ) {
                addOrUpdate(
                    map = menuItemIdsToOfferMenuItems,
                    key = variation.id,
                    value = offerMenuItem
                )

                // Keeps the first variation stored for an id; later offer items for the same
                // variation only add to its offer-item group.
                if (!menuItemIdsToMenuItems.containsKey(variation.id)) {
                    menuItemIdsToMenuItems[variation.id] = variation
                }
            }
        }
    }

    private fun buildProductOfferMessages(
        offerNotification: OfferNotification,
        menuItemIdsToOfferMenuItems: LinkedHashMap<String, List<OfferMenuItem>>,
        menuItemIdsToMenuItems: LinkedHashMap<String, DomainItem>,
        domainItems: List<DomainItem>,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>
    ) {
        menuItemIdsToOfferMenuItems.forEach { (itemVariationId, offerMenuItems) ->
            val offerMenuItem = offerMenuItems.firstOrNull()
            val menuItem = menuItemIdsToMenuItems[itemVariationId]
            if (menuItem != null && offerMenuItem != null) {
                val offerMessages = getOfferMessagesForCategoryItem.toOfferMessages(
                    categoryItemOfferMenuItem = offerMenuItem,
                    offerNotification = offerNotification,
                    menuItem = menuItem,
                    offerMenuItemsForMenuItem = offerMenuItems,
                    domainItems = domainItems
                )
                addOrUpdate(map = idsToOfferMessages, offerMessages = offerMessages)
            }
        }
    }
}
