/*
 * A Retrofit interface for two tenant-scoped calls: a POST that signals willingness to chat and
 * returns no body, and a PUT that sends a chat id and returns the channel id, user id and token.
 * Both calls send a fixed Accept-Version header and a Requires-User-Auth header.
 */
package com.privomex.courierchat.data

import com.privomex.courierchat.data.models.ConnectToChatRequest
import com.privomex.courierchat.data.models.StartCourierChatResponse

import network.JsonNoDataResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CourierChatService {

    @Headers("Accept-Version: 2024-06", "Requires-User-Auth: true")
    @POST("ccchat/user/v2/{tenant}/create")
    @JsonNoDataResponse
    suspend fun notifyWillingToChat(
        @Path("tenant") tenant: String,
    ): Response<Unit>

    /**
     * The Response wrapper lets callers check the HTTP status, because body() is null when the
     * call is unsuccessful.
     */
    @Headers("Accept-Version: 2024-06", "Requires-User-Auth: true")
    @PUT("ccchat/chat/{tenant}/start")
    @JsonNoDataResponse
    suspend fun connectToChat(
        @Path("tenant") tenant: String,
        @Body request: ConnectToChatRequest,
    ): Response<StartCourierChatResponse>

    companion object
}
