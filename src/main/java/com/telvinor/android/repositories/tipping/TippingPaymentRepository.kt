package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel
import javax.inject.Inject

interface TippingPaymentRepository {
    suspend fun getPaymentMethods(countryCode: String): RequestResponse<List<TippingPaymentMethodDataModel>>
}

/** The payment methods a tip can be paid with in a country, from the web service. */
internal class TippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: RemoteTippingPaymentDataSource
) : TippingPaymentRepository {
    override suspend fun getPaymentMethods(countryCode: String): RequestResponse<List<TippingPaymentMethodDataModel>> =
        dataSource.request(TippingPaymentDataParameters(countryCode))
}
