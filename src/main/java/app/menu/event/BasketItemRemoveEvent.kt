package app.menu.event

import com.renvalio.menu.analytics.BasketActionOriginTracking

/**
 * The basket item at index (in the basket's item list) is to be removed, from the given control.
 */
data class BasketItemRemoveEvent(val index: Int, val origin: BasketActionOriginTracking) : UiEvent()
