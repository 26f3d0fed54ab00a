package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.OrderModeApiModel
import com.telvinor.android.data.payment.model.OrderModeDataModel
import javax.inject.Inject

class PaymentsOrderModeApiMapper @Inject constructor() {
    fun mapToData(api: OrderModeApiModel): OrderModeDataModel = when (api) {
        OrderModeApiModel.DELIVERY -> OrderModeDataModel.DELIVERY
        OrderModeApiModel.PICKUP -> OrderModeDataModel.PICKUP
    }
}
