/*
 * Declares a ScreenEvent carrying item actions and a fromTime string, compared by value across
 * both fields.
 */
package app.menu.event

import com.renvalio.menu.model.ItemActions

internal data class GoToCollectionNowDeliveryLaterScreenEvent(
    val itemActions: ItemActions,
    val fromTime: String
) : ScreenEvent()
