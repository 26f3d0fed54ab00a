/*
 * Handles the view-menu action: it logs the click with the restaurant id, subtotal and item count,
 * then returns the current state with the navigate-to-menu flag set.
 */
package app.bravania

import app.analytics.BravaNiaAnalytics
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import app.result.asSuccess

internal class NavigateToMenuUseCase(
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val zalleFenFinderEventLogger: BravaNiaAnalytics,
) {

    /**
     * let runs only after logging returns; its Unit receiver is unused, and the return inside it
     * exits execute with the result.
     */
    fun execute(): Result2<Unit, BravaNiaResult> = logBasketEvent().let {
        return BravaNiaResult(
            zalleFenQuery = zalleFenStateManager.state.zalleFenQuery,
            restaurant = zalleFenStateManager.state.restaurant,
            numberOfItems = zalleFenStateManager.state.numberOfItems,
            basketSubtotal = zalleFenStateManager.state.subtotal,
            hide = zalleFenStateManager.state.hide,
            navigateToMenuScreen = SingleLiveEvent(true),
        ).asSuccess()
    }

    /**
     * Reads the same shared state as the result, so the logged and returned totals match.
     */
    private fun logBasketEvent() {
        zalleFenFinderEventLogger.viewMenuClicked(
            restaurantId = zalleFenStateManager.state.restaurant.restaurantId,
            basketSubtotal = zalleFenStateManager.state.subtotal,
            numberOfItemsInBasket = zalleFenStateManager.state.numberOfItems,
        )
    }
}
