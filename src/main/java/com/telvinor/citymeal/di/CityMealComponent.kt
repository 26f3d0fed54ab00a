/*
 * Dagger component that builds the config and data-source modules around a bound
 * TakeawayConfiguration and exposes the iDEAL banks data source. getInstance creates it on first
 * call and returns the same instance afterwards.
 */
package com.telvinor.citymeal.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import dagger.BindsInstance
import dagger.Component

@Component(modules = [
    CityMealConfigModule::class,
    CityMealDataSourcesModule::class
])
interface CityMealComponent {
    fun idealBanksRemoteDataSource(): IdealBanksRemoteDataSource

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance configuration: TakeawayConfiguration): CityMealComponent
    }

    companion object {
        var component: CityMealComponent? = null
        /**
         * Once the component exists, the configuration passed on later calls is ignored.
         */
        fun getInstance(configuration: TakeawayConfiguration): CityMealComponent {
            if (component == null)
                component = DaggerCityMealComponent.factory()
                    .create(configuration)

            return component as CityMealComponent
        }
    }
}
