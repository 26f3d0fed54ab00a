/*
 * Supplies application-scope values built from a base URL and a RoktAppConfig: the Android
 * context, the base URL, a debug flag, a request timeout and an OkHttp client. The client gets one
 * 30-second limit for connect, read and write, has no HTTP cache, and runs the header interceptor
 * before any interceptors from DebugUtils. Because the header interceptor is added first, the
 * debug interceptors see requests that already carry the JSON, SDK, OS, device, package, tag,
 * framework and locale headers.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import android.content.Context
import com.google.gson.Gson
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.Utils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppModule(
    private val baseUrl: String,
    private val appConfig: RoktAppConfig,
) {
    fun context(): Context = appConfig.application

    fun provideBaseUrl(): String = baseUrl

    /**
     * Returns a constant false; nothing in this module inspects the build.
     */
    fun provideDebugBuildStatus(): Boolean = false

    fun provideNetworkClient(
        debugUtils: DebugUtils,
        logger: Logger,
    ): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(NETWORK_TIMEOUT_DURATION, TimeUnit.SECONDS)
            .readTimeout(NETWORK_TIMEOUT_DURATION, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT_DURATION, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(getRequestHeaderInterceptor(logger))

        debugUtils.getNetworkInterceptors().forEach {
            okHttpClientBuilder.addInterceptor(it)
        }

        return okHttpClientBuilder.build()
    }

    /**
     * Returns 9000, a value kept apart from the 30-second timeouts set on the OkHttp client.
     */
    fun provideRequestTimeoutMillis(): Long = NETWORK_TIMEOUT_DURATION_DOWNLOAD

    private fun getRequestHeaderInterceptor(logger: Logger): Interceptor {
        val requestHeaderInterceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                // Logs once for each call through this client, before the request is rebuilt.
                logger.log("NETWORK", "LAUNCHING REQUEST")

                // Request customization: add request headers
                val requestBuilder = chain.request().newBuilder()
                // addHeader appends rather than replaces, so a header already on the request stays
                // next to these values.
                requestBuilder.addHeader("Accept", "application/json")
                requestBuilder.addHeader("Content-Type", "application/json")
                requestBuilder.addHeader("rokt-sdk-version", "4.8.0")
                requestBuilder.addHeader("rokt-os-type", "Android")
                requestBuilder.addHeader("rokt-os-version", android.os.Build.VERSION.RELEASE)

                // getDeviceName may return null; a name goes through stripNonAscii, and null falls
                // back to "N/A". This guarantees the header is always present, because OkHttp
                // rejects header values with non-ASCII characters.
                val deviceModel = Utils.getDeviceName()?.let {
                    Utils.stripNonAscii(it)
                } ?: "N/A"
                requestBuilder.addHeader("rokt-device-model", deviceModel)
                requestBuilder.addHeader(
                    "rokt-package-name",
                    appConfig.clientPackageName,
                )
                requestBuilder.addHeader(
                    "rokt-package-version",
                    Utils.stripNonAscii(appConfig.appVersion),
                )
                requestBuilder.addHeader("rokt-tag-id", appConfig.roktTagId)
                requestBuilder.addHeader(
                    "rokt-sdk-framework-type",
                    appConfig.frameworkType.getFrameworkType(),
                )

                // Takes the first, highest-priority locale of the current app configuration;
                // toString gives a form such as "en_US" for US English.
                val locale: Locale =
                    appConfig.application.resources.configuration.locales.get(0)
                requestBuilder.addHeader("rokt-ui-locale", locale.toString())

                // proceed passes the rebuilt request on to the next interceptor in the chain.
                return chain.proceed(requestBuilder.build())
            }
        }
        return requestHeaderInterceptor
    }

    companion object {
        val gson = Gson()
        internal const val NETWORK_TIMEOUT_DURATION: Long = 30
        internal const val NETWORK_TIMEOUT_DURATION_DOWNLOAD: Long = 9000
    }
}
