/*
 * Use case that delegates to the injected repository, which turns its stored mode into the domain
 * enum; no mapping or caching happens here.
 */
package com.telvinor.android.domain.ordermode.usecase

import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import javax.inject.Inject

/**
 * Returns the order mode held by the [OrderModeAndOrderFlowRepository].
 */
class GetOrderMode @Inject constructor(
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) {

    /**
     * Marked suspend so coroutines can call it, though the repository method it calls is not
     * suspending.
     */
    suspend fun execute(): OrderModeDomainEnum {
        return orderModeAndOrderFlowRepository.getOrderModeDomainEnum()
    }
}
