/*
 * Builds the analytics event for a selected menu category from the selected id, the display menu,
 * the domain menu and an optional basket. Rating, minimum order and fee values come from
 * displayMenu.menuOverride and fall back to 0.0 or 0L when missing. orderTotal still uses
 * MenuStatusHelper's -1.0 fallback.
 */
package app.menu.mapping

import analytics.AnalyticsCategoryEventData
import app.basket.DisplayMenu
import app.basket2.DomainMenu
import app.basket3.Basket
import menu.basket.indexOfCategory
import javax.inject.Inject

class MenuSummaryMapper @Inject constructor() {
    /**
     * Uses the first category whose id matches. It returns "unknown" when no category matches or
     * the matching title is null.
     */
    private fun findCategoryName(selectedId: String, displayMenu: DisplayMenu): String =
        displayMenu.categories.firstOrNull { it.id == selectedId }?.title ?: "unknown"

    /**
     * with(displayMenu.menuOverride) makes this the nullable override, so each field reads it
     * through this?. A null override gives a rating of 0.0, a count of 0L, a minimum order of 0.0
     * and a fee of 0.0. orderDeliveryFee takes only the first entry of the fees list, and an empty
     * list also gives 0.0.
     */
    fun toSummary(
        selectedCategoryId: String,
        displayMenu: DisplayMenu,
        domainMenu: DomainMenu,
        basket: Basket?,
    ): AnalyticsCategoryEventData = with(displayMenu.menuOverride) {
        AnalyticsCategoryEventData(
            categoryId = selectedCategoryId,
            categoryName = findCategoryName(selectedCategoryId, displayMenu),
            categoryCounts = displayMenu.categories.count(),
            categoryPosition = indexOfCategory(displayMenu, selectedCategoryId),
            restaurantCuisines = displayMenu.cuisines,
            restaurantName = displayMenu.restaurantName,
            restaurantRatingAverage = this?.ratingAverage?.toDouble() ?: 0.0,
            restaurantRatingCount = this?.ratingCount ?: 0L,
            restaurantStatus = MenuStatusHelper.getOfflineStatus(domainMenu, this?.temporaryOffline),
            minimumOrderValue = this?.deliveryInfo?.deliveryFees?.minimumOrderValue ?: 0.0,
            orderDeliveryFee = this?.deliveryInfo?.deliveryFees?.fees?.firstOrNull() ?: 0.0,
            orderTotal = MenuStatusHelper.getBasketDiscount(basket),
            menuId = domainMenu.menuGroupId,
            menuVersion = domainMenu.menuVersion,
            serviceType = displayMenu.serviceInfo.serviceType.name,
            menuListCount = displayMenu.items.count(),
        )
    }
}
