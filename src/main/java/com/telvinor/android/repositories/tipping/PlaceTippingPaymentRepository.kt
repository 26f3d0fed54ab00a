package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData

interface PlaceTippingPaymentRepository {
    suspend fun requestTippingPayment(params: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData>
}
