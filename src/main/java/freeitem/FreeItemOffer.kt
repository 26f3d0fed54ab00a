package freeitem

import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation

/**
 * A free-item offer of the menu: its title and subtitle, and the items the customer may choose
 * from (productId is the item variation's id).
 */
data class FreeItemOffer(
    val offerId: String,
    val title: String,
    val subtitle: String,
    val freeItems: List<FreeItem>
) {
    data class FreeItem(
        val productId: String,
        val itemId: String,
        val domainItemName: String,
        val name: String,
        val description: String?,
        val images: List<ImageSource>,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        val selected: Boolean = false
    )
}

fun FreeItemOffer.hasSingleFreeItem(): Boolean = freeItems.size == 1

fun FreeItemOffer.hasMultipleFreeItems(): Boolean = freeItems.size > 1
