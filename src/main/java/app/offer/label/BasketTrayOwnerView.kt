/*
 * The three tray outcomes BasketTrayPresenter chooses from: hidden, expanded or collapsed, each
 * given the tray data.
 */
package app.offer.label

import app.basket.DisplayBasketTray

interface BasketTrayOwnerView {
    fun hideBasketTray()
    fun showBasketTrayExpanded(displayBasketTray: DisplayBasketTray)
    fun showBasketTrayCollapsed(displayBasketTray: DisplayBasketTray)
}
