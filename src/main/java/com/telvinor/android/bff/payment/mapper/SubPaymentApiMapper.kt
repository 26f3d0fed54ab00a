package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.SubPaymentMethodApiModel
import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import javax.inject.Inject

class SubPaymentApiMapper @Inject constructor() {
    fun mapToData(api: List<SubPaymentMethodApiModel>): List<SubPaymentMethodDataModel> = api.map { SubPaymentMethodDataModel(it.slug, it.name) }
}
