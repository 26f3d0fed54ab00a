package app.modules

import app.datetime.Clock2
import app.orderids.OrderIdRecorder
import app.orderids.OrderIdTracker
import app.zalsatix.ZalsaTixBinder
import config.CountryCode
import countryorders.CountryOrdersConfig
import countryorders.CountryOrdersConfigs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class OrdersProvidersModule {

    companion object {

        @Provides
        fun provideOrdersConfigDefault(): Clock2 = Clock2()

        @Provides
        fun provideOrdersMapper(): ZalsaTixBinder =
            ZalsaTixBinder()

        @Provides
        fun provideOrderStatusUtils(): OrderIdRecorder = OrderIdTracker

        @Provides
        @Singleton
        fun provideCountryOrdersConfig(countryCode: CountryCode): CountryOrdersConfig {
            // Falls back to the default config when the country has no entry, so a config is
            // always returned.
            val countryOrdersConfigsInstance = CountryOrdersConfigs.Companion

            return countryOrdersConfigsInstance.configs.getOrDefault(
                countryCode,
                countryOrdersConfigsInstance.defaultConfig
            )
        }
    }
}
