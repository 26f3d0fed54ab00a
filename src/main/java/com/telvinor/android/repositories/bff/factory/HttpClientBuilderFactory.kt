package com.telvinor.android.repositories.bff.factory

import android.content.Context
import com.telvinor.android.repositories.bff.interceptors.InterceptorScope
import com.telvinor.android.repositories.bff.network.ApiConfiguration
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Singleton
class HttpClientBuilderFactory(
    private val apiConfiguration: ApiConfiguration = ApiConfiguration(),
    val context: Context
) {
    /**
     * One base client is built lazily, and every builder from create() derives from it through
     * newBuilder(), so all built clients share its dispatcher.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
    }

    /**
     * One disk cache per directory, created on first use and shared by every client built through
     * create() of any factory instance.
     */
    private val cache: Cache
        get() = synchronized(caches) {
            caches.getOrPut(File(context.cacheDir, apiConfiguration.cache.fileName).path) {
                createCacheConfiguration(
                    apiConfiguration.cache.fileName,
                    apiConfiguration.cache.size,
                    context
                )
            }
        }

    private companion object {
        val caches = mutableMapOf<String, Cache>()
    }

    /**
     * Creates an OkHttp Builder Instance
     *
     * @param interceptors the interceptors to attach to the builder
     * @return a builder instance to create OkHttp instance
     */
    fun create(
        interceptors: List<Interceptor> = emptyList()
    ): OkHttpClient.Builder {
        // Each call returns a fresh builder, so a caller can add to it without affecting other
        // clients. These settings override the base client's defaults.
        val builder = okHttpClient.newBuilder()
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

        // cache configuration
        if (apiConfiguration.cache.enabled) {
            // The cache file lives under the app cache directory, which the OS may clear when
            // storage runs low.
            builder.cache(cache)
        }

        // add the interceptors to the builder instance by scope; debug-scoped ones are skipped
        for (interceptor in interceptors) {
            // Network-scoped interceptors run for every network request, including redirect hops,
            // and are skipped on cache hits. Application-scoped ones run once per call. An
            // interceptor with none of these scopes is dropped silently.
            when (interceptor) {
                is InterceptorScope.NetworkScope -> builder.addNetworkInterceptor(interceptor)
                is InterceptorScope.ApplicationScope -> builder.addInterceptor(interceptor)
                is InterceptorScope.DebugScope -> Unit
            }
        }
        return builder
    }

    /**
     * Creates the disk cache inside the app's cache directory
     */
    private fun createCacheConfiguration(
        cacheFileName: String,
        cacheSize: Long,
        context: Context
    ): Cache {
        return Cache(File(context.cacheDir, cacheFileName), cacheSize)
    }
}
