package com.renvalio.authorization.api.accounts.service.intl

import app.auth.social2.IntlSocialProvidersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Interface for calling api gateway to retrieve social providers
 */
interface IntlAccountKongService {

    /**
     * Returns Response with available social providers
     *
     * @param tenant tenantId for the country
     * @param appId The value of requested appId for which the social providers are being configured for
     */
    @GET("/api/socialproviders")
    suspend fun getSocialProviders(
        @Query("tenant") tenant: String,
        @Query("appId") appId: String,
    ): Response<IntlSocialProvidersResponse>
}
