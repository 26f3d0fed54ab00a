package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result
import dagger.Reusable
import javax.inject.Inject

/**
 * Reads the stored order flow; never fails.
 */
@Reusable
class GetOrderFlow @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<OrderFlow>() {

    override suspend fun execute(): Result.Success<OrderFlow> {
        return Result.Success(orderModeAndOrderFlowRepository.orderFlow)
    }
}
