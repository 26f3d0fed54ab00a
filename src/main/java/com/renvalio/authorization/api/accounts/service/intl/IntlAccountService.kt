package com.renvalio.authorization.api.accounts.service.intl

import app.auth.social2.IntlSocialProvidersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Interface to interact with IntlAccount authorization api
 */
interface IntlAccountService {

    /**
     * Gets list of social providers from the tenantId
     *
     * @param tenant The tenant ID of the requested providers
     */
    @GET("/authorize/providers")
    suspend fun getSocialProviders(
        @Query("tenant") tenant: String,
    ): Response<IntlSocialProvidersResponse>
}
