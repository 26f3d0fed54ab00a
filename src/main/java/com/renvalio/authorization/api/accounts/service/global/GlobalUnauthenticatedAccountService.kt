package com.renvalio.authorization.api.accounts.service.global

import com.renvalio.authorization.api.accounts.model.AccountResponse
import com.renvalio.authorization.api.accounts.model.CreateAccountRequest
import com.renvalio.authorization.api.accounts.model.CreateGuestAccountRequest
import com.renvalio.authorization.api.accounts.model.PasswordRequest
import com.renvalio.authorization.api.accounts.model.PasswordResetFlow
import com.renvalio.authorization.api.accounts.model.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service for account calls made without a signed-in user. Both create calls post to the
 * same path and differ only in the body type sent. createGuestAccount returns the parsed body
 * directly, so a non-2xx status is thrown as an HttpException instead of being handed back in a
 * Response. The password-reset calls use the token as a path segment, so the same token value
 * links the GET that reads the flow and the PUT that sets the new password.
 */
interface GlobalUnauthenticatedAccountService {

    /**
     * Creates a consumer account for the given tenant from the provided account data.
     *
     * @param tenant The specified tenant
     * @param request An [CreateAccountRequest] object containing information related to the account being created
     */
    @POST("/consumers/{tenant}")
    suspend fun createAccount(
        @Path("tenant")
        tenant: String,
        @Body
        request: CreateAccountRequest,
    ): Response<AccountResponse>

    /**
     * Creates a guest account for the given tenant
     *
     * @param tenant The specified tenant
     * @param request A [CreateGuestAccountRequest] describing the guest account
     */
    @POST("/consumers/{tenant}")
    suspend fun createGuestAccount(
        @Path("tenant")
        tenant: String,
        @Body
        request: CreateGuestAccountRequest,
    ): AccountResponse

    /**
     * Reset the consumers password
     *
     * @param tenant tenant for the client
     * @param request request identifying the account the password is being reset for
     */
    @Headers("Content-Type: application/json; v=2.0; charset=utf-8")
    @POST("/consumers/{tenant}/password-resets")
    suspend fun resetPassword(
        @Path("tenant")
        tenant: String,
        @Body
        request: ResetPasswordRequest,
    ): Response<Void>

    /**
     * Gets the details of a password reset flow from a token
     *
     * @param tenant tenant country code
     * @param token the token for the password reset flow
     */
    @GET("/consumers/{tenant}/password-resets/{token}")
    suspend fun getPasswordResetFlow(
        @Path("tenant")
        tenant: String,
        @Path("token")
        token: String,
    ): Response<PasswordResetFlow>

    /**
     * Resets the password using a token to authenticate the account
     *
     * @param tenant tenant country code
     * @param token the token used to authenticate the account for password reset
     * @param password request body containing users new password
     */
    @PUT("/consumers/{tenant}/password-resets/{token}")
    suspend fun changePassword(
        @Path("tenant")
        tenant: String,
        @Path("token")
        token: String,
        @Body
        password: PasswordRequest,
    ): Response<Void>
}
