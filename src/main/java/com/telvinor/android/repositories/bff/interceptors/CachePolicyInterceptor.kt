/*
 * Turns the injected cache policy into a Cache-Control directive and sends it on the outgoing
 * request. It then forces the same directive onto the response, replacing whatever the server
 * sent. It is a network-scoped interceptor, so HttpClientBuilderFactory.create attaches it with
 * addNetworkInterceptor.
 */
package com.telvinor.android.repositories.bff.interceptors

import com.telvinor.android.repositories.cache.CachePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor used to apply the given cache policy
 * @param cachePolicy The cache policy to apply
 */
class CachePolicyInterceptor @Inject constructor(
    private val cachePolicy: CachePolicy
) : InterceptorScope.NetworkScope(),
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cacheControlBuilder = CacheControl.Builder()

        when (cachePolicy.type) {
            CachePolicy.Type.NEVER -> cacheControlBuilder.noStore()
            // Seven days (604800 s), with immutable marking the response as not needing
            // revalidation within that window.
            CachePolicy.Type.ALWAYS -> cacheControlBuilder.immutable().maxAge(MAX_CACHE_EXPIRES_SECONDS, TimeUnit.SECONDS)
            CachePolicy.Type.REFRESH -> cacheControlBuilder.minFresh(0, TimeUnit.SECONDS)
            CachePolicy.Type.CLEAR -> cacheControlBuilder.maxAge(0, TimeUnit.SECONDS)
            // expires is read as milliseconds and truncated to whole seconds: 90000 gives
            // max-age=90, and 1500 gives max-age=1.
            CachePolicy.Type.EXPIRES -> cacheControlBuilder.maxAge(cachePolicy.expires.toInt() / 1000, TimeUnit.SECONDS)
            else -> Unit
        }

        val cacheControl = cacheControlBuilder.build()

        val cachePolicyRequest = chain.request()
            .newBuilder()
            .addHeader("Cache-Control", cacheControl.toString())
            .build()

        return chain.proceed(cachePolicyRequest)
            .newBuilder()
            .apply {
                removeHeader("Pragma")
                removeHeader("Cache-Control")
                header("Cache-Control", cacheControl.toString())
            }
            .build()
    }

    companion object {
        const val MAX_CACHE_EXPIRES_SECONDS = 604800
    }
}
