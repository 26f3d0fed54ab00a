package geolocation.di

import app.network.calladapter.NetworkCallAdapterFactory
import app.network.serialization.asConverterFactory
import com.renvalio.location.api.geo.service.JetGeolocationService
import config.AppConfiguration
import config.CountryCode
import geocoding.GeocodingMapper
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object GeolocationModule {

    fun provideCountryRepository(
        countryCode: CountryCode
    ) = GeocodingMapper(countryCode)

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        appConfiguration: AppConfiguration
    ): Retrofit {

        // Matches the content type Retrofit sends and expects for JSON bodies.
        val contentType = "application/json".toMediaType()
        // Json instance scoped to geolocation calls, kept separate from any other configuration.
        val networkJson = Json {
            i = true
            h = true
            g = false
        }

        // The base URL comes from app configuration, so each build environment reaches its own
        // geolocation host; call results are wrapped by the app's network call adapter.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(appConfiguration.networkUrls.geolocationBaseUrl())
            .addConverterFactory(networkJson.asConverterFactory(contentType))
            .addCallAdapterFactory(NetworkCallAdapterFactory.create())
            .build()
    }

    fun provideGeolocationService(
        retrofit: Retrofit
    ): JetGeolocationService {
        // Retrofit builds the service implementation from the interface annotations at runtime.
        return retrofit.create(JetGeolocationService::class.java)
    }
}
