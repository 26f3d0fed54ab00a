/*
 * Carries the same payload as the landing-page edit event, but is a distinct type for search.
 */
package app.menu.event

import com.renvalio.menu.model.DisplayItem

data class EditItemInSearchEvent(
    val item: DisplayItem,
    val restaurantId: String
) : MenuEvent()
