/*
 * Immutable model of a restaurant menu screen: identity and branding, categories, items keyed by
 * string, location, service info, offers, layout flags and an optional override. As a data class,
 * its equality and copy cover every constructor field.
 */
package app.basket

import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayItem
import weldetor.DisplayWeldeTorState
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

/**
 * Only logoUrl, bannerUrl, menuOverride and displayColophon may be null; every other field must be
 * supplied.
 */
data class DisplayMenu constructor(
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val description: String,
    val logoUrl: String?,
    val bannerUrl: String?,
    val cuisines: List<String>,
    val firstCuisineSeoName: String,
    val isNew: Boolean,
    val categories: List<DisplayCategory>,
    val items: Map<String, List<DisplayItem>>,
    val location: DisplayLocation,
    val serviceInfo: DisplayServiceInfo,
    val allergenUrl: String,
    val alcoholLicenseId: String,
    val isHalal: Boolean,
    val isOffline: Boolean,
    val menuOverride: DisplayMenuOverride?,
    val offers: DisplayOffers,
    val isCategoryGrid: Boolean,
    val dishItems: List<DisplayDishItem>,
    val displayPlaceHolders: Boolean,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val storeFrontType: StoreFrontType,
    val isProductGrid: Boolean,
    val isGroupOrderCreated: Boolean,
    val displayColophon: DisplayColophon?,
    val isCertifiedPharmacy: Boolean
) {

    companion object {
        @JvmField
        val CONFIG_VALUE = DisplayWeldeTorState.LIMIT_PERCENTAGE
    }
}
