package app.basket

import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

/**
 * One row of the item selector list; stableId is the row's RecyclerView id.
 */
sealed class MenuListItem {
    abstract val stableId: Long

    data class Header(
        val id: String,
        val displayItemOffers: DisplayItemSelectorOffers,
        val name: String,
        val description: String?,
        val labels: List<Labels.Type>,
        val basePrice: Double,
        val priceBeforeDiscount: Double?,
        val hasVariablePrice: Boolean,
        val hasMultipleVariations: Boolean,
        val restaurantId: String,
        val images: List<ImageSource>,
        val isComplex: Boolean,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        val offerMessage: OfferType,
        val contentReportUrl: String,
        override val stableId: Long
    ) : MenuListItem()

    data class VariationHeader(
        val name: String,
        val price: Double,
        val numberOfChoices: Int,
        val quantity: Int,
        val isComplete: Boolean,
        val isAutoSelected: Boolean,
        val showErrorPrompt: Boolean,
        val isFreeItem: Boolean,
        override val stableId: Long
    ) : MenuListItem()

    data class Variation(
        val itemId: String,
        val name: String,
        val price: Double,
        val isSelected: Boolean,
        val isOffline: Boolean,
        val showErrorPrompt: Boolean,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        val isFreeItem: Boolean,
        val offerMessage: DisplayItemSelectorVariationOfferMessage,
        override val stableId: Long,
        val priceBeforeDiscount: Double?
    ) : MenuListItem()

    data class ModifierHeader(
        val id: String,
        val surtitle: String,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isComplete: Boolean,
        val isAutoSelected: Boolean,
        val showErrorPrompt: Boolean,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        override val stableId: Long
    ) : MenuListItem()

    data class Modifier(
        val itemId: String,
        val groupId: String,
        val dealGroupId: String?,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isOptional: Boolean,
        val isAutoSelected: Boolean,
        val isRequiredSingleSelection: Boolean,
        val isOffline: Boolean,
        val isGroupMaxReached: Boolean,
        val isSingleSelectionGroup: Boolean,
        val showErrorPrompt: Boolean,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        override val stableId: Long
    ) : MenuListItem()

    data class DealVariation(
        val itemId: String,
        val dealGroupId: String,
        val name: String,
        val description: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isAutoSelected: Boolean,
        val isOffline: Boolean,
        val isSingleSelectionGroup: Boolean,
        val isMultiSelectGroupMaxReached: Boolean,
        val showErrorPrompt: Boolean,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        override val stableId: Long
    ) : MenuListItem()

    data class FreeItemHeader(
        val title: String,
        val subtitle: String,
        override val stableId: Long
    ) : MenuListItem()

    data class SingleFreeItemHeader(
        val name: String,
        val description: String?,
        val restaurantId: String,
        val images: List<ImageSource>,
        val caloriesAndServings: DisplayCaloriesAndServings,
        val initialProductInformation: InitialProductInformation?,
        override val stableId: Long
    ) : MenuListItem()

    data class MissingItemReminder(override val stableId: Long) : MenuListItem()
}
