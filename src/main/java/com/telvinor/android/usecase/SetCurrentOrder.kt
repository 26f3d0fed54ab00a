/*
 * Saves the given order through the current orders repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : CompletableUseCase<SetCurrentOrder.Parameters>() {

    override suspend fun execute(params: SetCurrentOrder.Parameters): CompletableResult {
        // let discards whatever saveOrder returns, so the use case reports Completed on every call
        // that does not throw.
        return currentOrdersRepository.saveOrder(params.order).let {
            CompletableResult.Completed
        }
    }

    data class Parameters(
        val order: Order
    )
}
