/*
 * Builds the restaurant tracking chain that ends in AnalyticsEventTracker, exposed only as
 * RestaurantListCallbacks. The API service is rebased onto the tracker host, then wrapped by
 * RestaurantTrackerRepository with configuration, Kirk and the country code. A PostcodeResolver is
 * built from a converter whose regexes come from string resources. No provider is scoped, so
 * Dagger creates fresh instances on each request.
 */
package app.search.di

import app.analytics2.AnalyticsListener
import android.content.SharedPreferences
import android.content.res.Resources
import auth.AuthStateProvider
import com.renvalio.serp.screen.model.network.api.RestaurantTrackerApiService
import config.AppConfiguration
import config.CountryCode
import dagger.Module
import dagger.Provides
import java.time.Clock
import app.listing2.RestaurantListCallbacks
import kirk.logging.Kirk
import postcode.search.PostcodeResolver
import postcode.search.PostcodeResolverProvider
import postcode.search.RestaurantTrackerRepository
import app.util3.PostcodeConverter
import app.resources12.Strings
import retrofit2.Retrofit
import serp.analytics2.AnalyticsEventTracker

@Module
object RestaurantTrackerModule {

    /**
     * newBuilder copies the shared Retrofit's client, converters and adapters and replaces only
     * the base URL, so the shared instance is left unchanged.
     */
    @Provides
    fun provideRestaurantTrackerApiService(retrofit: Retrofit, appConfiguration: AppConfiguration): RestaurantTrackerApiService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.restaurantTrackerBaseUrl)
            .build()
            .create(RestaurantTrackerApiService::class.java)

    // The country configuration supplies a factory that builds the outcode resolver from the converter
    @Provides
    fun provideOutcode(postcodeConverter: PostcodeConverter, outcodeCountryConfiguration: PostcodeResolverProvider): PostcodeResolver =
        outcodeCountryConfiguration.get().invoke(postcodeConverter)

    /**
     * Both regexes are read from Resources each time this is provided, so they follow the resource
     * configuration of the injected Resources.
     */
    @Provides
    fun providePostcodeConverter(resources: Resources): PostcodeConverter =
        PostcodeConverter(
            outcodeRegex = resources.getString(Strings.regex_postcode_outcode),
            districtRegex = resources.getString(Strings.regex_postcode_district)
        )

    @Provides
    fun provideRestaurantTrackerRepository(
        appConfiguration: AppConfiguration,
        apiService: RestaurantTrackerApiService,
        kirk: Kirk,
        countryCode: CountryCode
    ): RestaurantTrackerRepository =
        RestaurantTrackerRepository(appConfiguration, apiService, kirk, countryCode)

    /**
     * The apiService parameter receives the repository, not the raw Retrofit service.
     */
    @Provides
    fun provideTrackerRepository(
        eventLogger: AnalyticsListener,
        apiService: RestaurantTrackerRepository,
        sharedPreferences: SharedPreferences,
        outcode: PostcodeResolver,
        authStateProvider: AuthStateProvider,
        clock: Clock
    ): RestaurantListCallbacks =
        AnalyticsEventTracker(eventLogger, apiService, sharedPreferences, outcode, authStateProvider, clock)
}
