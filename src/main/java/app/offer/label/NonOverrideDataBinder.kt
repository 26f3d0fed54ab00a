/*
 * Picks the menu layout from category-grid and storefront flags, and shows dine-in mode when the
 * service type is DINE_IN.
 */
package app.offer.label

import app.basket.DisplayMenu
import app.basket2.SwitchServiceType
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType
import javax.inject.Inject

class NonOverrideDataBinder @Inject constructor() {
    fun bind(displayMenu: DisplayMenu, view: MenuIntentView) {
        when {
            // The category grid takes precedence over storefront type. Storefront types other than
            // RESTAURANT and GROCERY show no menu variant.
            displayMenu.isCategoryGrid -> {
                view.showRetailMenu(hasFooterCategory(displayMenu), displayMenu)
            }
            displayMenu.storeFrontType == StoreFrontType.RESTAURANT -> {
                view.showRestaurantMenu(hasFooterCategory(displayMenu), displayMenu)
            }
            displayMenu.storeFrontType == StoreFrontType.GROCERY -> {
                view.showGroceryMenu(hasFooterCategory(displayMenu), displayMenu)
            }
        }

        // Checked separately, so dine-in applies alongside any menu variant.
        if (displayMenu.serviceInfo.serviceType == SwitchServiceType.DINE_IN) {
            view.showDineIn()
        }
    }

    /**
     * True whenever an alcohol licence id is present.
     */
    private fun hasFooterCategory(displayMenu: DisplayMenu) = displayMenu.alcoholLicenseId.isNotEmpty()
}
