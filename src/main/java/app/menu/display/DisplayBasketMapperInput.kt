/*
 * Groups the menu, the optional basket and override, the cross-sells and a visibility toggle into
 * one value.
 */
package app.menu.display

import app.basket2.DomainCrossSells
import app.basket2.DomainMenu
import app.basket2.VisibilityState
import app.basket3.Basket
import app.menu.MenuOverride

data class DisplayBasketMapperInput(
    val menuOverride: MenuOverride?,
    val domainMenu: DomainMenu,
    val basket: Basket?,
    val crossSells: DomainCrossSells,
    val weldeTorDiscountToggleState: VisibilityState,
)
