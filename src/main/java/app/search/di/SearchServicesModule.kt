/*
 * Creates three Retrofit service interfaces, all on the search base URL, each from its own copy of
 * the shared Retrofit made with newBuilder. Only the suggestions service adds
 * OutcomeCallAdapterFactory; the other two rely on the adapters copied from the shared instance.
 * Changing searchBaseUrl moves all three services together.
 */
package app.search.di

import com.renvalio.serp.screen.model.network.api.CyleRexService
import com.renvalio.serp.screen.model.network.api.CyleRexSuggestionsService
import com.renvalio.serp.screen.model.network.api.RestaurantSearchV2Service
import app.outcome.OutcomeCallAdapterFactory
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SearchServicesModule {

    /**
     * Each call builds a new Retrofit copy, because nothing here is scoped.
     */
    @Provides
    fun provideCyleRexService(retrofit: Retrofit, appConfiguration: AppConfiguration): CyleRexService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.searchBaseUrl)
            .build()
            .create(CyleRexService::class.java)

    /**
     * Suggestions use the same search base URL as dish search, not a separate host; their
     * Result2 answers come from OutcomeCallAdapterFactory.
     */
    @Provides
    fun provideCyleRexSuggestionsService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): CyleRexSuggestionsService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.searchBaseUrl)
            .addCallAdapterFactory(OutcomeCallAdapterFactory())
            .build()
            .create(CyleRexSuggestionsService::class.java)

    /**
     * The factory added for suggestions goes after the copied factories, so those copied factories
     * are consulted first for each return type.
     */
    @Provides
    fun provideRestaurantSearchV2Service(retrofit: Retrofit, appConfiguration: AppConfiguration): RestaurantSearchV2Service =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.searchBaseUrl)
            .build()
            .create(RestaurantSearchV2Service::class.java)
}
