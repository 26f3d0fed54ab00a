/*
 * Contract for fetching the raw allowance overview for given parameters, wrapped in a
 * RequestResponse.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.service.RequestResponse

interface AllowanceRepository {

    suspend fun requestAllowance(
        params: AllowanceParameters
    ): RequestResponse<TApayAllowanceData>
}
