package com.telvinor.android.bff.token.service

import com.telvinor.android.bff.common.datasource.parameters.TokenExchangeApiParameter
import com.telvinor.android.bff.token.model.TokenApiModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenExchangeService {
    /** A token for an anonymous session, in the given country and language. */
    @POST("token/exchange")
    suspend fun getAccessToken(
        @Header("X-Country-Code") countryCode: String,
        @Header("Accept-Language") languageCode: String,
        @Body params: TokenExchangeApiParameter
    ): TokenApiModel

    /** A token for a session of the legacy web service, named by its authorization and alpha id headers. */
    @POST("token/legacy")
    suspend fun legacyToken(
        @Header("Authorization") authToken: String?,
        @Header("X-Alpha-Id") alphaId: String?
    ): TokenApiModel
}
