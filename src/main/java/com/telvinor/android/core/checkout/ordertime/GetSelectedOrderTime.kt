/*
 * Returns the order time chosen for a restaurant at checkout. In dine-in mode it answers with the
 * ASAP token and never reads storage. In any other mode it returns whatever the checkout
 * order-time repository holds for the restaurant id, which may be null.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result

import dagger.Reusable

import javax.inject.Inject

@Reusable
class GetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetSelectedOrderTime.Params, String?>() {

    override suspend fun execute(params: Params): Result<String?> {

        // In dine-in mode params.restaurantId is not used.
        return if (orderModeAndOrderFlowRepository.orderMode == OrderMode.DINE_IN) Result.Success(ORDER_TIME_ASAP)
        else {
            val orderTime = checkoutOrderTimeRepository.getCurrentOrderTime(params.restaurantId)
            Result.Success(orderTime)
        }
    }

    data class Params(
        val restaurantId: String
    )
}
