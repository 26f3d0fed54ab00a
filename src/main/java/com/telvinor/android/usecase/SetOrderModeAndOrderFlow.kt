/*
 * Sets the order mode and order flow together. execute takes the first value of the Pair as the
 * mode and the second as the flow, hands them to javaExecute and returns Completed.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject
import kotlin.Pair

class SetOrderModeAndOrderFlow @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : CompletableUseCase<Pair<OrderMode, OrderFlow>>() {

    override suspend fun execute(params: Pair<OrderMode, OrderFlow>): CompletableResult {
        javaExecute(params.first, params.second)
        return CompletableResult.Completed
    }

    /**
     * This is not a suspend function, so code outside a coroutine can set both values directly
     * without going through execute.
     */
    fun javaExecute(orderMode: OrderMode, regular: OrderFlow) {
        orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(orderMode, regular)
    }
}
