/*
 * Turns reorder outcomes into UI actions. A failure on a valid reorder becomes an error action
 * that carries the order number and id. Listed HTTP status codes each get their own action, and
 * any other throwable counts as a connection error. A response becomes a success action that
 * forwards the restaurant, basket and location, and which action depends on whether any products
 * were unavailable. The mapper holds no state, so its methods can be called in any order.
 */
package network.retry

import app.reorder2.ReorderResponse
import app.reorder5.ReorderUiAction
import orders.nav.ForwardParams
import orders.nav.ReorderParams
import orders.nav.ReorderResult
import retrofit2.HttpException

class ErrorResultMapper {
    fun mapError(error: Throwable, params: ReorderResult.Valid): ReorderUiAction.ErrorAction {
        val locationParams = ReorderParams.KnownParams(
            orderNumber = params.orderNumber,
            orderId = params.orderId
        )

        // Only an HttpException exposes a status code, so every other throwable maps to
        // ConnectionError whatever its cause.
        return when (error) {
            is HttpException -> resolveHttpError(error.code(), locationParams)
            else -> ReorderUiAction.ErrorAction.ConnectionError(locationParams)
        }
    }

    fun createDefaultFailure(): ReorderUiAction.ErrorAction =
        ReorderUiAction.ErrorAction.ReorderFailed(ReorderParams.Empty)

    fun mapReorderResponse(
        reorderResponse: ReorderResponse,
        params: ReorderResult.Valid
    ): ReorderUiAction.SuccessAction {
        val successParams = ForwardParams(
            restaurantSeoName = params.restaurantSeoName,
            basketId = reorderResponse.basketId,
            locationParams = params.locationParams
        )
        // An empty list means the order was fully reordered. Even a single unavailable product id
        // selects ProductsUnavailable, with the same forward parameters.
        return if (reorderResponse.unavailableProductIds.isEmpty()) {
            ReorderUiAction.SuccessAction.ReorderComplete(successParams)
        } else {
            ReorderUiAction.SuccessAction.ProductsUnavailable(successParams)
        }
    }

    private fun resolveHttpError(code: Int, backward: ReorderParams): ReorderUiAction.ErrorAction =
        when (code) {
            400 -> ReorderUiAction.ErrorAction.BadRequest(backward)
            401 -> ReorderUiAction.ErrorAction.Unauthorized(backward)
            403 -> ReorderUiAction.ErrorAction.Forbidden(backward)
            404 -> ReorderUiAction.ErrorAction.NotFound(backward)
            408 -> ReorderUiAction.ErrorAction.Timeout(backward)
            412 -> ReorderUiAction.ErrorAction.PreconditionFailed(backward)
            415 -> ReorderUiAction.ErrorAction.UnsupportedMediaType(backward)
            429 -> ReorderUiAction.ErrorAction.TooManyRequests(backward)
            500 -> ReorderUiAction.ErrorAction.ServerError(backward)
            else -> ReorderUiAction.ErrorAction.UnknownHttpError(backward)
        }
}
