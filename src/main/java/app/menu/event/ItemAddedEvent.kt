/*
 * Menu event, not a basket event, carrying basket changes, ids to remove and analytics origin
 * tracking.
 */
package app.menu.event

import app.basket2.BasketChanges
import com.renvalio.menu.analytics.BasketActionOriginTracking

data class ItemAddedEvent(
    val basketChanges: BasketChanges,
    val basketProductIdsToRemove: List<String>,
    val basketActionOriginTracking: BasketActionOriginTracking
) : MenuEvent()
