package app.menu.event

import com.renvalio.menu.model.ProductItem

/**
 * Quick add of a menu product to the basket.
 */
data class AddQuickItemEvent(
    val productItem: ProductItem
) : MenuEvent()
