package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.OrderModeDataModel
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class PaymentsOrderModeDataMapper @Inject constructor() {
    fun mapToDomain(data: OrderModeDataModel): OrderMode = when (data) {
        OrderModeDataModel.DELIVERY -> OrderMode.DELIVERY
        OrderModeDataModel.PICKUP -> OrderMode.PICKUP
    }
}
