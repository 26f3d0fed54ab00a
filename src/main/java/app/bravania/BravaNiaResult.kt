/*
 * Bundles a snapshot of the indicator state with three one-shot flags; each defaults to a new
 * SingleLiveEvent holding false, so results built with the defaults do not share an event.
 */
package app.bravania

import app.livedata.SingleLiveEvent

data class BravaNiaResult(
    val zalleFenQuery: ZalleFenQuery,
    val restaurant: DomainRestaurant,
    val numberOfItems: Int,
    val basketSubtotal: Double,
    val hide: Boolean,
    val openBasketBottomSheet: SingleLiveEvent<Boolean> = SingleLiveEvent(false),
    val showBasketClearedInfo: SingleLiveEvent<Boolean> = SingleLiveEvent(false),
    val navigateToMenuScreen: SingleLiveEvent<Boolean> = SingleLiveEvent(false),
)
