/*
 * Adds the standard API headers to each outgoing OkHttp request before passing it on.
 * Accept-Language, Accept and Accept-Version are added only when the caller has not set them.
 * Charset, tenant and the install-id header are added every time.
 */
package app.experiments

import android.content.SharedPreferences
import config.AppConfiguration
import config.CountryCode
import config.toLocale
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class AcceptHeadersInterceptor(
    private val mSharedPreferences: SharedPreferences,
    private val appConfiguration: AppConfiguration,
    private val countryCode: CountryCode,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        val headers: Headers = chain.request().headers
        // The check reads the original request's headers, not the builder, so a header the caller
        // set keeps its own value.
        if (headers["Accept-Language"] == null) {
            builder.addHeader("Accept-Language", countryCode.toLocale().toLanguageTag())
        }
        // Charset and tenant are appended even if already present, so a request that set them
        // itself carries both values.
        builder.addHeader("Accept-Charset", appConfiguration.apiCharsetHeader)
        builder.addHeader("Accept-Tenant", countryCode.name)
        if (headers["Accept"] == null) {
            builder.addHeader("Accept", "application/json,text/json")
        }
        if (headers["Accept-Version"] == null) {
            builder.addHeader("Accept-Version", appConfiguration.apiVersion)
        }
        mSharedPreferences.getString("INSTALL_ID", "")?.let {
            builder.addHeader("x-je-auser", it)
        }
        return chain.proceed(builder.build())
    }
}
