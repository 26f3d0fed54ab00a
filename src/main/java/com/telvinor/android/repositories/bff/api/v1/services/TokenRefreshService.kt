package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.bff.api.v1.responses.TokenResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenRefreshService : BaseService {
    /** Exchanges the stored token pair for a new one. */
    @POST("token/refresh")
    suspend fun refreshAccessToken(
        @Header("Authorization") accessToken: String,
        @Header("X-Refresh-Token") refreshToken: String
    ): TokenResponse
}
