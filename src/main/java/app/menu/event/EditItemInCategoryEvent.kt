/*
 * A menu event with a display item, a restaurant id and two offer flags, compared by value.
 */
package app.menu.event

import com.renvalio.menu.model.DisplayItem

data class EditItemInCategoryEvent(
    val item: DisplayItem,
    val restaurantId: String,
    val hasBogofOffer: Boolean,
    val hasBogohpOffer: Boolean
) : MenuEvent()
