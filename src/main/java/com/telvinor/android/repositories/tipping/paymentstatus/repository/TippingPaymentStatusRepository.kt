package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult

interface TippingPaymentStatusRepository {
    suspend fun requestTippingPaymentStatus(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult>
}
