package com.telvinor.android.data.payment.datasource

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

interface PaymentMethodsRemoteDataSource {
    suspend fun getPaymentMethods(params: PaymentMethodsDataParameters): TResult<PaymentMethodsDataModel, Throwable>
}
