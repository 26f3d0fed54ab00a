/*
 * Dagger module that wires the geolocation network stack: a Retrofit instance qualified by the
 * name Geolocation, the JetGeolocationService created from it, and a GeocodingMapper built from
 * the country code. The named qualifier keeps this Retrofit distinct from any unnamed Retrofit
 * binding, and the service provider asks for it by that name.
 */
package geolocation.di

import net.zenbevio.calladapter.ResultCallAdapterFactory
import app.network.serialization.asConverterFactory
import com.renvalio.location.api.geo.service.JetGeolocationService
import config.AppConfiguration
import config.CountryCode
import dagger.Module
import dagger.Provides
import geocoding.GeocodingMapper
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Named

@Module
object GeolocationModule {

    @Provides
    fun provideCountryRepository(
        countryCode: CountryCode
    ) = GeocodingMapper(countryCode)

    @Provides
    @Named("Geolocation")
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        appConfiguration: AppConfiguration
    ): Retrofit {

        val contentType = "application/json".toMediaType()
        // Lenient JSON settings: unknown keys are skipped and missing nullable fields decode as
        // null, so extra or absent response fields don't fail parsing.
        val networkJson = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(appConfiguration.networkUrls.geolocationBaseUrl)
            .addConverterFactory(networkJson.asConverterFactory(contentType))
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .build()
    }

    @Provides
    fun provideGeolocationService(
        @Named("Geolocation") retrofit: Retrofit
    ): JetGeolocationService {
        return retrofit.create(JetGeolocationService::class.java)
    }
}
