/*
 * Wraps an awaited Retrofit call in an HTTP trace keyed by traceKey and turns the outcome into a
 * RequestResponse. Implementers supply the key and processWsResponse. tracedRequest marks the
 * request as sent, received and then parsed, in that order.
 */
package com.telvinor.android.repositories

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.analytics.performance.FirebaseHttpTrace
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface TraceableDataSource<P, T : Any> {

    /**
     * Return the Firebase trace key for the datasource
     */
    val traceKey: String

    fun processWsResponse(response: Response<RequestResult>, params: P): RequestResponse<T>

    suspend fun tracedRequest(deferred: Deferred<Response<RequestResult>>, params: P): RequestResponse<out T> {
        val trace = FirebaseHttpTrace(traceKey)
        return try {
            trace.requestSent()
            val response = deferred.await()
            trace.responseReceived(response)
            processWsResponse(response, params).also {
                trace.responseParsed()
            }
        } catch (t: Throwable) {
            // Any throwable from awaiting or from processWsResponse lands here. It marks the trace
            // as failed, is logged and becomes a status -1 response with an error parsed from it.
            trace.requestFailed()
            TakeawayLog.log(t)
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }
}
