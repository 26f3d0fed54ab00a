/*
 * Compares a requested restaurant, menu group and service type against the selection held in the
 * basket store's metadata. Both public matchers funnel into one private check that re-reads the
 * metadata on every call, so results follow the store's current state rather than a snapshot.
 */
package app.grocery.viewmodel

import app.basket2.DomainMenu
import app.basket2.SwitchServiceType
import app.basket4.BasketStore
import app.menu.mapper.ServiceTypeMapper
import javax.inject.Inject

/**
 * Determines whether a menu matches the restaurant, menu group and service type
 * that are stored in [BasketStore].
 */
class BasketMenuMatcher @Inject constructor(
    private val basketCache: BasketStore,
    private val serviceTypeMapper: ServiceTypeMapper
) {

    private fun matchesBasketSelection(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceType: SwitchServiceType
    ): Boolean {
        val meta = basketCache.getMetaData()
        // With no stored service type nothing can match, even when restaurant and menu group
        // agree.
        if (meta.serviceType == null) return false
        val cachedServiceType = serviceTypeMapper.fromRawValue(meta.serviceType)
        // Restaurant names compare case-insensitively, so a differently cased name still matches;
        // menu group IDs and mapped service types must match exactly.
        return meta.restaurantSeoName.equals(restaurantSeoName, ignoreCase = true) &&
                meta.menuGroupId == menuGroupId &&
                cachedServiceType == serviceType
    }

    fun matches(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceType: SwitchServiceType
    ): Boolean = matchesBasketSelection(restaurantSeoName, menuGroupId, serviceType)

    fun matchesMenu(domainMenu: DomainMenu): Boolean {
        return matchesBasketSelection(
            restaurantSeoName = domainMenu.restaurantSeoName,
            menuGroupId = domainMenu.menuGroupId,
            serviceType = domainMenu.serviceType
        )
    }

    val basketRestaurantSeoName: String?
        get() = basketCache.getMetaData().restaurantSeoName
    val basketMenuGroupId: String?
        get() = basketCache.getMetaData().menuGroupId
}
