/*
 * Produces preconfigured OkHttp client builders. Each call starts from one lazily created base
 * client and applies the timeout, redirect, retry and connection pool settings from
 * ApiConfiguration. It then optionally attaches a disk cache and sorts the given interceptors by
 * their scope marker. Callers receive a builder rather than a client, so they can add further
 * settings before calling build.
 */
package com.telvinor.android.bff.common.factories

import android.content.Context

import com.telvinor.android.bff.common.configuration.ApiConfiguration
import com.telvinor.android.bff.common.interceptors.InterceptorScope

import java.io.File

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientFactory(
    private val apiConfiguration: ApiConfiguration = ApiConfiguration(),
    private val context: Context
) {

    /**
     * Created on the first create call and reused after that as the template for every builder.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
    }

    fun create(interceptors: List<Interceptor> = listOf()): okhttp3.OkHttpClient.Builder {
        // A new ConnectionPool is made on every create call, so clients built from separate calls
        // do not share idle connections.
        val okHttpBuilder = okHttpClient.newBuilder()
            .connectTimeout(apiConfiguration.timeout.connect, apiConfiguration.timeout.timeUnit)
            .callTimeout(apiConfiguration.timeout.call, apiConfiguration.timeout.timeUnit)
            .readTimeout(apiConfiguration.timeout.read, apiConfiguration.timeout.timeUnit)
            .writeTimeout(apiConfiguration.timeout.write, apiConfiguration.timeout.timeUnit)
            .followRedirects(apiConfiguration.redirect.follow)
            .followSslRedirects(apiConfiguration.redirect.followSsl)
            .retryOnConnectionFailure(apiConfiguration.retry.connectionFailed)
            .connectionPool(
                ConnectionPool(
                    apiConfiguration.connectionPool.maxIdleConnections,
                    apiConfiguration.connectionPool.keepAliveDuration,
                    apiConfiguration.connectionPool.timeUnit
                )
            )

        if (apiConfiguration.cache.enabled) {
            // The cache directory is a child of the app's cache dir named by the configured file
            // name, and the size is the maximum number of bytes OkHttp may store there.
            okHttpBuilder.cache(
                createCacheConfiguration(
                    apiConfiguration.cache.fileName,
                    apiConfiguration.cache.size,
                    context
                )
            )
        }

        // Interceptors keep their list order within each OkHttp chain. One that extends none of
        // the three scopes matches no branch and is silently left out. Network-scope interceptors
        // see only real network traffic, while application-scope ones see every call, including
        // cache hits.
        interceptors.forEach { interceptor ->
            when (interceptor) {
                is InterceptorScope.NetworkScope -> okHttpBuilder.addNetworkInterceptor(interceptor)
                is InterceptorScope.ApplicationScope -> okHttpBuilder.addInterceptor(interceptor)
                // Debug interceptors are not added to the client
                is InterceptorScope.DebugScope -> {}
            }
        }

        return okHttpBuilder
    }

    private fun createCacheConfiguration(
        cacheFileName: String,
        cacheSize: Long,
        context: Context
    ): Cache {
        return Cache(File(context.cacheDir, cacheFileName), cacheSize)
    }
}
