/*
 * Logs each request's URL, headers and body, then the response's timing, headers and body, to the
 * Android log under the OkHttp tag. Reading the response body consumes it, so the interceptor
 * rebuilds the response around the buffered text before returning it.
 */
package com.telvinor.android.repositories.bff.interceptors

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException

/**
 * Declared in debug scope, which HttpClientBuilderFactory.create skips, so it is not attached
 * through that factory.
 */
class LoggingInterceptor : InterceptorScope.DebugScope(), Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // request
        val requestStartMs = System.nanoTime()
        Log.d(LOG_TAG, "--> Requesting ${request.url}")

        request.headers
            .toMultimap()
            .takeIf { it.isNotEmpty() }
            ?.let { requestHeaders ->
                Log.d(LOG_TAG, "    Request Headers:")

                // Only the first value of a repeated header is logged.
                requestHeaders.forEach { (header, value) ->
                    Log.d(LOG_TAG, "        $header: ${value.first()}")
                }
            }

        request.body?.let { requestBody ->
            val requestBuffer = Buffer()
            // The body is copied into a local buffer so it can be logged as UTF-8 text.
            requestBody.writeTo(requestBuffer)
            Log.d(LOG_TAG, requestBuffer.readUtf8())
        }

        // response
        val response = chain.proceed(request)

        // Elapsed nanoseconds divided by 1e6 give milliseconds; for example, 2_500_000 ns is
        // logged as 2.5ms.
        val requestTimeMs = System.nanoTime() - requestStartMs
        Log.d(
            LOG_TAG,
            "<-- Response for ${response.request.url} in ${requestTimeMs / 1e6}ms"
        )

        response.headers
            .toMultimap()
            .takeIf { it.isNotEmpty() }
            ?.let { responseHeaders ->
                Log.d(LOG_TAG, "    Response Headers:")

                responseHeaders.forEach { (header, value) ->
                    Log.d(LOG_TAG, "        $header: ${value.first()}")
                }
            }

        // With no body, a copy of the response is returned and no body is logged.
        val originalBody = response.body
            ?: return response.newBuilder().body(null).build()

        // string() reads the whole body into memory and closes it, so every path below rebuilds
        // the body from that text.
        return originalBody
            .string()
            .let { responseBody ->
                return@let try {
                    // A body that is valid JSON but not an object, such as an array, makes
                    // asJsonObject throw IllegalStateException, which is logged as a body that
                    // could not be logged.
                    val responseBodyJson = JsonParser().parse(responseBody).asJsonObject
                    val gson = GsonBuilder().setPrettyPrinting().create()

                    Log.d(LOG_TAG, "    Response Body: ${gson.toJson(responseBodyJson)}")
                    response.newBuilder()
                        .body(ResponseBody.create(originalBody.contentType(), responseBody))
                        .build()
                } catch (error: Exception) {
                    when (error) {
                        is JSONException, is JsonParseException -> Log.d(
                            LOG_TAG,
                            "    Response Body:\r\n $responseBody"
                        )

                        is IllegalStateException -> Log.d(
                            LOG_TAG,
                            "    Could not log response body"
                        )
                        else -> Unit
                    }
                    response.newBuilder()
                        .body(ResponseBody.create(originalBody.contentType(), responseBody))
                        .build()
                }
            }
    }

    companion object {
        private const val LOG_TAG = "OkHttp"
    }
}
