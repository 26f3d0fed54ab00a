package com.renvalio.authorization.api.accounts.service.global

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Retrofit service for account calls that need a signed-in user; the Requires-User-Auth header on
 * each call marks the request as one that must carry the user's credentials.
 */
interface GlobalAuthenticatedAccountService {

    /**
     * Deletes the consumer account for a given tenant
     *
     * @param tenant The specified tenant
     */
    @Headers("Requires-User-Auth: true")
    @DELETE("/consumers/{tenant}/me")
    suspend fun deleteAccount(
        @Path("tenant")
        tenant: String,
    ): Response<Void>
}
