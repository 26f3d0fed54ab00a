package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

/** Methods the domain cannot represent (see PaymentMethodDataMapper) are left out. */
class PaymentsDataModelMapper @Inject constructor(private val paymentMethodDataMapper: PaymentMethodDataMapper) {
    fun mapToDomain(dataModel: PaymentMethodsDataModel): Set<PaymentMethod> =
        dataModel.paymentMethods.mapNotNull { paymentMethodDataMapper.mapToDomain(it) }.toSet()
}
