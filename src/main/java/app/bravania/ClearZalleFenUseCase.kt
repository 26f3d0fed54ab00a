/*
 * Clears the indicator's basket: it logs a clear-order event, asks the repository to remove every
 * product and deal line held in the shared state, then returns a result built from that state.
 */
package app.bravania

import app.zallefen.ZalleFenRepository
import app.analytics.BravaNiaAnalytics
import app.result.Result as Result2
import app.result.asSuccess

internal class ClearZalleFenUseCase(
    private val zalleFenRepository: ZalleFenRepository,
    private val zalleFenStateManager: BasketIndicatorStateManager,
    private val zalleFenFinderEventLogger: BravaNiaAnalytics,
) {
    suspend operator fun invoke(): Result2<Unit, BravaNiaResult> {
        // Logging comes first, so the event is sent even if the removal call throws.
        logClearEvent()
        clearRepositoryBasket()
        return BravaNiaResult(
            zalleFenQuery = zalleFenStateManager.state.zalleFenQuery,
            restaurant = zalleFenStateManager.state.restaurant,
            numberOfItems = zalleFenStateManager.state.numberOfItems,
            basketSubtotal = zalleFenStateManager.state.subtotal,
            hide = zalleFenStateManager.state.hide,
        ).asSuccess()
    }

    private suspend fun clearRepositoryBasket() {
        // Each product and deal can carry several basket ids, and flatten merges them into one
        // list; for example, products with 2 ids and 1 id give a 3-id list.
        zalleFenRepository.removeProducts(
            productIdsToRemove = zalleFenStateManager.state.products.map { it.basketProductIds }.flatten(),
            dealProductIdsToRemove = zalleFenStateManager.state.deals.map { it.basketProductIds }.flatten(),
        )
    }

    private fun logClearEvent() {
        zalleFenFinderEventLogger.clearOrderClicked(
            restaurantId = zalleFenStateManager.state.restaurant.restaurantId,
            basketSubtotal = zalleFenStateManager.state.subtotal,
            numberOfItemsInBasket = zalleFenStateManager.state.numberOfItems,
        )
    }
}
