package app.di4

import app.consumer.services.ConsumerServiceFactory
import app.consumer.uk.ConsumerClient
import basket2.BasketStateHolder
import config.AppConfiguration
import config.CountryCode
import dagger.Module
import dagger.Provides
import javax.inject.Named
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
     * The consumer client of the app's market, on the config-source Retrofit and the Kong base URL,
     * as the address components build it.
     */
    @Provides
    fun provideConsumerClient(
        countryCode: CountryCode,
        @Named("ConfigSource") retrofit: Retrofit,
        appConfiguration: AppConfiguration,
    ): ConsumerClient = ConsumerServiceFactory(countryCode).get()(retrofit, appConfiguration.networkUrls.kongUrl)
}
