/*
 * Dagger module that builds the menu search Retrofit API by copying the injected Retrofit,
 * pointing the copy at the configured menu service base URL, and creating the interface.
 */
package app.network.services

import com.renvalio.menu.network.api.MenuSearchService
import config.AppConfiguration
import retrofit2.Retrofit
import dagger.Module
import dagger.Provides

@Module
object MenuSearchServiceProvider {

    @Provides
    fun createMenuSearchService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): MenuSearchService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.menuServiceBaseUrl)
            .build()
            .create(MenuSearchService::class.java)
}
