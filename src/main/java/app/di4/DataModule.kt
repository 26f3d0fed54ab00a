package app.di4

import app.consumer.services.ConsumerServiceFactory
import app.consumer.uk.ConsumerClient
import basket2.BasketStateHolder
import config.AppConfiguration
import config.CountryCode
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * [DataModule] is [Module] which provides data layer dependencies.
 */
@Module
class DataModule {

    /**
     * One holder for the app scope, so all consumers share basket state.
     */
    @Provides
    @AppScope
    fun provideBasketStateHolder(): BasketStateHolder {
        return BasketStateHolder()
    }

    /**
     * The consumer client of the app's market, on the REST Retrofit (its services' @Tracked calls
     * convert with kotlinx, and their Requires-User-Auth calls get the user's token) and the Kong base URL.
     */
    @Provides
    fun provideConsumerClient(
        countryCode: CountryCode,
        retrofit: Retrofit,
        appConfiguration: AppConfiguration,
    ): ConsumerClient = ConsumerServiceFactory(countryCode).get()(retrofit, appConfiguration.networkUrls.kongUrl)
}
