/*
 * Declares a store holding a mutable current order mode and order flow, which also reports the
 * mode as the domain-level enum.
 */
package com.telvinor.android.domain.ordermode.repository

import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

interface OrderModeAndOrderFlowRepository {
    var orderMode: OrderMode
    var orderFlow: OrderFlow
    fun getOrderModeDomainEnum(): OrderModeDomainEnum
}
