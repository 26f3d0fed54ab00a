/*
 * Reorders a past order through the repository and, on success, replaces the locally cached basket
 * with the one the response describes.
 */
package app.reorder6

import app.basket4.BasketStore
import app.reorder2.ReorderResponse
import app.reorder3.ReorderRepository
import app.result.Result as Result2
import app.result.map
import orders.nav.ReorderResult.Valid

class ReorderUseCase(private val repository: ReorderRepository, private val basketCache: BasketStore) {

    private fun ReorderResponse.addToBasket(params: Valid) {
        // Clearing first leaves only the reordered basket cached.
        basketCache.clearBasket()
        basketCache.saveBasket(this.basketId, params.restaurantSeoName, this.serviceType.value, this.menuId)
    }

    suspend operator fun invoke(params: Valid): Result2<Throwable, ReorderResponse> {
        val reorderResult = repository.reorder(params.orderId)
        // map is used only for its side effect here; its value is discarded and the repository's
        // result is returned unchanged.
        reorderResult.map { it.addToBasket(params) }
        return reorderResult
    }

}
