package com.telvinor.android.repositories.bff.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor to add an accept header
 *
 * @property contentMimeType Content mime type to attach in the header
 */
class ContentTypeInterceptor(
    private val contentMimeType: String = DEFAULT_MIME_TYPE
) : InterceptorScope.ApplicationScope(), Interceptor {
    companion object {
        private const val DEFAULT_MIME_TYPE = "application/json"
    }

    /**
     * Application scope, so Accept is added once per call, before redirects. addHeader appends, so
     * any Accept already present stays.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request()
            .newBuilder()
            .apply {
                addHeader("Accept", contentMimeType)
            }
            .let {
                chain.proceed(it.build())
            }
}
