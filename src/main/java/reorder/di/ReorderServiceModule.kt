/*
 * Supplies the reorder API client to Dagger: the shared Retrofit is copied with newBuilder,
 * keeping its client and converters, and only the base URL is swapped for the configured reorder
 * one.
 */
package reorder.di

import com.renvalio.reorder.api.service.ReorderService
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ReorderServiceModule {

    @Provides
    fun provideReorderService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit
    ): ReorderService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.reorderBaseUrl)
            .build()
            .create(ReorderService::class.java)
}
