package com.telvinor.android.repositories.verifyaccount

import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import javax.inject.Inject

interface ResendVerificationEmailRepository {
    suspend fun resendVerificationEmail(parameter: ResendVerificationEmailRequestParameter): RequestResponse<ResendVerificationEmailRequestResult>
}

/** Sends the request through the data source; nothing is kept. */
class ResendVerificationEmailRepositoryImpl @Inject constructor(private val dataSource: ResendVerificationEmailDataSource) : ResendVerificationEmailRepository {
    override suspend fun resendVerificationEmail(parameter: ResendVerificationEmailRequestParameter): RequestResponse<ResendVerificationEmailRequestResult> = dataSource.request(parameter)
}
