package com.telvinor.android.repositories.authentication

import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse

interface AuthenticationRepository {
    suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult>

    fun logoutFromFacebook()

    fun logoutFromGoogle()
}
