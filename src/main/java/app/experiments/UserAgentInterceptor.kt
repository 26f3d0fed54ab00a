package app.experiments

import config.AppInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent ([AppInfo.userAgent]) on every request, in place of OkHttp's own.
 */
class UserAgentInterceptor(private val appInfo: AppInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", appInfo.userAgent).build())
}
