/*
 * Holds one item's display state for the item selector: its ids and basket links, prices,
 * quantity, labels, variations, images, calories and flags. It is a plain value holder with no
 * logic of its own, so equality, hashing and copy come from the data class.
 */
package app.basket

import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

/**
 * Only quantityChange, itemSelectorCaller and offerMessage have defaults (0, DefaultSelection,
 * NoOffer), so nullable fields such as productIdInBasket and basketId must still be passed.
 */
data class DisplayItemSelectorItem(
    val id: String,
    val basketProductIds: List<String>,
    val productIdInBasket: String?,
    val type: String,
    val isDeal: Boolean,
    val name: String,
    val description: String?,
    val price: Double,
    val priceBeforeDiscount: Double?,
    val quantity: Int,
    val labels: List<Labels.Type>,
    val variationHasChanged: Boolean,
    val variations: List<DisplayItemSelectorVariation>,
    val hasVariationError: Boolean,
    val hasDishImage: Boolean,
    val hasVariablePrice: Boolean,
    val isComplex: Boolean,
    val restaurantId: String,
    val images: List<ImageSource>,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val initialProductInformation: InitialProductInformation?,
    val quantityChange: Int = 0,
    val itemSelectorCaller: FreeItemSelection = FreeItemSelection.DefaultSelection,
    val offerMessage: OfferType = OfferType.NoOffer,
    val contentReportUrl: String,
    val isCertifiedPharmacy: Boolean,
    val basketId: String?
)
