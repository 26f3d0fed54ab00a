/*
 * Builds a Retrofit client for a fixed Leanplum base URL. getLeanplumRetrofit combines baseuRL,
 * the inherited interceptor and a Gson converter through the inherited createRetrofitInstance, and
 * the addHeaders override lets each request through untouched.
 */
package com.telvinor.android.repositories.service.leanplum

import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

class LeanplumRequestHelper(takeawayConfiguration: TakeawayConfiguration) :
    AbstractRequestHelper(takeawayConfiguration) {

    fun getLeanplumRetrofit(): Retrofit {
        val baseUrl = baseuRL
        val interceptor = interceptor
        val factory = GsonConverterFactory.create()
        return createRetrofitInstance(baseUrl, interceptor, factory)
    }

    @Throws(IOException::class)
    override fun addHeaders(chain: Interceptor.Chain): Response {
        // Forwards the original request as it is, so this helper adds no headers.
        return chain.proceed(chain.request())
    }

    val baseuRL: String
        get() = "https://www.leanplum.com/"
}
