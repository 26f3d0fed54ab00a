package app.network.services

import com.renvalio.menu.network.api.MenuSearchService
import config.AppConfiguration
import retrofit2.Retrofit

object MenuSearchServiceProvider {

    /**
     * Shares the menu service base URL, so both services must be served from the same host.
     */
    fun createMenuSearchService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): MenuSearchService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.menuServiceBaseUrl)
            .build()
            .create(MenuSearchService::class.java)
}
