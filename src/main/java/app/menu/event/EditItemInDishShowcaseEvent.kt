/*
 * A menu event naming an item by variation id, dish type and restaurant, plus a complex-item flag.
 */
package app.menu.event

import com.renvalio.menu.domain.model.DishType

data class EditItemInDishShowcaseEvent(
    val variationId: String,
    val type: DishType,
    val restaurantId: String,
    val isComplexItem: Boolean
) : MenuEvent()
