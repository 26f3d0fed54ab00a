package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.StatusApiModel
import com.telvinor.android.data.payment.model.StatusDataModel
import javax.inject.Inject

class PaymentStatusApiMapper @Inject constructor() {
    fun mapToData(api: StatusApiModel): StatusDataModel = StatusDataModel(api.isAvailable, api.reason, api.estimatedProcessingTime)
}
