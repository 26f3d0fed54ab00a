/*
 * Applies per-endpoint cache rules to Retrofit calls whose interface method carries Cacheable. For
 * those calls it turns the annotation's policy type into a Cache-Control value, sends that value
 * on the request and overwrites the response's caching headers with it. Because it runs as a
 * network interceptor, OkHttp's cache sees the rewritten response and stores it according to the
 * annotation rather than the server's own headers.
 */
package com.telvinor.android.bff.common.interceptors

import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.repositories.cache.CachePolicy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class CachePolicyInterceptor @Inject constructor() : Interceptor, InterceptorScope.NetworkScope() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without a Retrofit Invocation tag, or whose method lacks the annotation, are
        // passed through untouched.
        request.tag(Invocation::class.java)?.let { invocation ->
            val cacheable = invocation.method().getAnnotation(Cacheable::class.java)
            if (cacheable != null && cacheable.annotationClass.simpleName.equals("Cacheable")) {
                val builder = CacheControl.Builder()
                when (cacheable.type) {
                    CachePolicy.Type.NEVER -> builder.noStore()
                    CachePolicy.Type.ALWAYS -> builder.immutable().maxAge(MAX_CACHE_EXPIRES_SECONDS, TimeUnit.SECONDS)
                    CachePolicy.Type.REFRESH -> builder.noCache()
                    CachePolicy.Type.CLEAR -> builder.maxAge(0, TimeUnit.SECONDS)
                    // expires is in milliseconds, and integer division truncates it, so 90500 ms
                    // becomes max-age 90 and anything under 1000 ms gives 0.
                    CachePolicy.Type.EXPIRES -> builder.maxAge((cacheable.expires.toInt() / MILLISECONDS_DENOMINATOR), TimeUnit.SECONDS)
                }

                val cacheControl = builder.build()
                val originalResponse = chain.proceed(
                    request.newBuilder()
                        .addHeader("Cache-Control", cacheControl.toString())
                        .build()
                )
                val res = originalResponse.newBuilder()
                res.removeHeader("Pragma")
                res.removeHeader("Cache-Control")
                res.header("Cache-Control", cacheControl.toString())
                return res.build()
            }
        }
        return chain.proceed(request)
    }

    companion object {
        /**
         * 604800 seconds, which is one week.
         */
        const val MAX_CACHE_EXPIRES_SECONDS = 60 * 60 * 24 * 7
        const val MILLISECONDS_DENOMINATOR = 1000
    }
}
