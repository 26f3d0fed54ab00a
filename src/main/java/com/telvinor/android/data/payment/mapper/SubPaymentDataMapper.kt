package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.SubPaymentMethodDataModel
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import javax.inject.Inject

class SubPaymentDataMapper @Inject constructor() {
    fun mapToDomain(data: List<SubPaymentMethodDataModel>): List<SubPaymentMethod> = data.map { SubPaymentMethod(it.slug, it.name) }
}
