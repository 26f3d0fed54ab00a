package com.telvinor.android.repositories.bff.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add country and language informations.
 * @param countryIso the country iso.
 * @param languageIso the language iso.
 */
class LocaleInterceptor @Inject constructor(
    private val countryIso: String,
    private val languageIso: String
) : InterceptorScope.ApplicationScope(), Interceptor {
    /**
     * Application scope, so these are added once per call. Accept-Language carries only the
     * language iso; the country goes in X-Country-Code.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .apply {
            addHeader("X-Country-Code", countryIso)
            addHeader("Accept-Language", languageIso)
        }
        .let {
            chain.proceed(it.build())
        }
}
