/*
 * Bridges OkHttp's asynchronous Callback into a suspended coroutine by resuming the continuation
 * with the Response, or with an exception built from the request data and the IOException.
 */
package app.websocket

import io.ktor.client.request.HttpRequestData
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled coroutine no longer waits, so the failure is dropped.
        if (continuation.isCancelled) return
        continuation.resumeWithException(AnalyticsModule.toException(requestData, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // Checks the call rather than the continuation, so a cancelled call's response is not
        // delivered.
        if (!call.isCanceled()) {
            continuation.resume(response)
        }
    }
}
