/*
 * Repository for placing a tipping payment that hands the parameters straight to an injected data
 * source, with no mapping, caching or error handling of its own.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import javax.inject.Inject

class PlaceTippingPaymentRepositoryImpl @Inject constructor(
    private val dataSource: TippingPlacePaymentDataSource
) : PlaceTippingPaymentRepository {

    override suspend fun requestTippingPayment(params: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData> {
        // The data source's RequestResponse comes back unchanged, so any success or failure
        // wrapping is decided there.
        return dataSource.request(params)
    }
}
