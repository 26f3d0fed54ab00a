/*
 * Rebuilds a BravaNiaResult from the shared BasketIndicatorStateManager without fetching anything.
 * Before that, it either sends a viewed event or arms the isReady flag that ZalleFenResultHandler
 * checks.
 */
package app.bravania

import app.analytics.BravaNiaAnalytics
import app.result.Result
import app.result.asSuccess

internal class ZalleFenRefresher(
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val zalleFenFinderEventLogger: BravaNiaAnalytics,
) {

    fun refresh(): Result<Unit, BravaNiaResult> {
        with(zalleFenStateManager) {
            // A non-empty basket is logged as viewed right away. An empty one instead marks the
            // manager ready, so ZalleFenResultHandler logs the next non-empty result.
            if (state.numberOfItems > 0)
                logBasketState()
            else
                isReady = true
        }

        // The returned result mirrors the stored state and has no one-shot events set.
        return asSuccess(
            BravaNiaResult(
                zalleFenQuery = zalleFenStateManager.state.zalleFenQuery,
                restaurant = zalleFenStateManager.state.restaurant,
                numberOfItems = zalleFenStateManager.state.numberOfItems,
                basketSubtotal = zalleFenStateManager.state.subtotal,
                hide = zalleFenStateManager.state.hide,
            )
        )
    }

    /**
     * Reports the stored restaurant id, subtotal and item count as a viewed event.
     */
    private fun logBasketState() =
        zalleFenFinderEventLogger.bravaNiaViewed(
            zalleFenStateManager.state.restaurant.restaurantId,
            zalleFenStateManager.state.subtotal,
            zalleFenStateManager.state.numberOfItems
        )

}
