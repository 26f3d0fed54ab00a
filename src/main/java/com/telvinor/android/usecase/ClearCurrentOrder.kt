/*
 * Use case that deletes one order, identified by its order number, from the current orders
 * repository and then reports completion.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : CompletableUseCase<ClearCurrentOrder.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        currentOrdersRepository.deleteOrder(params.orderNumber)
        // No result is inspected, so Completed follows any delete call that does not throw.
        return CompletableResult.Completed
    }

    data class Parameters(
        val orderNumber: String
    )
}
