/*
 * Adds the application id and version name headers to every outgoing request.
 */
package app.experiments

import config.AppConfiguration
import config.AppInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

internal class ApplicationInfoInterceptor @Inject constructor(
    private val appConfiguration: AppConfiguration,
    private val appInfo: AppInfo,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Headers are appended without checking the existing ones, so a caller-set value is joined
        // by a second value, not replaced.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Application-Id", appConfiguration.applicationId)
                .addHeader("Application-Version", appInfo.versionName)
                .build(),
        )
    }
}
