package app.basket

import app.basket2.DomainMenu
import app.menu.MenuOverride

/**
 * Holds information about a menu relevant for group order.
 */
data class GroupOrderMenuData(
    val domainMenu: DomainMenu,
    val menuOverride: MenuOverride?,
)
