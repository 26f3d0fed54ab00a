/*
 * Retrofit definition of the SDK's HTTP endpoints. Paths such as v1/init resolve against the
 * Retrofit base URL, while the two methods taking @Url use the full URL they are given. Every POST
 * sends the session id in the rokt-session-id header and its payload as the body.
 */
package com.raltetia.network.api

import retrofit2.Response
import dr0.InitResponse
import dr0.LayoutRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import fr0.ExperienceResponse
import gr0.DiagnosticRequest
import hr0.EventRequest
import ir0.TimingsRequest
import okhttp3.ResponseBody

internal interface RoktApi {

    companion object {
        const val SESSION_ID_HEADER = "rokt-session-id"
        const val INTEGRATION_HEADER = "rokt-integration-type"
        const val INTEGRATION = "msdk"
        const val PAGE_ID_HEADER = "rokt-page-id"
        const val PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid"
    }

    @GET("v1/init")
    suspend fun init(): InitResponse

    @GET
    @Streaming
    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody

    /**
     * A HEAD request returns headers and no body, so the result is wrapped in Response to let the
     * caller read the status and headers.
     */
    @HEAD
    suspend fun getRoktIcons(@Url roktIconsUrl: String): Response<Void>

    /**
     * Returning Response instead of the bare body means a non-2xx status does not throw, so the
     * caller has to check it.
     */
    @POST("v1/experiences")
    suspend fun experience(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Body layoutRequest: LayoutRequest
    ): Response<ExperienceResponse>

    @POST("v2/events")
    suspend fun postEvents(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Body eventRequests: List<EventRequest>
    )

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Body diagnosticRequest: DiagnosticRequest,
    )

    /**
     * Only timings add the fixed header rokt-integration-type: msdk on top of the three per-call
     * headers.
     */
    @Headers("$INTEGRATION_HEADER: $INTEGRATION")
    @POST("v1/timings")
    suspend fun postTimings(
        @Header(SESSION_ID_HEADER) sessionId: String,
        @Header(PAGE_ID_HEADER) pageId: String,
        @Header(PAGE_INSTANCE_GUID_HEADER) pageInstanceGuid: String,
        @Body timingsRequest: TimingsRequest
    )
}
