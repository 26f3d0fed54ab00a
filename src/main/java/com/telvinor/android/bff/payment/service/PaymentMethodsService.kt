package com.telvinor.android.bff.payment.service

import com.telvinor.android.bff.payment.model.PaymentMethodsApiModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PaymentMethodsService {
    @GET("payment-methods")
    suspend fun getPaymentMethods(
        @Header("X-Country-Code") countryCode: String,
        @Header("Accept-Language") languageIso: String,
        @Query("recurringPaymentMethodIds") recurringPaymentMethodIds: List<String>
    ): PaymentMethodsApiModel
}
