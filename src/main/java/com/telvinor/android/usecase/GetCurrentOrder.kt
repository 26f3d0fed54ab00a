/*
 * Looks up an order by its number in the current-orders repository and turns a missing order into
 * an error result instead of a null.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : ResultUseCase<GetCurrentOrder.Parameters, Order>() {

    override suspend fun execute(params: Parameters): Result<Order> {
        val order = currentOrdersRepository.getOrder(params.orderNumber)
        // A null from getOrder, such as for an unknown order number, becomes Error; any non-null
        // order is returned as Success.
        return if (order == null) {
            Result.Error("Error getting current order.")
        } else {
            Result.Success(order)
        }
    }

    data class Parameters(val orderNumber: String)
}
