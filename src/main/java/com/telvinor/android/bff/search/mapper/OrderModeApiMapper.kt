/*
 * Translates an order mode enum into the string sent to the API.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.data.ordermode.model.OrderModeDataEnum
import javax.inject.Inject

class OrderModeApiMapper @Inject constructor() {
    fun mapToApi(orderModeDataEnum: OrderModeDataEnum): String =
        when (orderModeDataEnum) {
            OrderModeDataEnum.DELIVERY -> "delivery"
            OrderModeDataEnum.PICKUP -> "pickup"
            OrderModeDataEnum.DINE_IN -> "dine_in"
        }
}
