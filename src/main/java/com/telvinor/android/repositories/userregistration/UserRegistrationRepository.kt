package com.telvinor.android.repositories.userregistration

import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult
import javax.inject.Inject

interface UserRegistrationRepository {
    suspend fun registerUser(parameter: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult>
}

/** Sends the request through the data source; nothing is kept. */
class UserRegistrationRepositoryImpl @Inject constructor(private val dataSource: UserRegistrationDataSource) : UserRegistrationRepository {
    override suspend fun registerUser(parameter: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult> = dataSource.request(parameter)
}
