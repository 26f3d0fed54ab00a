/*
 * Sets only the order mode, through the single-argument setter of the order mode and order flow
 * repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.CompletableResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : CompletableUseCase<OrderMode>() {

    override suspend fun execute(params: OrderMode) =
        CompletableResult.Completed.also {
            orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(params)
        }
}
