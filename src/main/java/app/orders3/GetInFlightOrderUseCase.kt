/*
 * Fetches the orders and returns the first one as a success when it is a delivery order, is not
 * takeaway and is active. A fetch error or a failed check gives a Unit error.
 */
package app.orders3

import app.checkout.model.Order
import app.order.api.OrderApi
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess

class GetInFlightOrderUseCase(
    private val ordersRepository: OrderApi,
) {
    suspend fun getInFlightOrder(): Result2<Unit, Order> {
        return when (val result = ordersRepository.getOrders()) {
            is Result2.Error -> Unit.asError()
            is Result2.Success -> {
                // Only the first order is checked. A later order that would match is ignored, and
                // an empty list yields null and so an error.
                val result = result.value.orders.firstOrNull()
                    ?.takeIf { order ->
                        !order.isTakeawayOrder &&
                            order.information.isForDelivery &&
                            order.statusInfo.isActive
                    }

                when {
                    result == null -> Unit.asError()
                    else -> result.asSuccess()
                }
            }
        }
    }
}
