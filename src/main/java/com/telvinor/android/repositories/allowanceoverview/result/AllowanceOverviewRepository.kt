package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

interface AllowanceOverviewRepository {
    suspend fun requestAllowance(parameters: AllowanceParameters): RequestResponse<AllowanceDataModel>
}

/** The user's allowances (Takeaway Pay), from the web service each time. */
class AllowanceOverviewRepositoryImpl @Inject constructor(
    private val dataSource: AllowanceDataSource
) : AllowanceOverviewRepository {
    override suspend fun requestAllowance(parameters: AllowanceParameters): RequestResponse<AllowanceDataModel> =
        dataSource.request(parameters)
}
