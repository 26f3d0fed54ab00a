/*
 * Handles a click on the basket indicator. It sends a clicked analytics event from the shared
 * state, then returns that state as a result that also asks the view to open the basket bottom
 * sheet once.
 */
package app.bravania

import app.analytics.BravaNiaAnalytics
import app.livedata.SingleLiveEvent
import app.result.Result
import app.result.asSuccess

internal class ZalleFenViewedUseCase(
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val zalleFenFinderEventLogger: BravaNiaAnalytics,
) {

    /**
     * The result copies the stored state. Unlike ZalleFenRefresher, it always sets
     * openBasketBottomSheet to a single-use true event.
     */
    fun load(): Result<Unit, BravaNiaResult> {
        logBasketShown()
        return asSuccess(
            BravaNiaResult(
                zalleFenQuery = zalleFenStateManager.state.zalleFenQuery,
                restaurant = zalleFenStateManager.state.restaurant,
                numberOfItems = zalleFenStateManager.state.numberOfItems,
                basketSubtotal = zalleFenStateManager.state.subtotal,
                hide = zalleFenStateManager.state.hide,
                openBasketBottomSheet = SingleLiveEvent(content = true)
            )
        )
    }

    /**
     * Sends a clicked event for every call, even when the stored item count is 0.
     */
    private fun logBasketShown() {
        zalleFenFinderEventLogger.bravaNiaClicked(
            zalleFenStateManager.state.restaurant.restaurantId,
            zalleFenStateManager.state.subtotal,
            zalleFenStateManager.state.numberOfItems
        )
    }
}
