package com.telvinor.android.bff.common.interceptors

import android.os.Build
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor to attach required header
 * @param takeawayConfiguration to get the app and device information
 */
class HeaderInterceptor @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration
) : InterceptorScope.NetworkScope(), Interceptor {

    /**
     * Network scope, so these headers go on every network request, redirect hops included.
     * addHeader appends rather than replaces existing values.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.request()
        .newBuilder()
        .apply {
            addHeader("X-App-Version", takeawayConfiguration.appVersion.orEmpty())
            addHeader("X-App-Name", takeawayConfiguration.appName)
            addHeader("X-Device-OS", "Android")
            addHeader("X-Device-Type", deviceType)
            addHeader("X-Device-OS-Version", Build.VERSION.RELEASE)
        }
        .let {
            chain.proceed(it.build())
        }

    /**
     * Recomputed on each access from isTablet.
     */
    private val deviceType
        get() = if (takeawayConfiguration.isTablet) "tablet" else "phone"
}
