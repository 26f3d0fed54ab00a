/*
 * Builds a map of basket markers for category-wide offers in two passes. The first pass keeps the
 * offer's menu items that name a known category and whose role type matches the one the resolver
 * gives for the offer type, grouping them by category id. The second pass asks the category mapper
 * for offer messages for each group and merges them into one result map through the shared
 * list-map updater. Both maps are LinkedHashMaps, so results follow the order in which categories
 * first appear in the notification.
 */
package app.offers.notification

import app.basket.BasketItemMarker
import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.menu.OfferMenuItem
import app.menu.OfferNotification
import javax.inject.Inject

class CategoryOfferMessagesBuilder @Inject constructor(
    private val getOfferMessagesForCategory: CategoryOfferMessageMapper,
    private val resolveRoleTypeForOfferType: OfferRoleTypeResolver,
    private val addOrUpdate: ListMapUpdater,
) {

    fun createOfferMessages(
        offerNotification: OfferNotification,
        categoriesIdsToCategories: Map<String, Category>,
        menuItemsIdsToMenuItems: Map<String, DomainItem>,
        domainItems: List<DomainItem>,
    ): LinkedHashMap<String, List<BasketItemMarker>> {
        val categoryIdsToOfferMenuItems = LinkedHashMap<String, List<OfferMenuItem>>()
        val categoryOfferMessages = LinkedHashMap<String, List<BasketItemMarker>>()

        collectMatchingCategoryItems(
            offerNotification = offerNotification,
            categoriesIdsToCategories = categoriesIdsToCategories,
            categoryIdsToOfferMenuItems = categoryIdsToOfferMenuItems
        )

        buildCategoryOfferMessages(
            offerNotification = offerNotification,
            categoryIdsToOfferMenuItems = categoryIdsToOfferMenuItems,
            categoriesIdsToCategories = categoriesIdsToCategories,
            menuItemsIdsToMenuItems = menuItemsIdsToMenuItems,
            domainItems = domainItems,
            idsToOfferMessages = categoryOfferMessages
        )

        return categoryOfferMessages
    }

    private fun collectMatchingCategoryItems(
        offerNotification: OfferNotification,
        categoriesIdsToCategories: Map<String, Category>,
        categoryIdsToOfferMenuItems: LinkedHashMap<String, List<OfferMenuItem>>
    ) {
        // An item is kept only if all three checks pass: its itemId is a key of
        // categoriesIdsToCategories, its menu item type is exactly "Category", and its roleType
        // equals the resolved role, e.g. "QualifyingItem" for a free-item offer; any other item is
        // dropped without notice.
        offerNotification.offerMenuItems.forEach { offerMenuItem ->
            val category = categoriesIdsToCategories[offerMenuItem.itemId]
            if (category != null &&
                offerMenuItem.menuItemType == "Category" &&
                offerMenuItem.roleType == resolveRoleTypeForOfferType.resolveRoleType(offerNotification.offerType)
            ) {
                // The group is keyed by the category's own id rather than by the offer item's
                // itemId, and the second pass looks the category up again by that key.
                addOrUpdate(map = categoryIdsToOfferMenuItems, key = category.id, value = offerMenuItem)
            }
        }
    }

    private fun buildCategoryOfferMessages(
        offerNotification: OfferNotification,
        categoryIdsToOfferMenuItems: LinkedHashMap<String, List<OfferMenuItem>>,
        categoriesIdsToCategories: Map<String, Category>,
        menuItemsIdsToMenuItems: Map<String, DomainItem>,
        domainItems: List<DomainItem>,
        idsToOfferMessages: LinkedHashMap<String, List<BasketItemMarker>>
    ) {
        categoryIdsToOfferMenuItems.forEach { (categoryId, offerMenuItems) ->
            val offerMenuItem = offerMenuItems.firstOrNull()
            val category = categoriesIdsToCategories[categoryId]
            if (category != null && offerMenuItem != null) {
                val offerMessages = getOfferMessagesForCategory.toOfferMessages(
                    categoryOfferMenuItem = offerMenuItem,
                    category = category,
                    offerNotification = offerNotification,
                    menuItemsIdsToMenuItems = menuItemsIdsToMenuItems,
                    domainItems = domainItems
                )
                addOrUpdate(map = idsToOfferMessages, offerMessages = offerMessages)
            }
        }
    }
}
