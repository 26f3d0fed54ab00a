/*
 * Dagger providers for a named preferences store and a directions service. The preferences come
 * from the private SharedPreferences file BrandDatastore and are injected where
 * @Named("BrandDatastore") is requested.
 */
package app.modules

import android.content.Context
import android.content.SharedPreferences
import com.renvalio.orders.data.remote.obvarix.service.GoogleDirectionsService
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class DataModule {

    companion object {

        @Provides
        @Named("BrandDatastore")
        fun provideBrandPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("BrandDatastore", Context.MODE_PRIVATE)
        }

        @JvmSuppressWildcards
        @Reusable
        @Provides
        fun provideGoogleDirectionsService(
            retrofit: Retrofit,
            appConfiguration: AppConfiguration
        ): GoogleDirectionsService =
            retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.googleDirectionsBaseUrl).build()
                .create(GoogleDirectionsService::class.java)
    }
}
