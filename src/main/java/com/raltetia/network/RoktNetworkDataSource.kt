/*
 * Declares the suspend network calls the SDK makes: init data, a custom font body, the icon font's
 * headers, layout experiences, and posting events, diagnostics and timings. Experiences, events,
 * diagnostics and timings also take a session id, while init and the two URL fetches do not.
 */
package com.raltetia.network

import retrofit2.Response
import dr0.InitResponse
import dr0.LayoutRequest
import retrofit2.http.Url
import fr0.ExperienceResponse
import gr0.DiagnosticRequest
import hr0.EventRequest
import ir0.TimingsRequest
import okhttp3.ResponseBody

internal interface RoktNetworkDataSource {
    suspend fun init(): InitResponse

    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody

    suspend fun getRoktIcons(@Url roktIconsUrl: String): Response<Void>

    suspend fun experience(layoutRequest: LayoutRequest, sessionId: String): ExperienceResponse

    suspend fun postEvents(eventRequests: List<EventRequest>, sessionId: String)

    suspend fun postDiagnostics(
        diagnosticRequest: DiagnosticRequest,
        sessionId: String
    )

    /**
     * Besides the session id, timings carry a page id and page instance GUID, which RoktApi sends
     * as request headers.
     */
    suspend fun postTimings(timingsRequest: TimingsRequest, sessionId: String, pageId: String, pageInstanceGuid: String)
}
