/*
 * Sends the NetworkSpec request on the supplied coroutine context and suspends until an OkHttp
 * callback resumes with the body text or an exception. fetch makes a new Call each time and gives
 * awaitCall a factory that wraps the continuation in a ResponseCallback. That callback sorts
 * outcomes: a network IOException is passed through, and status 200 yields the body as UTF-8. Any
 * other status becomes an exception carrying the code and message.
 */
package dorrerio.network

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withContext
import rules.awaitCall
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class RemoteConfigurationFetcher(
    private val networkSpec: NetworkSpec,
    private val coroutineContext: CoroutineContext,
) {
    /**
     * The caller suspends here until ResponseCallback resumes the continuation. Failures surface
     * as exceptions thrown from fetch.
     */
    suspend fun fetch(): String = withContext(coroutineContext) {
        val call = networkSpec.httpClient.newCall(networkSpec.request)
        call.awaitCall { ResponseCallback(it) }
    }

    private class ResponseCallback(
        private val continuation: CancellableContinuation<String>,
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // Non-200 responses are closed before branching, because the error branches only use
            // code and message. A 200 response stays open so its body can still be read.
            if (response.code != 200) response.close()
            // Both 503 and 403 end as IllegalStateException with the same message format. Every
            // other code, including other 2xx codes, gives UnsupportedOperationException.
            when (response.code) {
                200 ->
                    resumeWithBody(response)
                503 ->
                    failServiceUnavailable(response)
                403 ->
                    failForbidden(response)
                else ->
                    failUnsupported(response)
            }
        }

        private fun resumeWithBody(response: Response) {
            val body = response.body

            // A missing body, or a declared length of zero, fails the fetch. An unknown length
            // (-1) still goes on to be read.
            if (body == null || body.contentLength() == 0L) {
                continuation.resumeWithException(
                    KotlinNullPointerException("Response from Feature Management API was null.")
                )
            } else {
                val source = body.source()
                // The whole body is read before resuming. The response is closed if reading fails
                // or the continuation was already cancelled.
                val text = try {
                    source.readUtf8()
                } catch (e: IOException) {
                    response.close()
                    continuation.resumeWithException(e)
                    return
                }
                continuation.resume(text) { response.close() }
            }
        }

        private fun failServiceUnavailable(response: Response) {
            continuation.resumeWithException(
                IllegalStateException("HTTP ${response.code} ${response.message}")
            )
        }

        private fun failForbidden(response: Response) {
            continuation.resumeWithException(
                IllegalStateException("HTTP ${response.code} ${response.message}")
            )
        }

        private fun failUnsupported(response: Response) {
            continuation.resumeWithException(
                UnsupportedOperationException("HTTP ${response.code} ${response.message}")
            )
        }
    }
}
