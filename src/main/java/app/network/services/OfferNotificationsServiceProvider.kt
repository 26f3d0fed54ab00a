/*
 * Dagger module that creates the offer notifications Retrofit API; it reuses the injected
 * Retrofit's setup but targets the menu service base URL from configuration, like the menu
 * providers here.
 */
package app.network.services

import com.renvalio.menu.network.api.OfferNotificationsService
import config.AppConfiguration
import retrofit2.Retrofit
import dagger.Module
import dagger.Provides

@Module
object OfferNotificationsServiceProvider {

    @Provides
    fun createOfferNotificationsService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): OfferNotificationsService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.menuServiceBaseUrl)
            .build()
            .create(OfferNotificationsService::class.java)
}
