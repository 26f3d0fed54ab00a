/*
 * Dagger module that creates the recommendations Retrofit API on a copy of the injected Retrofit
 * whose base URL is switched to the configured menu service base URL.
 */
package app.network.services

import com.renvalio.menu.network.api.RecommendationsService
import config.AppConfiguration
import retrofit2.Retrofit
import dagger.Module
import dagger.Provides

@Module
object RecommendationsServiceProvider {

    @Provides
    fun createRecommendationsService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): RecommendationsService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.menuServiceBaseUrl)
            .build()
            .create(RecommendationsService::class.java)
}
