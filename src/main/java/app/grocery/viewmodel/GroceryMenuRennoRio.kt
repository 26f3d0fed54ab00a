/*
 * Decides whether a menu's display items keep or drop unavailable entries by asking
 * GroceryOfflineItemsVisibility with the storefront type and the restaurant's grid-view flag.
 */
package app.grocery.viewmodel

import app.basket.DisplayItems
import app.basket.filterOutUnavailable
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType
import javax.inject.Inject

class GroceryMenuRennoRio @Inject constructor(
    private val groceryMenuDelegate: GroceryOfflineItemsVisibility
) {
    fun resolveDisplayItems(
        storeFrontType: StoreFrontType,
        localIsGridViewEnabledForRestaurant: Boolean,
        displayItems: DisplayItems
    ): DisplayItems {
        val shouldHideOfflineItems = groceryMenuDelegate.shouldHideOfflineItems(
            storeFrontType = storeFrontType,
            isGridViewEnabledForRestaurant = localIsGridViewEnabledForRestaurant
        )
        // When hiding applies, unavailable items are removed; otherwise the same DisplayItems
        // instance is returned unchanged.
        return if (shouldHideOfflineItems) {
            displayItems.filterOutUnavailable()
        } else {
            displayItems
        }
    }
}
