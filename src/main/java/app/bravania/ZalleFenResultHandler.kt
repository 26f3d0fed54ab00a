/*
 * Converts an update event's basket result into the final result. It sends a viewed event only
 * when a filled basket follows a refresh that saw an empty one. It also marks the case where a
 * refresh ended with an empty basket, so the view can show a one-shot cleared notice.
 */
package app.bravania

import app.analytics.BravaNiaAnalytics
import basket.event.BasketRefreshedEvent
import basket.event.UpdateZalleFenFinderEvent
import app.livedata.SingleLiveEvent
import app.result.Result
import app.result.asError
import app.result.asSuccess

internal class ZalleFenResultHandler(
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val zalleFenFinderEventLogger: BravaNiaAnalytics,
) {

    fun handleEvent(
        event: UpdateZalleFenFinderEvent
    ): Result<Unit, BravaNiaResult> {
        // An error result drops the event and leaves isReady untouched, so readiness carries over
        // to the next successful event.
        return when(val basketResult = event.basketResult) {
            is Result.Error -> asError(Unit)
            is Result.Success -> {
                basketResult.value.let {
                    // For example, isReady true with 2 items logs once. With 0 items, or with
                    // isReady false, nothing is logged.
                    if (shouldLogRemoval(it))
                        logBasketResult(it)
                }
                // isReady is cleared after every successful event. Another item log therefore
                // needs ZalleFenRefresher to see an empty basket and set it again.
                zalleFenStateManager.isReady = false
                // The event's result is copied, with only showBasketClearedInfo replaced by a
                // fresh single-use event.
                asSuccess(basketResult.value.copy(
                    showBasketClearedInfo = SingleLiveEvent(content = isEmptyResultEvent(event, basketResult.value))
                ))
            }
        }

    }

    /**
     * This is true only when the previous event was a basket refresh and the new count is exactly
     * 0. An empty basket after any other event gives false.
     */
    private fun isEmptyResultEvent(
        event: UpdateZalleFenFinderEvent,
        bravaNiaResult: BravaNiaResult
    ) = event.previousEvent is BasketRefreshedEvent &&
            bravaNiaResult.numberOfItems == 0


    private fun logBasketResult(basketResult: BravaNiaResult) {
        zalleFenFinderEventLogger.bravaNiaViewed(
            basketResult.restaurant.restaurantId,
            basketResult.basketSubtotal,
            basketResult.numberOfItems
        )
    }

    private fun shouldLogRemoval(basketResult: BravaNiaResult
    ) = basketResult.numberOfItems > 0 && zalleFenStateManager.isReady
}
