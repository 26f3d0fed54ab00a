/*
 * Builds one Retrofit instance per endpoint of the CDN-served XML web service, each parsing its
 * reply into a fixed result class through GenericXMLParserFactory. Every property getter
 * recomputes baseUrl and creates a new Retrofit on each access. Most endpoints use
 * fastlyInterceptor, which adds client identification headers and, when a ServerTimeRepository was
 * injected, stores the reply's Date header as the server time.
 */
package com.telvinor.android.repositories.service.fastly

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensResult
import com.telvinor.android.repositories.config.ConfigResult
import com.telvinor.android.repositories.impressum.ImpressumResult
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.service.GenericXMLParserFactory
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModelList
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit

class FastlyRequestHelper @Inject constructor(
    takeawayConfiguration: TakeawayConfiguration,
    val serverTimeRepository: ServerTimeRepository?
) : AbstractRequestHelper(takeawayConfiguration) {

    /**
     * Without a repository, fastlyInterceptor only adds headers and never records server time.
     */
    constructor(takeawayConfiguration: TakeawayConfiguration) : this(takeawayConfiguration, null)

    val baseUrl: String
        get() {
            return if (takeawayConfiguration.isDebug) {
                "${takeawayConfiguration.webServiceBaseUrl}/"
            } else {
                val baseUrlWithoutSubDomain = takeawayConfiguration.webServiceBaseUrl
                baseUrlWithoutSubDomain.replace(
                    "www",
                    takeawayConfiguration.countryCode + "-cdn",
                    false
                )
            }
        }

    val countriesRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl = baseUrl,
            fastlyInterceptor,
            converterFactory = GenericXMLParserFactory(ConfigResult::class.java)
        )

    val restaurantDataRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl = baseUrl,
            fastlyInterceptor,
            converterFactory = GenericXMLParserFactory(MenuResultLegacy::class.java)
        )

    /**
     * Unlike its neighbours, this takes the inherited interceptor rather than fastlyInterceptor.
     */
    val restaurantDataCheckoutRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl = baseUrl,
            interceptor,
            converterFactory = GenericXMLParserFactory(RestaurantDataCheckoutLegacy::class.java)
        )

    val restaurantReviewsRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl = baseUrl,
            fastlyInterceptor,
            converterFactory = GenericXMLParserFactory(RestaurantReviews::class.java)
        )

    val restaurantImpressumRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            converterFactory = GenericXMLParserFactory(ImpressumResult::class.java)
        )

    val additivesAllergensRequest: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            fastlyInterceptor,
            converterFactory = GenericXMLParserFactory(AdditivesAllergensResult::class.java)
        )

    val retrofitTippingPaymentMethods: Retrofit
        get() = createRetrofitInstance(
            baseUrl,
            baseInterceptor = fastlyInterceptor,
            converterFactory = GenericXMLParserFactory(TippingPaymentMethodDataModelList::class.java)
        )

    /**
     * header() replaces any existing value of the same name; tablets report "androidtablet", and a
     * missing app or system version is sent as an empty string rather than dropped.
     */
    @Throws(IOException::class)
    override fun addHeaders(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .header("platform", if (!takeawayConfiguration.isTablet) "android" else "androidtablet")
            .header("appname", takeawayConfiguration.appName)
            .header("appversion", takeawayConfiguration.appVersion.orEmpty())
            .header("systemversion", takeawayConfiguration.systemVersion.orEmpty())
            .build()
        return chain.proceed(request)
    }

    /**
     * Each access returns a new interceptor; it runs addHeaders, which also proceeds down the
     * chain, and then reads the response's Date header.
     */
    protected val fastlyInterceptor: Interceptor
        get() = try {
            Interceptor { chain ->
                val response = addHeaders(chain)
                // Skipped when no repository was injected or the response has no Date header; the
                // response is returned either way.
                serverTimeRepository?.let { repository ->
                    response.header("Date")?.let { repository.setServerTime(it) }
                }
                response
            }
        } catch (e: IOException) {
            Interceptor { chain ->
                Response.Builder()
                    .code(500)
                    .build()
            }
        }
}
