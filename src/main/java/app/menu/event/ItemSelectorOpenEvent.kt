/*
 * Declares a MenuEvent carrying what the item selector shows for one product: its variations,
 * price, starting quantity, flags for complex, deal, editing and dish image, plus the origin
 * tracking of the basket action.
 */
package app.menu.event

import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.DisplayItemSelectorVariation

internal data class ItemSelectorOpenEvent(
    val productId: String,
    val productName: String,
    val variations: List<DisplayItemSelectorVariation>,
    val price: Double,
    val startQuantity: Int,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val isEditing: Boolean,
    val hasDishImage: Boolean,
    val basketActionOriginTracking: BasketActionOriginTracking
) : MenuEvent()
