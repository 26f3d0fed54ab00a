/*
 * Times each OkHttp call and records it as an HttpCallLog through kirk. intercept proceeds down
 * the chain; an IOException is logged as a handled error and replaced by offlineResponse(request),
 * so no call log is written for it. For status 400 and above the log gets a capped copy of the
 * response body and the request body; below 400 it gets the status message.
 */
package app.network.logging

import app.diagnostics.ErrorLog
import app.diagnostics.HttpCallLog
import app.network2.offlineResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kirk.logging.Kirk
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import result.getOrDefault
import result.toFailure
import result.toSuccess

class NetworkLoggingInterceptor(private val kirk: Kirk) : Interceptor {
    /**
     * Cap in bytes on how much of an error response body is copied into the log.
     */
    private val maxOfflineResponseSize = 2048L

    /**
     * Returns the request body as UTF-8 text; a request with no body, or one whose body throws
     * while being written, yields an empty string.
     */
    private fun readRequestBody(request: Request): String {
        val result = try {
            val copyOfRequest = request.newBuilder().build()
            val buffer = Buffer()
            copyOfRequest.body?.writeTo(buffer)
            buffer.readUtf8().toSuccess()
        } catch (e: Throwable) {
            e.toFailure()
        }
        return result.getOrDefault("")
    }

    private fun readResponseBody(response: Response): String {
        // peekBody copies at most 2048 bytes and leaves the original body unread for the caller,
        // so a 5000-byte error body logs only its first 2048 bytes.
        val bodySource = response.peekBody(maxOfflineResponseSize).source()

        bodySource.request(maxOfflineResponseSize)
        return bodySource.buffer.readString(StandardCharsets.UTF_8)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1: Long = System.nanoTime()

        val response: Response = try {
            chain.proceed(request)
        } catch (exception: IOException) {
            kirk.logHandledException(ErrorLog(exception))
            return offlineResponse(request)
        }

        val t2: Long = System.nanoTime()
        // Elapsed nanoseconds are truncated to whole milliseconds, e.g. 1,999,999 ns logs as 1 ms.
        val httpCallLog = HttpCallLog(
            httpMethod = request.method,
            httpStatusCode = response.code,
            url = request.url.toString(),
            httpResponseTime = TimeUnit.NANOSECONDS.toMillis(t2 - t1)
        )

        // Holds the HTTP status message, not the body; it is logged as the response only for codes
        // below 400.
        val responseBody = response.message
        // Any failure while reading the bodies is caught and dropped, so the call is still logged
        // and the response returned.
        try {
            if (response.code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                httpCallLog.httpResponse = readResponseBody(response)
                httpCallLog.httpRequestBody = readRequestBody(request)
            } else {
                httpCallLog.httpResponse = responseBody
            }
            Unit.toSuccess()
        } catch (exception: Throwable) {
            exception.toFailure()
        }

        kirk.logHttpCall(httpCallLog)

        return response
    }
}
