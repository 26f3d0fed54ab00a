package com.telvinor.android.bff.token.service

import com.telvinor.android.bff.token.model.TokenApiModel
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenRefreshService {
    @POST("token/refresh")
    suspend fun refreshAccessToken(
        @Header("Authorization") authToken: String,
        @Header("X-Refresh-Token") refreshToken: String
    ): TokenApiModel
}
