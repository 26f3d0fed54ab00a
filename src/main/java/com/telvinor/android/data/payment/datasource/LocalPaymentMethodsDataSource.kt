package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

interface LocalPaymentMethodsDataSource {
    fun getPaymentMethods(params: PaymentMethodsDataParameters, idealBanksDataModel: IdealBanksDataModel?): PaymentMethodsDataModel
}
