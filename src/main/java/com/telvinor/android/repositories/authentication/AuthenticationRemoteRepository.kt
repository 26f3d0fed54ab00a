/*
 * Authentication repository that passes login requests unchanged to the injected data source, with
 * no caching, mapping or error handling.
 */
package com.telvinor.android.repositories.authentication

import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

class AuthenticationRemoteRepository @Inject constructor(
    private val dataSource: AuthenticationDataSource
) : AuthenticationRepository {
    /**
     * Suspends for as long as the data source request does and returns its response wrapper as it
     * is.
     */
    override suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult> =
        dataSource.request(params)
}
