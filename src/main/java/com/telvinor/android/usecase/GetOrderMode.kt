/*
 * Exposes the repository's current order mode two ways: as a suspend use case that always returns
 * Success, and as the plain synchronous javaExecute, which needs no coroutine.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result
import dagger.Reusable
import javax.inject.Inject

/**
 * Lets Dagger reuse instances of this use case.
 */
@Reusable
class GetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<OrderMode>() {

    override suspend fun execute(): Result.Success<OrderMode> {
        return Result.Success(javaExecute())
    }

    fun javaExecute(): OrderMode {
        return orderModeAndOrderFlowRepository.orderMode
    }
}
