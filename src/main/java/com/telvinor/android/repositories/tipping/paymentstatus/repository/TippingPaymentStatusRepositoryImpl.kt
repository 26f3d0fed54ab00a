/*
 * Repository that requests the status of a tipping payment by passing the parameters to an
 * injected data source. The dependency comes through constructor injection, and the class keeps no
 * state of its own.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject

class TippingPaymentStatusRepositoryImpl @Inject constructor(
    private val dataSource: TippingPaymentStatusDataSource
) : TippingPaymentStatusRepository {

    override suspend fun requestTippingPaymentStatus(params: TippingPaymentStatusParameters): RequestResponse<TippingPaymentStatusResult> {
        // Returns the data source's RequestResponse as is, and any exception it throws reaches the
        // caller unchanged.
        return dataSource.request(params)
    }
}
