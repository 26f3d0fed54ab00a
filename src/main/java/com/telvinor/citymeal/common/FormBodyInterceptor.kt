/*
 * Appends version, combined system-and-app version, and app name fields to every form-encoded
 * request body before it is sent; requests with other bodies go through unchanged. The original
 * form is serialized to text, joined with the encoded extra fields, and sent in a rebuilt request
 * that keeps the same URL.
 */
package com.telvinor.citymeal.common

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

import java.io.IOException

import javax.inject.Inject

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class FormBodyInterceptor @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration
) : Interceptor {

    /**
     * Form field names, plus the separator used when joining encoded form bodies.
     */
    companion object {
        const val AND_DELIMITER = "&"
        const val APP_NAME = "appname"
        const val VERSION = "version"
        const val SYSTEM_VERSION = "systemversion"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // Modifying the request body
        val request: Request = chain.request()
        val url = request.url
        val requestBody = chain.request().body

        return if (requestBody is FormBody) {

            // Inject the version at the end of the body
            val newFromBodyBuilder: FormBody.Builder = FormBody.Builder()
                .add(VERSION, takeawayConfiguration.webServiceVersion)
                .add(SYSTEM_VERSION,
                    takeawayConfiguration.systemVersion + takeawayConfiguration.appVersion
                ) // Added appversion
                .add(APP_NAME, takeawayConfiguration.appName)

            // The ampersand is added only when the original form has content. For example, "a=1"
            // becomes "a=1&version=...", while an empty form becomes just
            // "version=...&systemversion=...&appname=...".
            val newStringBody = bodyToString(requestBody) +
                    (if (bodyToString(requestBody).isNotEmpty()) AND_DELIMITER else "") +
                    bodyToString(newFromBodyBuilder.build())

            // Create the new request with the URL
            val newBody = request.newBuilder().url(url).post(
                RequestBody.create(requestBody.contentType(), newStringBody)
            ).build()

            // In debug builds, the whole merged body is printed to standard output.
            if (takeawayConfiguration.isDebug) {
                println("Body: $newStringBody")
            }

            chain.proceed(newBody)
        } else {
            chain.proceed(request)
        }
    }

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8; on IOException it
     * returns a fixed message text instead of throwing.
     */
    private fun bodyToString(requestBody: RequestBody?): String {
        return try {
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "request parsing to string failed"
        }
    }
}
