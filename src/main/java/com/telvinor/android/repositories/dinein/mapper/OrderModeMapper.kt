/*
 * Converts an OrderMode into the OrderModeDomainEnum value with the same name.
 */
package com.telvinor.android.repositories.dinein.mapper

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

import javax.inject.Inject

class OrderModeMapper @Inject constructor() {

    fun mapToDomain(orderMode: OrderMode): OrderModeDomainEnum {
        // DELIVERY, PICKUP and DINE_IN map one to one. Any other value reaches the else branch and
        // throws IllegalArgumentException, so callers must pass only these three.
        return when (orderMode) {
            OrderMode.DELIVERY -> OrderModeDomainEnum.DELIVERY
            OrderMode.PICKUP -> OrderModeDomainEnum.PICKUP
            OrderMode.DINE_IN -> OrderModeDomainEnum.DINE_IN
            else -> throw IllegalArgumentException("Invalid order mode type")
        }
    }
}
