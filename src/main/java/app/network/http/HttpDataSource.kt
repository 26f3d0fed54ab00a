/*
 * Sends a log payload as one JSON POST to a fixed URL. The call suspends through awaitCallback
 * until ResumeCallback resumes it on a 2xx status, a non-2xx status or a network failure.
 * runCatching turns every exception, cancellation included, into the returned Result.
 */
package app.network.http

import kirk.logging.Kirk
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpDataSource(
    private val url: String,
) : LogSender {

    private val client = OkHttpClient.Builder()
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                // The level is read once when the client is built, so a later change to Kirk's
                // debug setting has no effect on this instance; BODY logs whole request and
                // response bodies.
                level = if (Kirk.isDebugEnabled()) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }
        )
        .build()

    override suspend fun sendLogs(data: String): Result<Unit> =
        runCatching {
            val request = Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON_MEDIA_TYPE, data))
                .build()

            val call = client.newCall(request)

            awaitCallback(call) { continuation ->
                ResumeCallback(continuation)
            }
        }

    override fun close() {
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
