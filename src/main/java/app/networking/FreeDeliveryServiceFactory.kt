package app.networking

import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService
import config.AppConfiguration
import retrofit2.Retrofit

object FreeDeliveryServiceFactory {

    // Derives a client from the shared Retrofit instance with its own base URL.
    fun createConnectionService(retrofit: Retrofit, appConfiguration: AppConfiguration): FreeDeliveryConnectionService {
        // newBuilder keeps the shared instance's client and converters but changes only the base
        // URL; the shared Retrofit itself is left unchanged.
        val result = retrofit
            .newBuilder()
            .baseUrl(appConfiguration.networkUrls.accountApiUrl)
            .build()
            .create(FreeDeliveryConnectionService::class.java)
        return result
    }
}
