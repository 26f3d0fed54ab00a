/*
 * Decides whether offline items are hidden. This happens only when the hide-offline toggle is on
 * and the storefront is a grocery type or grid view is enabled.
 */
package app.grocery.viewmodel

import app.menu.flags.GroceryHideOfflineItemsToggle
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType
import storefront.isGroceryType
import javax.inject.Inject

class GroceryOfflineItemsVisibility @Inject constructor(
    private val groceryHideOfflineItemsFeature: GroceryHideOfflineItemsToggle
) {

    val isFeatureEnabled get() = groceryHideOfflineItemsFeature.isEnabled()

    fun shouldHideOfflineItems(
        storeFrontType: StoreFrontType,
        isGridViewEnabledForRestaurant: Boolean
    ): Boolean {
        // If both conditions left of && are false, the toggle is never queried.
        return (storeFrontType.isGroceryType || isGridViewEnabledForRestaurant)
                && groceryHideOfflineItemsFeature.isEnabled()
    }
}
