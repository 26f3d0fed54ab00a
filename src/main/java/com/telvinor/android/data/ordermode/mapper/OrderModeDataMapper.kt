/*
 * Translates order modes one to one between the domain and data enums, so each layer keeps its own
 * constants.
 */
package com.telvinor.android.data.ordermode.mapper

import com.telvinor.android.data.ordermode.model.OrderModeDataEnum
import com.telvinor.android.domain.ordermode.model.OrderModeDomainEnum

import javax.inject.Inject

class OrderModeDataMapper @Inject constructor() {

    /**
     * The when has no else branch, so adding a constant to either enum breaks compilation until
     * that constant is mapped in both functions.
     */
    fun mapToData(parameter: OrderModeDomainEnum): OrderModeDataEnum {
        return when (parameter) {
            OrderModeDomainEnum.DELIVERY -> OrderModeDataEnum.DELIVERY
            OrderModeDomainEnum.PICKUP -> OrderModeDataEnum.PICKUP
            OrderModeDomainEnum.DINE_IN -> OrderModeDataEnum.DINE_IN
        }
    }

    fun mapToDomain(parameter: OrderModeDataEnum): OrderModeDomainEnum {
        return when (parameter) {
            OrderModeDataEnum.DELIVERY -> OrderModeDomainEnum.DELIVERY
            OrderModeDataEnum.PICKUP -> OrderModeDomainEnum.PICKUP
            OrderModeDataEnum.DINE_IN -> OrderModeDomainEnum.DINE_IN
        }
    }
}
