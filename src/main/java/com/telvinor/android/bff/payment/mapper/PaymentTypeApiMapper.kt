package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.PaymentTypeApiModel
import com.telvinor.android.data.payment.model.PaymentTypeDataModel
import javax.inject.Inject

class PaymentTypeApiMapper @Inject constructor() {
    fun mapToData(api: PaymentTypeApiModel): PaymentTypeDataModel = PaymentTypeDataModel.valueOf(api.name)
}
