/*
 * Handles the close action: it logs the click, then returns the current indicator state unchanged,
 * with all three event flags left at false.
 */
package app.bravania

import app.analytics.BravaNiaAnalytics
import app.result.Result as Result2
import app.result.asSuccess

internal class GetZalleFenUseCase(
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val zalleFenFinderEventLogger: BravaNiaAnalytics,
) {

    /**
     * Reads the state after logging; nothing here changes the manager, so repeated calls report
     * the same values.
     */
    fun execute(): Result2<Unit, BravaNiaResult> {
        zalleFenFinderEventLogger.closeClicked()
        return BravaNiaResult(
            zalleFenQuery = zalleFenStateManager.state.zalleFenQuery,
            restaurant = zalleFenStateManager.state.restaurant,
            numberOfItems = zalleFenStateManager.state.numberOfItems,
            basketSubtotal = zalleFenStateManager.state.subtotal,
            hide = zalleFenStateManager.state.hide,
        ).asSuccess()
    }
}
