/*
 * Flattens a DomainMenu, the optional menu override and the already built DisplayOffers into the
 * analytics payload for a menu view. toMenuInfo copies most fields straight from the menu. Private
 * helpers derive the rest: a promotion string from backend offers, a pipe-joined cuisine list, an
 * open-status label and a count of distinct item ids. Nothing is stored between calls, so each
 * result depends only on the arguments.
 */
package app.menu.display

import app.basket.DisplayAnalyticsViewMenuEventData
import app.basket.DisplayOffers
import app.basket.MenuOffer
import app.basket2.DomainCategory as Category
import app.basket2.DomainMenu
import app.basket2.ServiceStatus
import app.menu.MenuOverride

class MenuInfoMapper {

    fun toMenuInfo(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        displayOffers: DisplayOffers
    ): DisplayAnalyticsViewMenuEventData {
        // Shared by the simple and total item counts, so both fields always report the same number.
        val totalQuantity = domainMenu.categories.countItems()
        return DisplayAnalyticsViewMenuEventData(
            menuVersion = domainMenu.menuVersion,
            restaurantId = domainMenu.restaurantId,
            restaurantSeoName = domainMenu.restaurantSeoName,
            restaurantOffer = displayOffers.offers.describePromotions(),
            restaurantCuisines = domainMenu.joinDietaryTags(),
            serviceTypes = domainMenu.supportedServiceTypes.map { it.rawValue },
            openStatus = domainMenu.describeStatus(menuOverride),
            menuId = domainMenu.menuGroupId,
            serviceType = domainMenu.serviceType.rawValue,
            numberOfCategories = domainMenu.categories.size,
            // number of distinct item ids across all categories
            numberOfSimpleItems = totalQuantity,
            numberOfItemsTotal = totalQuantity,
            conversationId = menuOverride?.conversationId
        )
    }

    /**
     * Checks run in order, so a temporary-offline override wins over the menu's own offline flag.
     * A null override skips that first check, and the menu counts as "open" when either delivery
     * or collection is OPEN.
     */
    private fun DomainMenu.describeStatus(menuOverride: MenuOverride?): String = when {
        menuOverride?.isTemporaryOffline == true -> "temporary offline"
        isOffline -> "offline"
        deliveryMenuStatus == ServiceStatus.OPEN || collectionMenuStatus == ServiceStatus.OPEN -> "open"
        else -> "closed"
    }

    /** Number of distinct item ids across all categories. */
    private fun List<Category>.countItems(): Int = this
        .flatMap { category ->
            category.itemIds
        }.distinct()
        .size

    /**
     * Only BuiltOnBackendOffer entries count, so free-delivery offers never appear here, and no
     * match gives "no promotion". Example: two backend offers give "description: A, offerType:
     * x|description: B, offerType: y".
     */
    private fun List<MenuOffer>.describePromotions(): String = this.filter {
        it.isPromotion()
    }.takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "|") { offer ->
            offer.label()
        } ?: "no promotion"

    private fun MenuOffer.isPromotion() = this is MenuOffer.BuiltOnBackendOffer

    private fun MenuOffer.label() =
        when (this) {
            is MenuOffer.BuiltOnBackendOffer -> "description: $description, offerType: $offerType"
            else -> ""
        }

    /**
     * Cuisine names keep their order, with "Halal" appended last for halal menus; no cuisines and
     * not halal gives an empty string.
     */
    private fun DomainMenu.joinDietaryTags(): String =
        buildList {
            cuisines.forEach { add(it.name) }
            if (isHalal) {
                add("Halal")
            }
        }.joinToString("|")
}
