/*
 * Provides a restaurant list repository and a single-restaurant repository, each over its own
 * remote data source built from RequestHelper, along with a CoroutineContextProvider. Every
 * provider is @Reusable, so instances may be shared across injection points but are not guaranteed
 * unique.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class RestaurantModule {

    @Provides
    @Reusable
    fun provideRestaurantListRepository(dataSource: RestaurantListRemoteDataSource) =
        RestaurantListRepository(dataSource)

    @Provides
    @Reusable
    fun provideRestaurantListRemoteDataSource(requestHelper: RequestHelper) =
        RestaurantListRemoteDataSource(requestHelper)

    @Provides
    @Reusable
    fun provideRestaurantRepository(dataSource: RestaurantRemoteDataSource) =
        RestaurantRepository(dataSource)

    @Provides
    @Reusable
    fun provideRestaurantRemoteDataSource(requestHelper: RequestHelper) =
        RestaurantRemoteDataSource(requestHelper)

    /**
     * Any class in a component that installs this module can inject CoroutineContextProvider from
     * here. Another binding for it in the same component would clash.
     */
    @Provides
    @Reusable
    fun provideCoroutineContextProvider() = CoroutineContextProvider()
}
