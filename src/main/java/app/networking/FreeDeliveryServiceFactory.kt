package app.networking

import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService
import com.privomex.freedelivery.api.networking.FreeDeliveryMembershipService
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

    /** The memberships service (the vouchers management API) on the shared Retrofit with the vouchers base URL. */
    fun createMembershipService(retrofit: Retrofit, appConfiguration: AppConfiguration): FreeDeliveryMembershipService =
        retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.vouchersBaseUrl).build()
            .create(FreeDeliveryMembershipService::class.java)
}
