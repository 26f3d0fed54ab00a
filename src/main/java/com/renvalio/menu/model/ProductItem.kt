package com.renvalio.menu.model

import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

/**
 * This class represents each product item
 */
sealed class ProductItem : DisplayItem() {
    abstract val caloriesAndServings: DisplayCaloriesAndServings?
    abstract val description3: String?
    abstract val name2: String
    /**
     * Kept separate from variations, so callers must read this flag and not infer availability
     * from other fields.
     */
    abstract val isAvailable2: Boolean
    abstract val labels: List<Labels.Type>
    abstract val offerMessage: DisplayCategoryItemOfferMessage?
    abstract val productInformation: InitialProductInformation
    /**
     * Null means no variations were supplied, which is distinct from an empty list.
     */
    abstract val variations: List<DisplayItemVariation>?
}
