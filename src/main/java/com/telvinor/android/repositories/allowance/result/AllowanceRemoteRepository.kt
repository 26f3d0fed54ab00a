/*
 * Fulfils AllowanceRepository by passing the parameters straight to AllowanceDataSource and
 * returning its RequestResponse unchanged; no mapping or caching happens here.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class AllowanceRemoteRepository @Inject constructor(
    private val dataSource: AllowanceDataSource
) : AllowanceRepository {

    override suspend fun requestAllowance(
        params: AllowanceParameters
    ): RequestResponse<TApayAllowanceData> = dataSource.request(params)
}
