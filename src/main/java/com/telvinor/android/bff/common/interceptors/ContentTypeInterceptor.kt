/*
 * Adds an Accept header with the configured MIME type, JSON by default, to every request before
 * passing it down the chain.
 */
package com.telvinor.android.bff.common.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ContentTypeInterceptor(
    private val contentMimeType: String = DEFAULT_MIME_TYPE
) : Interceptor, InterceptorScope.ApplicationScope() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // addHeader appends rather than replaces, so a request that already carries Accept will
        // send both values.
        builder.addHeader("Accept", contentMimeType)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/json"
    }
}
