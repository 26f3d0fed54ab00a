/*
 * Writes request and response details to Logcat under the OkHttp tag: the URL, headers, request
 * body, status code, elapsed time and response body. The response body is pretty printed when it
 * is a JSON object. Reading that body consumes it, so the interceptor buffers the whole body as a
 * string and returns a copy of the response with a new body built from that string.
 */
package com.telvinor.android.bff.common.interceptors

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONException

class LoggingInterceptor : Interceptor, InterceptorScope.DebugScope() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()

        Log.d(LOG_TAG, "--> Requesting ${request.url()}")
        request.headers()
            .toMultimap()
            .takeIf(MutableMap<String, List<String>>::isNotEmpty)
            ?.let {
                Log.d(LOG_TAG, "    Request Headers:")
                // Only the first value of a header that has several values is logged.
                it.forEach { (key, value) ->
                    Log.d(LOG_TAG, "        $key: ${value.first()}")
                }
            }

        request.body()?.let {
            val buffer = Buffer()
            // Copies the request body into a buffer so it can be read for logging, and it is
            // always decoded as UTF-8 whatever its content type.
            it.writeTo(buffer)
            Log.d(LOG_TAG, buffer.readUtf8())
        }

        val response = chain.proceed(request)
        val executionTime = System.nanoTime() - startTime

        // RESPONSE_TIME_DENOMINATOR is the Double 1e6, so nanoseconds become fractional
        // milliseconds; for example, 2500000 ns logs as 2.5ms.
        Log.d(
            LOG_TAG,
            "<-- Response for ${response.request().url()} (${response.code()}) in ${executionTime / RESPONSE_TIME_DENOMINATOR}ms"
        )
        response.headers()
            .toMultimap()
            .takeIf(MutableMap<String, List<String>>::isNotEmpty)
            ?.let {
                Log.d(LOG_TAG, "    Response Headers:")
                it.forEach { (key, value) ->
                    Log.d(LOG_TAG, "        $key: ${value.first()}")
                }
            }

        // When the response has no body, a copy with a null body is returned instead.
        return response.body()?.let { responseBody ->
            val bodyContent = responseBody.string()
            try {
                // asJsonObject throws IllegalStateException when the top level is an array or a
                // primitive, and that case is logged as not loggable below.
                val parsedResponseBody = JsonParser().parse(bodyContent).asJsonObject
                val gsonPrettyPrinting = GsonBuilder()
                    .setPrettyPrinting()
                    .create()
                Log.d(
                    LOG_TAG,
                    "    Response Body: ${gsonPrettyPrinting.toJson(parsedResponseBody)}"
                )
            } catch (e: Exception) {
                // Malformed JSON is logged raw, and any other exception type is swallowed so the
                // call still completes.
                when (e) {
                    is JSONException, is JsonParseException -> Log.d(LOG_TAG, "    Response Body:\r\n $bodyContent")
                    is IllegalStateException -> {
                        Log.d(LOG_TAG, "    Could not log response body")
                    }
                    else -> {}
                }
            }

            // The replacement body keeps the original content type, so downstream converters see
            // the same media type.
            response.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), bodyContent))
                .build()
        } ?: response.newBuilder()
            .body(null)
            .build()
    }

    companion object {
        private const val LOG_TAG = "OkHttp"
        private const val RESPONSE_TIME_DENOMINATOR = 1e6
    }
}
