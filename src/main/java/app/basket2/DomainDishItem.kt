/*
 * Identifies a dish by variation id and DishType, and says whether it shows when offline.
 */
package app.basket2

import com.renvalio.menu.domain.model.DishType

data class DomainDishItem(
    val variationId: String,
    val type: DishType,
    val displayWhenOffline: Boolean,
    val conversationId: String
)
