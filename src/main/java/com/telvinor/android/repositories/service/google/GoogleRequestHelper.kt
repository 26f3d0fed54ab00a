/*
 * Builds the Retrofit client for the Google Maps web services by passing the maps/api base URL,
 * the inherited interceptor and a Gson converter to the base helper's createRetrofitInstance.
 */
package com.telvinor.android.repositories.service.google

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.service.AbstractRequestHelper
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GoogleRequestHelper @Inject constructor(takeawayConfiguration: TakeawayConfiguration) : AbstractRequestHelper(takeawayConfiguration) {

    /**
     * Adds nothing: each request goes on exactly as it came in.
     */
    override fun addHeaders(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    fun getRetrofitGooglePlacesInstance(): Retrofit {
        return createRetrofitInstance(
                GOOGLE_MAPS_API_URL, interceptor, GsonConverterFactory.create()
        )
    }

    companion object {
        private val GOOGLE_MAPS_API_URL = "https://maps.googleapis.com/maps/api/"
    }

}
