package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.StatusDataModel
import com.telvinor.android.domain.payment.model.Status
import javax.inject.Inject

class PaymentStatusDataMapper @Inject constructor() {
    fun mapToDomain(data: StatusDataModel): Status = Status(data.isAvailable, data.reason, data.estimatedProcessingTime)
}
