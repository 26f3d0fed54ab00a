/*
 * Dagger module that creates the menu Retrofit API from a copy of the injected Retrofit, rebased
 * onto the configured menu service base URL.
 */
package app.network.services

import com.renvalio.menu.network.api.MenuService
import config.AppConfiguration
import retrofit2.Retrofit
import dagger.Module
import dagger.Provides

@Module
object MenuServiceProvider {

    @Provides
    fun createMenuService(retrofit: Retrofit, appConfiguration: AppConfiguration): MenuService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.menuServiceBaseUrl)
            .build()
            .create(MenuService::class.java)
}
