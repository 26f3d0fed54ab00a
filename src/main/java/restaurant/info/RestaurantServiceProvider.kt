/*
 * Creates the restaurant info and hygiene API clients. The hygiene client gets its own Retrofit
 * with the hygiene base URL, the given OkHttpClient, and converter and call-adapter factories. The
 * info client reuses the passed Retrofit unchanged.
 */
package restaurant.info

import com.renvalio.restaurantinfo.network.api.HygieneService
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService
import config.AppConfiguration
import network.CallAdapterFactoryProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RestaurantServiceProvider {

    fun createHygieneService(appConfiguration: AppConfiguration, okHttpClient: OkHttpClient): HygieneService {
        return Retrofit.Builder()
            .baseUrl(appConfiguration.networkUrls.hygieneBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(t01.a_2.f())
            .addCallAdapterFactory(CallAdapterFactoryProvider.create())
            .build()
            .create(HygieneService::class.java)
    }

    fun createRestaurantInfoService(retrofit: Retrofit): RestaurantInfoService {
        return retrofit.create(RestaurantInfoService::class.java)
    }
}
