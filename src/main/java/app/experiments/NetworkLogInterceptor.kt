/*
 * Logs every OkHttp call made through this interceptor to kirk as an HttpCallLog. It first reads
 * three marker headers from the request and strips them, so only the cleaned request goes on
 * through the chain. After the call returns, it builds the log from the timing, status, URL and
 * cf-ray header, and for error statuses adds body text. Network type, screen name and grant type
 * come last, then the response is passed back unchanged. A failed proceed is recorded as a handled
 * exception and rethrown, so no call log is written for it.
 */
package app.experiments

import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.crashlog.DebugLogger
import app.crashlog.LogTagHolder
import app.diagnostics.ErrorLog
import app.diagnostics.HttpCallLog
import app.format.StringUtils2
import app.network.error2.NetworkErrorResponseMapper
import app.result.asError
import app.result.asSuccess
import kirk.logging.Kirk
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("unused")
class NetworkLogInterceptor(
    private val kirk: Kirk,
    private val connectivityManager: ConnectivityManager,
    private val networkErrorResponseMapper: NetworkErrorResponseMapper,
) : Interceptor {

    companion object {
        private const val TAG = "LogstashInterceptor"
    }

    /**
     * Returns null when there is no active network; for example type "MOBILE" with subtype "LTE"
     * gives "MOBILE-LTE".
     */
    private fun networkTypeName(cm: ConnectivityManager): String? {
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        return networkInfo?.let {
            // The typeName-subtypeName form is used only when there is a subtype to append.
            if (!StringUtils2.isEmpty(it.subtypeName)) {
                String.format(Locale.ENGLISH, "%s-%s", it.typeName, it.subtypeName)
            } else {
                it.typeName
            }
        }
    }

    /**
     * Writes the request body into a buffer and reads it back as UTF-8; a request with no body
     * yields an empty string, and so does an IOException.
     */
    private fun requestBodyString(request: Request): String {
        return try {
            val requestCopy = request.newBuilder().build()
            val buffer = Buffer()
            requestCopy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * Returns null when the response promises no body or reading fails; otherwise returns the
     * whole body decoded as text, gunzipped first when Content-Encoding is gzip.
     */
    private fun readResponseBody(response: Response): String? {
        var responseBody: ResponseBody?
        var buffer = Buffer()

        try {
            if (!response.promisesBody()) {
                return null
            }
            responseBody = response.body
            val source = responseBody!!.source()
            // Requesting Long.MAX_VALUE bytes loads the entire body into the source's own buffer,
            // so it can be read from copies without consuming what the caller will later read.
            source.request(Long.MAX_VALUE)
            buffer = source.buffer
            // Handling GZIP response
            if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                // A clone is decompressed, so the compressed bytes stay in the source buffer for
                // the downstream reader; the local buffer is replaced by the inflated copy.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
        } catch (e: IOException) {
            DebugLogger.logVerboseFormatted(TAG, e.message, e)
            return null
        }

        try {
            // Uses the charset from the response Content-Type, falling back to UTF-8 when none is
            // declared.
            val charset = responseBody?.contentType()?.charset(UTF8) ?: UTF8
            return buffer.clone().readString(charset)
        } catch (e: IOException) {
            DebugLogger.logVerboseFormatted(TAG, e.message, e)
        }

        return null
    }

    @Throws(IOException::class)
    private fun peekResponseBody(response: Response): String {
        // peekBody copies at most 2048 bytes, so the logged error text is capped there and the
        // real body stays unread for the caller.
        val peekSource = response.peekBody(2048L).source()
        peekSource.request(2048L)
        return peekSource.buffer.readString(StandardCharsets.UTF_8)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val screenName = request.headers["screen_name"]
        // Only the presence of this header matters; any value turns on error-body parsing.
        val shouldParseErrorResponse = request.headers["Error-Reponse"] != null
        val grantType = request.headers["Grant-Type-Marker-Header"]

        // The original request is kept for logging method, URL and body, while only this copy
        // without the marker headers is sent on.
        val cleanRequest = request.newBuilder()
            .removeHeader("Error-Reponse")
            .removeHeader("screen_name")
            .removeHeader("Grant-Type-Marker-Header")
            .build()

        val startTimeN = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(cleanRequest)
        } catch (e: IOException) {
            kirk.logHandledException(ErrorLog(e))
            throw e
        }

        val endTimeN = System.nanoTime()

        // The nanosecond difference is truncated to whole milliseconds, for example 1,500,000 ns
        // becomes 1 ms.
        val httpResponseTime = TimeUnit.NANOSECONDS.toMillis(endTimeN - startTimeN)
        val log = HttpCallLog(
            httpMethod = request.method,
            httpStatusCode = response.code,
            url = request.url.toString(),
            httpResponseTime = httpResponseTime,
        )

        val cfRay = response.headers["cf-ray"]

        // Any failure while reading bodies or parsing the error is caught here, so the call is
        // still logged and the response still returned.
        try {
            val responseBody = readResponseBody(response)
            if (shouldParseErrorResponse && !response.isSuccessful) {
                networkErrorResponseMapper.parseErrorBody(responseBody)?.let {
                    log.faultId = it.faultId
                    log.traceId = it.traceId
                }
            }
            // Status 400 and above logs up to 2048 bytes of the response body plus the request
            // body; lower statuses log only the status message.
            if (response.code >= 400) {
                log.httpResponse = peekResponseBody(response)
                log.httpRequestBody = requestBodyString(request)
            } else {
                log.httpResponse = response.message
            }
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }

        networkTypeName(connectivityManager)
            ?.let { networkName -> if (networkName.isNotEmpty()) log.networkType = networkName }

        // Falls back to the current LogTagHolder tag when the request carried no screen_name
        // header.
        log.screenName = screenName ?: LogTagHolder.tag

        if (!grantType.isNullOrEmpty()) {
            log.attributes["GrantType"] = grantType
        }

        if (!cfRay.isNullOrEmpty()) {
            log.attributes["headers.app.cf_ray"] = cfRay
        }

        kirk.logHttpCall(log)

        return response
    }
}
