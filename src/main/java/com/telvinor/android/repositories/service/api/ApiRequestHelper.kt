/*
 * Builds Retrofit instances for two JSON APIs, choosing a plain-HTTP staging host in debug builds
 * and an HTTPS production host otherwise; both use the inherited interceptor, and this class's
 * header step passes the request through unchanged.
 */
package com.telvinor.android.repositories.service.api

import com.google.gson.Gson
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.service.AbstractRequestHelper
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiRequestHelper @Inject constructor(takeawayConfiguration: TakeawayConfiguration) :
    AbstractRequestHelper(takeawayConfiguration) {

    /**
     * The caller's Gson configures parsing, unlike getRestaurantRequest, which uses a default
     * Gson.
     */
    fun getRestaurantDataRequest(gson: Gson): Retrofit {
        val baseUrl = if (takeawayConfiguration.isDebug) "http://menu-api.staging.example/" else "https://menu-api.example/"
        return createRetrofitInstance(
            baseUrl,
            interceptor,
            converterFactory = GsonConverterFactory.create(gson)
        )
    }

    fun getRestaurantRequest(): Retrofit {
        // This base URL has no trailing slash, unlike the one in getRestaurantDataRequest.
        val baseUrl = if (takeawayConfiguration.isDebug) {
            "http://restaurant-api.staging.example"
        } else {
            "https://restaurant-api.example"
        }
        return createRetrofitInstance(
            baseUrl,
            interceptor,
            converterFactory = GsonConverterFactory.create()
        )
    }

    @Throws(IOException::class)
    override fun addHeaders(chain: Interceptor.Chain): Response {
        // No headers are added; the request goes on as built.
        return chain.proceed(chain.request())
    }
}
