/*
 * A menu event pairing a display item with its restaurant id, compared by value.
 */
package app.menu.event

import com.renvalio.menu.model.DisplayItem

data class EditItemInLandingPageEvent(
    val item: DisplayItem,
    val restaurantId: String
) : MenuEvent()
