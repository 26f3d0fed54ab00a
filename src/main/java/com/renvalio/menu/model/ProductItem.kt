/*
 * Sealed base for product entries among display items. Each subtype must supply calories and
 * servings, pricing, category, labels, offer message and variations; the pre-discount price and
 * initial product information may be null.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

/**
 * This class represents each product item
 */
sealed class ProductItem : DisplayItem() {
    abstract val caloriesAndServings: DisplayCaloriesAndServings
    abstract val priceBeforeDiscount: Double?
    abstract val hasVariablePrice: Boolean
    abstract val category: String
    abstract val labels: List<Labels.Type>
    abstract val offerMessage: DisplayCategoryItemOfferMessage
    abstract val initialProductInformation: InitialProductInformation?
    abstract val variations: List<DisplayItemVariation>
}
