/*
 * Menu screen contract, extending ServiceInfoToggleView, through which the binders show the menu
 * variant, entry-point screens and dine-in state.
 */
package app.offer.label

import android.content.Intent
import app.basket.DisplayMenu

interface MenuIntentView : ServiceInfoToggleView {
    fun showFavourites()
    fun showReorder()
    fun handleIntent(intent: Intent)
    fun showDineIn()
    fun showRetailMenu(hasFooterCategory: Boolean, displayMenu: DisplayMenu)
    fun showGroceryMenu(hasFooterCategory: Boolean, displayMenu: DisplayMenu)
    fun showRestaurantMenu(hasFooterCategory: Boolean, displayMenu: DisplayMenu)
    fun showGroupOrder()
}
