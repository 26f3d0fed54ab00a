/*
 * Reports a settable order mode through getOrderModeDomainEnum, starting at DELIVERY. The mode
 * lives in a process-wide object shared by all callers, so a change made by one test is seen by
 * every later one.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository

object FakeOrderModeRepository : OrderModeAndOrderFlowRepository {
    var cachedOrderMode: OrderModeDomainEnum = OrderModeDomainEnum.DELIVERY

    /**
     * The new mode is returned by the next getOrderModeDomainEnum call, but the suspend modifier
     * still requires a coroutine.
     */
    suspend fun set(orderMode: OrderModeDomainEnum) {
        cachedOrderMode = orderMode
    }

    override fun getOrderModeDomainEnum() = cachedOrderMode

    // Reading is unsupported; writes are ignored
    override var orderMode: OrderMode
        get() = TODO("Not yet implemented")
        set(value) {}

    /**
     * As with orderMode, assignments to orderFlow are discarded.
     */
    override var orderFlow: OrderFlow
        get() = TODO("Not yet implemented")
        set(value) {}
}
